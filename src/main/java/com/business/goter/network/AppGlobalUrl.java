/*
 * Holds the server endpoint addresses for the app's network code, each formed by appending a
 * script path to the single base URL. Every field is a public, static, non-final string computed
 * during class initialisation, so the values are shared process-wide and any code can read or
 * reassign an individual URL. Paths fall into top-level scripts, hyphenated history listings, and
 * the dmt/ and aeps/ subdirectories.
 */
package com.business.goter.network;

/**
 * Every member is static, so the class acts as a namespace. The first read of any field triggers
 * initialisation of all of them.
 */
public class AppGlobalUrl {

    /**
     * Every URL below is built once, when the class is initialised, from the value BaseUrl has at
     * that moment. Assigning a new BaseUrl later does not change them, because the fields hold
     * finished strings. BaseUrl must keep its trailing slash, since each path is appended directly
     * without a separator. The system property "app.baseUrl" points it elsewhere (the stub server).
     */
    public static String BaseUrl = System.getProperty("app.baseUrl", "https://payments.example/sprtfftypwspl/");

    /**
     * Static initialisers run in textual order, so BaseUrl is already set when this line runs. If
     * a URL field were moved above BaseUrl's declaration, it would read null and become the string
     * "nulllogin.php".
     */
    public static String login = BaseUrl + "login.php";
    public static String loginverify = BaseUrl + "loginverify.php";
    public static String register = BaseUrl + "register.php";
    public static String password_reset = BaseUrl + "password.php";
    public static String balance_check = BaseUrl + "balance.php";
    public static String get_operator = BaseUrl + "get_operator.php";
    public static String get_circle = BaseUrl + "get_circle.php";
    public static String UserData = BaseUrl + "UserData.php";
    public static String SiteData = BaseUrl + "SiteData.php";
    public static String mobileinfo = BaseUrl + "mobileinfo.php";
    public static String Roffer = BaseUrl + "roffer.php";
    public static String rplan = BaseUrl + "rplan.php";
    public static String aepsData = BaseUrl + "aepsData.php";
    public static String aepsregister = BaseUrl + "aepsregister.php";
    public static String recharge = BaseUrl + "recharge.php";
    public static String dthplan = BaseUrl + "dthplan.php";
    public static String dthinfo = BaseUrl + "dthinfo.php";
    public static String changePass = BaseUrl + "changePass.php";
    public static String complaint = BaseUrl + "complaint.php";
    public static String editUser = BaseUrl + "editUser.php";
    public static String privacy_policy = BaseUrl + "tos.php";
    public static String transaction_details = BaseUrl + "transaction-details.php";
    public static String billfetch = BaseUrl + "billfetch.php";
    public static String billpay = BaseUrl + "billpay.php";
    public static String addfund = BaseUrl + "addfund.php";
    public static String banklist = BaseUrl + "banklist.php";
    public static String aepsWithdraw = BaseUrl + "aepsWithdraw.php";
    public static String aepsbank = BaseUrl + "aepsbank.php";
    public static String allbank = BaseUrl + "allbank.php";
    public static String commission = BaseUrl + "commission.php";
    public static String dmtdata = BaseUrl + "dmtdta.php";
    public static String changetpin = BaseUrl + "changetpin.php";
    public static String refData = BaseUrl + "RefData.php";
    public static String supportData = BaseUrl + "supportData.php";
    public static String lpg_state = BaseUrl + "lpg_state.php";
    public static String lpg_district = BaseUrl + "lpg_district.php";
    public static String lpg_dealer = BaseUrl + "lpg_dealer.php";
    /**
     * Unlike the others, this value ends with an open query parameter, so anything appended
     * becomes the access value. Appending "abc" yields BaseUrl + "mUploadNow.php?access=abc". No
     * URL encoding happens here.
     */
    public static String mUploadNow = BaseUrl + "mUploadNow.php?access=";

    public static String bannerList = BaseUrl + "bannerurl.php";
    /**
     * The history endpoints use hyphenated script names, and the field names do not always mirror
     * them. aeps_statement points at apay-history.php while aeps_history points at
     * aeps-history.php, so check the path, not the field name, when choosing one.
     */
    public static String transaction_history = BaseUrl+ "transaction-history.php";
    public static String balance_history = BaseUrl +"balance-history.php";
    public static String gpay_history = BaseUrl +"gpay-history.php";
    public static String aeps_statement = BaseUrl +"apay-history.php";
    public static String bt_history = BaseUrl +"bt-history.php";
    public static String payment_history = BaseUrl +"payment-history.php";
    public static String imps_history = BaseUrl +"imps-history.php";
    public static String aeps_history = BaseUrl +"aeps-history.php";
    public static String payout_history = BaseUrl +"payout-history.php";
    public static String Initiate_recharge = BaseUrl +"Initiate_recharge.php";
    public static String review_details = BaseUrl +"reviewdetails.php";
    /**
     * Fields from here through wbankValidate sit under the dmt/ subdirectory. For example,
     * transfer resolves to BaseUrl + "dmt/transfer.php", with BaseUrl's trailing slash supplying
     * the separator before dmt.
     */
    public static String cusdetails = BaseUrl +"dmt/cusdetails.php";
    public static String cusregistration = BaseUrl +"dmt/cusregistration.php";
    public static String customerverify = BaseUrl +"dmt/customerverify.php";
    public static String addbeneficiary = BaseUrl +"dmt/addbeneficiary.php";
    public static String beneficiaryotp = BaseUrl +"dmt/beneficiaryotp.php";
    public static String beneficiaryverifiy = BaseUrl +"dmt/beneficiaryverifiy.php";
    public static String deletebeneficiary = BaseUrl +"dmt/deletebeneficiary.php";
    public static String deletebeneficiaryverifiy = BaseUrl +"dmt/deletebeneficiaryverifiy.php";
    public static String beneficiarylist = BaseUrl +"dmt/beneficiarylist.php";
    public static String transfer = BaseUrl +"dmt/transfer.php";
    public static String withdraw = BaseUrl +"dmt/withdraw.php";
    public static String review_dmt = BaseUrl +"dmt/reviewdmt.php";
    public static String bankValidate = BaseUrl +"dmt/bankValidate.php";
    public static String wbankValidate = BaseUrl +"dmt/wbankValidate.php";
    public static String complaint_history = BaseUrl +"complaint-history.php";
    public static String txnview = BaseUrl +"txnview.php";
    public static String Initiatepg = BaseUrl +"Initiatepg.php";
    public static String cashfreecallback = BaseUrl +"cashfreecallback.php";
    public static String pgcallback = BaseUrl +"pgcallback.php";
    public static String rzpgcallback = BaseUrl +"rzpgcallback.php";
    public static String paymentData = BaseUrl +"paymentData.php";
    public static String view_details = BaseUrl +"viewdetails.php";
    /**
     * Paths under aeps/ follow the same pattern but are interleaved with top-level scripts such as
     * matmData and daybook. Read the prefix of each field rather than assuming it from its
     * position in the list.
     */
    public static String getmobileAeps = BaseUrl +"aeps/getmobile.php";
    public static String mobileregistrationAeps = BaseUrl +"aeps/mobileregistration.php";
    public static String aepsbanklist = BaseUrl +"aeps/banklist.php";
    public static String aepsInit = BaseUrl +"aeps/maketxnici.php";
    public static String rddata = BaseUrl +"aeps/rdservices.php";
    public static String aeps1 = BaseUrl +"aeps/maketxn.php";
    public static String aepsekyc = BaseUrl +"aeps/aepsekyc.php";
    public static String aepstwofactor = BaseUrl +"aeps/aepstwofactor.php";
    /**
     * aeps2 holds the same string as aepsInit. Each is a separate concatenation, so editing one
     * field's path leaves the other unchanged.
     */
    public static String aeps2 = BaseUrl +"aeps/maketxnici.php";
    public static String aepsview = BaseUrl +"aeps/aepsview.php";
    public static String upiwithdraw = BaseUrl +"aeps/upiwithdraw.php";
    public static String upicallback = BaseUrl +"aeps/upicallback.php";
    public static String matmData = BaseUrl +"matmData.php";
    public static String abalance_history = BaseUrl +"abalance-history.php";
    public static String Initiatematm = BaseUrl +"Initiatematm.php";
    public static String matmactive = BaseUrl +"matmactive.php";
    public static String getotpAeps = BaseUrl +"aeps/getotpAeps.php";
    public static String OtpverifyAeps = BaseUrl +"aeps/Otpverify.php";
    public static String daybook = BaseUrl +"daybook.php";
    /**
     * Path case is kept exactly as written, as with addUser.php here and userslist.php for
     * userlist. On a case-sensitive server, changing a single letter would point at a different
     * script.
     */
    public static String adduser = BaseUrl +"addUser.php";
    public static String userlist = BaseUrl +"userslist.php";
    public static String baltransfer = BaseUrl +"baltransfer.php";
    public static String earning = BaseUrl +"earning.php";
    public static String users_history = BaseUrl +"usershistory.php";


}
