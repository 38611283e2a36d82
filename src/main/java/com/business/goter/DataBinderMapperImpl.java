/*
 * Maps Android layout resource ids and root-view tags to the data binding classes for 61 activity
 * and fragment layouts. getDataBinder first turns an R.layout id into a dense local number from 1
 * to 61 through INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It then picks one of two
 * helper switches by block of 50, and the helper checks that the tag names the same layout before
 * it builds the matching binding object. getLayoutId goes the other way, from a tag string to the
 * R.layout id, through a holder map filled on first use, and convertBrIdToString resolves
 * binding-variable ids through a second one-entry holder. All tables are static and fixed once
 * initialized; unknown ids or tags yield null or 0, while a known layout with a missing or wrong
 * tag throws.
 */
package com.business.goter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.goter.databinding.ActivityAddFundsBindingImpl;
import com.business.goter.databinding.ActivityAddMoneyBindingImpl;
import com.business.goter.databinding.ActivityAdduserBindingImpl;
import com.business.goter.databinding.ActivityBalanceHistoryBindingImpl;
import com.business.goter.databinding.ActivityBankStatementBindingImpl;
import com.business.goter.databinding.ActivityBankingServiceBindingImpl;
import com.business.goter.databinding.ActivityBeneficiaryListBindingImpl;
import com.business.goter.databinding.ActivityBillPaymentBindingImpl;
import com.business.goter.databinding.ActivityBtbalanceHistoryBindingImpl;
import com.business.goter.databinding.ActivityChangeMpinBindingImpl;
import com.business.goter.databinding.ActivityChangePasswordBindingImpl;
import com.business.goter.databinding.ActivityCommissionBindingImpl;
import com.business.goter.databinding.ActivityComplaintHistoryBindingImpl;
import com.business.goter.databinding.ActivityDaybookBindingImpl;
import com.business.goter.databinding.ActivityDetailsBindingImpl;
import com.business.goter.databinding.ActivityDmtAddBeneficiaryBindingImpl;
import com.business.goter.databinding.ActivityDmtBeneficiaryListBindingImpl;
import com.business.goter.databinding.ActivityDmtBindingImpl;
import com.business.goter.databinding.ActivityDmtRegistrationBindingImpl;
import com.business.goter.databinding.ActivityDmtReviewBindingImpl;
import com.business.goter.databinding.ActivityDmtbalanceHistoryBindingImpl;
import com.business.goter.databinding.ActivityDthRechargeBindingImpl;
import com.business.goter.databinding.ActivityEarningHistoryBindingImpl;
import com.business.goter.databinding.ActivityEditProfileBindingImpl;
import com.business.goter.databinding.ActivityEkycBindingImpl;
import com.business.goter.databinding.ActivityForgotPasswordBindingImpl;
import com.business.goter.databinding.ActivityGoogleBindingImpl;
import com.business.goter.databinding.ActivityGwsBindingImpl;
import com.business.goter.databinding.ActivityHelpSupportBindingImpl;
import com.business.goter.databinding.ActivityHomeBindingImpl;
import com.business.goter.databinding.ActivityImpsHistoryBindingImpl;
import com.business.goter.databinding.ActivityKycUploadBindingImpl;
import com.business.goter.databinding.ActivityLicPaymentBindingImpl;
import com.business.goter.databinding.ActivityLoginBankingBindingImpl;
import com.business.goter.databinding.ActivityLoginBindingImpl;
import com.business.goter.databinding.ActivityMatmPaymentBindingImpl;
import com.business.goter.databinding.ActivityPaymentHistoryBindingImpl;
import com.business.goter.databinding.ActivityPayoutHistoryBindingImpl;
import com.business.goter.databinding.ActivityPolicyBindingImpl;
import com.business.goter.databinding.ActivityQrWithdrawBindingImpl;
import com.business.goter.databinding.ActivityRechargeBindingImpl;
import com.business.goter.databinding.ActivityReferralBindingImpl;
import com.business.goter.databinding.ActivityRegisterBankingBindingImpl;
import com.business.goter.databinding.ActivityRegisterBindingImpl;
import com.business.goter.databinding.ActivityReviewBindingImpl;
import com.business.goter.databinding.ActivityScanFingerprintBindingImpl;
import com.business.goter.databinding.ActivityShowQrCodeBindingImpl;
import com.business.goter.databinding.ActivityTransactionDetailsBindingImpl;
import com.business.goter.databinding.ActivityTransactionHistoryBindingImpl;
import com.business.goter.databinding.ActivityTransactionSucessBindingImpl;
import com.business.goter.databinding.ActivityUpiBankDepositBindingImpl;
import com.business.goter.databinding.ActivityUserListBindingImpl;
import com.business.goter.databinding.ActivityUsersHistoryBindingImpl;
import com.business.goter.databinding.ActivityVerifyOtpBindingImpl;
import com.business.goter.databinding.FragmentAccountBindingImpl;
import com.business.goter.databinding.FragmentAllTransactionHistoryBindingImpl;
import com.business.goter.databinding.FragmentBalanceRequestBindingImpl;
import com.business.goter.databinding.FragmentBankDetailsBindingImpl;
import com.business.goter.databinding.FragmentHomeBindingImpl;
import com.business.goter.databinding.FragmentTransactionHistoryBindingImpl;
import com.business.goter.databinding.FragmentWalletBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookups of DataBinderMapper plus collectDependencies; instances hold no fields, so
 * all state lives in the static tables below and any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 61 with no gaps and no zero. Zero must stay unused
   * because SparseIntArray.get returns 0 for an id it does not hold, and getDataBinder reads 0 as
   * not one of these layouts. Numbers 1 to 50 go to internalGetViewDataBinding0 and 51 to 61 to
   * internalGetViewDataBinding1, so renumbering can move a layout to the other helper.
   */
  private static final int LAYOUT_ACTIVITYADDFUNDS = 1;

  private static final int LAYOUT_ACTIVITYADDMONEY = 2;

  private static final int LAYOUT_ACTIVITYADDUSER = 3;

  private static final int LAYOUT_ACTIVITYBALANCEHISTORY = 4;

  /**
   * Numbered 6 although declared before the 5 below; the numbers follow the sorted order of the
   * layout file names, where activity_bank_statement sorts before activity_banking_service because
   * an underscore comes before a lowercase letter. Only the value matters, since each case label
   * and table entry refers to the constant by name.
   */
  private static final int LAYOUT_ACTIVITYBANKINGSERVICE = 6;

  private static final int LAYOUT_ACTIVITYBANKSTATEMENT = 5;

  private static final int LAYOUT_ACTIVITYBENEFICIARYLIST = 7;

  private static final int LAYOUT_ACTIVITYBILLPAYMENT = 8;

  private static final int LAYOUT_ACTIVITYBTBALANCEHISTORY = 9;

  private static final int LAYOUT_ACTIVITYCHANGEMPIN = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYCOMMISSION = 12;

  private static final int LAYOUT_ACTIVITYCOMPLAINTHISTORY = 13;

  private static final int LAYOUT_ACTIVITYDAYBOOK = 14;

  private static final int LAYOUT_ACTIVITYDETAILS = 15;

  private static final int LAYOUT_ACTIVITYDMT = 16;

  private static final int LAYOUT_ACTIVITYDMTADDBENEFICIARY = 17;

  /**
   * Value 21 places this after the four activity_dmt_ layouts numbered 17 to 20, following name
   * order in which activity_dmt_review precedes activity_dmtbalance_history. Declaration order
   * carries no meaning; what must hold is that every number stays distinct, because two equal
   * constants would give duplicate case labels and fail to compile.
   */
  private static final int LAYOUT_ACTIVITYDMTBALANCEHISTORY = 21;

  private static final int LAYOUT_ACTIVITYDMTBENEFICIARYLIST = 18;

  private static final int LAYOUT_ACTIVITYDMTREGISTRATION = 19;

  private static final int LAYOUT_ACTIVITYDMTREVIEW = 20;

  private static final int LAYOUT_ACTIVITYDTHRECHARGE = 22;

  private static final int LAYOUT_ACTIVITYEARNINGHISTORY = 23;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 24;

  private static final int LAYOUT_ACTIVITYEKYC = 25;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYGOOGLE = 27;

  private static final int LAYOUT_ACTIVITYGWS = 28;

  private static final int LAYOUT_ACTIVITYHELPSUPPORT = 29;

  private static final int LAYOUT_ACTIVITYHOME = 30;

  private static final int LAYOUT_ACTIVITYIMPSHISTORY = 31;

  private static final int LAYOUT_ACTIVITYKYCUPLOAD = 32;

  private static final int LAYOUT_ACTIVITYLICPAYMENT = 33;

  private static final int LAYOUT_ACTIVITYLOGIN = 34;

  private static final int LAYOUT_ACTIVITYLOGINBANKING = 35;

  private static final int LAYOUT_ACTIVITYMATMPAYMENT = 36;

  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 37;

  private static final int LAYOUT_ACTIVITYPAYOUTHISTORY = 38;

  private static final int LAYOUT_ACTIVITYPOLICY = 39;

  private static final int LAYOUT_ACTIVITYQRWITHDRAW = 40;

  private static final int LAYOUT_ACTIVITYRECHARGE = 41;

  private static final int LAYOUT_ACTIVITYREFERRAL = 42;

  private static final int LAYOUT_ACTIVITYREGISTER = 43;

  private static final int LAYOUT_ACTIVITYREGISTERBANKING = 44;

  private static final int LAYOUT_ACTIVITYREVIEW = 45;

  private static final int LAYOUT_ACTIVITYSCANFINGERPRINT = 46;

  private static final int LAYOUT_ACTIVITYSHOWQRCODE = 47;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAILS = 48;

  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORY = 49;

  /**
   * Number 50 is the last one in block 0: (50 - 1) / 50 = 0, so this layout is built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYTRANSACTIONSUCESS = 50;

  /**
   * Number 51 opens block 1: (51 - 1) / 50 = 1, so this layout and the ten after it, up to 61, go
   * through internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYUPIBANKDEPOSIT = 51;

  private static final int LAYOUT_ACTIVITYUSERLIST = 52;

  private static final int LAYOUT_ACTIVITYUSERSHISTORY = 53;

  private static final int LAYOUT_ACTIVITYVERIFYOTP = 54;

  /**
   * Fragment layouts take numbers 55 to 61 after all the activity layouts, so all seven of them
   * fall in block 1.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 55;

  private static final int LAYOUT_FRAGMENTALLTRANSACTIONHISTORY = 56;

  private static final int LAYOUT_FRAGMENTBALANCEREQUEST = 57;

  private static final int LAYOUT_FRAGMENTBANKDETAILS = 58;

  private static final int LAYOUT_FRAGMENTHOME = 59;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 60;

  /**
   * The highest number, 61, equals the count of layouts and the initial capacity given to both
   * 61-sized tables; that capacity is only a starting size, and more entries would still fit. A
   * new layout needs a new distinct constant, a put in each table and a case in the helper for its
   * block.
   */
  private static final int LAYOUT_FRAGMENTWALLET = 61;

  /**
   * Translates an R.layout resource id, an arbitrary int from the R class, into the local number 1
   * to 61 used by the switches. SparseIntArray keeps ints unboxed and answers get with 0 for a
   * missing key, which is the not-found signal getDataBinder relies on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once when the class is initialized, before any method can read the table, and nothing
    // here writes to it afterward. Each of the 61 layouts is put exactly once, so no later put
    // overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_add_funds, LAYOUT_ACTIVITYADDFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_add_money, LAYOUT_ACTIVITYADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_adduser, LAYOUT_ACTIVITYADDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_balance_history, LAYOUT_ACTIVITYBALANCEHISTORY);
    // The order of puts does not matter: SparseIntArray keeps its keys sorted by resource id
    // whatever order they arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_bank_statement, LAYOUT_ACTIVITYBANKSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_banking_service, LAYOUT_ACTIVITYBANKINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_beneficiary_list, LAYOUT_ACTIVITYBENEFICIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_bill_payment, LAYOUT_ACTIVITYBILLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_btbalance_history, LAYOUT_ACTIVITYBTBALANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_change_mpin, LAYOUT_ACTIVITYCHANGEMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_commission, LAYOUT_ACTIVITYCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_complaint_history, LAYOUT_ACTIVITYCOMPLAINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_daybook, LAYOUT_ACTIVITYDAYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_dmt, LAYOUT_ACTIVITYDMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_dmt_add_beneficiary, LAYOUT_ACTIVITYDMTADDBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_dmt_beneficiary_list, LAYOUT_ACTIVITYDMTBENEFICIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_dmt_registration, LAYOUT_ACTIVITYDMTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_dmt_review, LAYOUT_ACTIVITYDMTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_dmtbalance_history, LAYOUT_ACTIVITYDMTBALANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_dth_recharge, LAYOUT_ACTIVITYDTHRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_earning_history, LAYOUT_ACTIVITYEARNINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_ekyc, LAYOUT_ACTIVITYEKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_google, LAYOUT_ACTIVITYGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_gws, LAYOUT_ACTIVITYGWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_help_support, LAYOUT_ACTIVITYHELPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_imps_history, LAYOUT_ACTIVITYIMPSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_kyc_upload, LAYOUT_ACTIVITYKYCUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_lic_payment, LAYOUT_ACTIVITYLICPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_login_banking, LAYOUT_ACTIVITYLOGINBANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_matm_payment, LAYOUT_ACTIVITYMATMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_payout_history, LAYOUT_ACTIVITYPAYOUTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_qr_withdraw, LAYOUT_ACTIVITYQRWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_register_banking, LAYOUT_ACTIVITYREGISTERBANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_scan_fingerprint, LAYOUT_ACTIVITYSCANFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_show_qr_code, LAYOUT_ACTIVITYSHOWQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_transaction_details, LAYOUT_ACTIVITYTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_transaction_history, LAYOUT_ACTIVITYTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_transaction_sucess, LAYOUT_ACTIVITYTRANSACTIONSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_upi_bank_deposit, LAYOUT_ACTIVITYUPIBANKDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_users_history, LAYOUT_ACTIVITYUSERSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    // From here on the fragment layouts map to 55 to 61, all of which the dispatcher sends to the
    // second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.fragment_all_transaction_history, LAYOUT_FRAGMENTALLTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.fragment_balance_request, LAYOUT_FRAGMENTBALANCEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.fragment_bank_details, LAYOUT_FRAGMENTBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.business.goter.R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
  }

  /**
   * Returns the binding for a single-root layout; layoutId is the R.layout id and view is the
   * inflated root, whose tag must read layout/ plus the layout name plus _0. Trace for
   * activity_login: the lookup gives 34, the tag is non-null, (34 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0, and its case 34 compares the tag and returns a new
   * ActivityLoginBindingImpl. A layoutId outside the table returns null without touching view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId is not one of the 61 layouts, since SparseIntArray.get defaults
    // to 0 and no constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local number is at least 1, so this test separates known layouts from the 0 default; a
    // negative value cannot arise because no constant is negative.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so an unknown layoutId
      // never throws, even when the view has no tag.
      final Object tag = view.getTag();
      // A missing tag on a known layout is a hard error rather than a null result, so a caller
      // cannot mistake an untagged view for a layout this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50, one helper method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex can only be 0 or 1 here, because localizedLayoutId ranges over 1 to 61 and (61
      // - 1) / 50 = 1; any index above 1 would fall out of the switch to the null return.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown, and also whenever methodIndex matches no case.
    return null;
  }

  /**
   * Handles a root made of several sibling views. A null or empty array returns null, and a known
   * layout whose first view has no tag throws. Every other case returns null, including a tagged
   * view of a known layout, because this method has no switch that builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same not-found convention as the single-view method: 0 for any id outside the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for an unknown layout and, once the tag check passes, for a known one.
    return null;
  }

  /**
   * Inverse of the tag check: converts a root tag such as layout/activity_home_0 back to the
   * R.layout id, or returns 0 when the tag is null or names no layout in this class. Reading
   * InnerLayoutIdLookup.sKeys here is what first initializes that holder, so its 61 entries are
   * built on the first call rather than when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which would throw NullPointerException if unboxed to
    // int, so it is turned into 0 before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding-variable id to its name through InnerBrLookup. Only id 0 is known, giving
   * _all; SparseArray.get returns null for any other id, and that null is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call holding a single mapper from
   * androidx.databinding.library.baseAdapters; the capacity of 1 matches that one entry. Each
   * caller gets its own ArrayList, so adding to it does not change what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is created with new on each call, so no mapper instance is shared between
    // returned lists.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case accepts only the exact tag string of its
   * own layout, ending in _0, and returns a new binding for view and component. Any other tag,
   * including the tag of a different layout, throws IllegalArgumentException with the received
   * value in the message. The caller has already rejected a null tag, and String.equals returns
   * false for a non-String tag, which leads to the same exception.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case labels are the same constants used in INTERNAL_LAYOUT_ID_LOOKUP, so a number found
      // there always lands on the case for the same layout name. Trace:
      // R.layout.activity_add_funds gives 1, method index 0, and this case checks for
      // layout/activity_add_funds_0.
      case  LAYOUT_ACTIVITYADDFUNDS: {
        // equals is called on the literal rather than on the tag, so a tag of any type can be
        // compared without a cast.
        if ("layout/activity_add_funds_0".equals(tag)) {
          return new ActivityAddFundsBindingImpl(component, view);
        }
        // The message names the layout whose case was reached and the tag actually found, so a
        // view inflated from one layout but passed with another layout's id shows both values in
        // the exception.
        throw new IllegalArgumentException("The tag for activity_add_funds is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMONEY: {
        if ("layout/activity_add_money_0".equals(tag)) {
          return new ActivityAddMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDUSER: {
        if ("layout/activity_adduser_0".equals(tag)) {
          return new ActivityAdduserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adduser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCEHISTORY: {
        if ("layout/activity_balance_history_0".equals(tag)) {
          return new ActivityBalanceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_history is invalid. Received: " + tag);
      }
      // Case 5 is listed before case 6 here although the constants are declared the other way
      // round; case order in a switch has no effect on which branch runs.
      case  LAYOUT_ACTIVITYBANKSTATEMENT: {
        if ("layout/activity_bank_statement_0".equals(tag)) {
          return new ActivityBankStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_statement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKINGSERVICE: {
        if ("layout/activity_banking_service_0".equals(tag)) {
          return new ActivityBankingServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banking_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFICIARYLIST: {
        if ("layout/activity_beneficiary_list_0".equals(tag)) {
          return new ActivityBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beneficiary_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLPAYMENT: {
        if ("layout/activity_bill_payment_0".equals(tag)) {
          return new ActivityBillPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBTBALANCEHISTORY: {
        if ("layout/activity_btbalance_history_0".equals(tag)) {
          return new ActivityBtbalanceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_btbalance_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEMPIN: {
        if ("layout/activity_change_mpin_0".equals(tag)) {
          return new ActivityChangeMpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_mpin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMISSION: {
        if ("layout/activity_commission_0".equals(tag)) {
          return new ActivityCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTHISTORY: {
        if ("layout/activity_complaint_history_0".equals(tag)) {
          return new ActivityComplaintHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYBOOK: {
        if ("layout/activity_daybook_0".equals(tag)) {
          return new ActivityDaybookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daybook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILS: {
        if ("layout/activity_details_0".equals(tag)) {
          return new ActivityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDMT: {
        if ("layout/activity_dmt_0".equals(tag)) {
          return new ActivityDmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dmt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDMTADDBENEFICIARY: {
        if ("layout/activity_dmt_add_beneficiary_0".equals(tag)) {
          return new ActivityDmtAddBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dmt_add_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDMTBENEFICIARYLIST: {
        if ("layout/activity_dmt_beneficiary_list_0".equals(tag)) {
          return new ActivityDmtBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dmt_beneficiary_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDMTREGISTRATION: {
        if ("layout/activity_dmt_registration_0".equals(tag)) {
          return new ActivityDmtRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dmt_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDMTREVIEW: {
        if ("layout/activity_dmt_review_0".equals(tag)) {
          return new ActivityDmtReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dmt_review is invalid. Received: " + tag);
      }
      // Case 21 follows 20 in order. Its layout name has no underscore after dmt, and the tag must
      // match that spelling exactly, layout/activity_dmtbalance_history_0.
      case  LAYOUT_ACTIVITYDMTBALANCEHISTORY: {
        if ("layout/activity_dmtbalance_history_0".equals(tag)) {
          return new ActivityDmtbalanceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dmtbalance_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDTHRECHARGE: {
        if ("layout/activity_dth_recharge_0".equals(tag)) {
          return new ActivityDthRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dth_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNINGHISTORY: {
        if ("layout/activity_earning_history_0".equals(tag)) {
          return new ActivityEarningHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earning_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEKYC: {
        if ("layout/activity_ekyc_0".equals(tag)) {
          return new ActivityEkycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ekyc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOOGLE: {
        if ("layout/activity_google_0".equals(tag)) {
          return new ActivityGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_google is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGWS: {
        if ("layout/activity_gws_0".equals(tag)) {
          return new ActivityGwsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gws is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPSUPPORT: {
        if ("layout/activity_help_support_0".equals(tag)) {
          return new ActivityHelpSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPSHISTORY: {
        if ("layout/activity_imps_history_0".equals(tag)) {
          return new ActivityImpsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_imps_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKYCUPLOAD: {
        if ("layout/activity_kyc_upload_0".equals(tag)) {
          return new ActivityKycUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICPAYMENT: {
        if ("layout/activity_lic_payment_0".equals(tag)) {
          return new ActivityLicPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lic_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINBANKING: {
        if ("layout/activity_login_banking_0".equals(tag)) {
          return new ActivityLoginBankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_banking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATMPAYMENT: {
        if ("layout/activity_matm_payment_0".equals(tag)) {
          return new ActivityMatmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matm_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
        if ("layout/activity_payment_history_0".equals(tag)) {
          return new ActivityPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYOUTHISTORY: {
        if ("layout/activity_payout_history_0".equals(tag)) {
          return new ActivityPayoutHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payout_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICY: {
        if ("layout/activity_policy_0".equals(tag)) {
          return new ActivityPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRWITHDRAW: {
        if ("layout/activity_qr_withdraw_0".equals(tag)) {
          return new ActivityQrWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRAL: {
        if ("layout/activity_referral_0".equals(tag)) {
          return new ActivityReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERBANKING: {
        if ("layout/activity_register_banking_0".equals(tag)) {
          return new ActivityRegisterBankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_banking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEW: {
        if ("layout/activity_review_0".equals(tag)) {
          return new ActivityReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANFINGERPRINT: {
        if ("layout/activity_scan_fingerprint_0".equals(tag)) {
          return new ActivityScanFingerprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_fingerprint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWQRCODE: {
        if ("layout/activity_show_qr_code_0".equals(tag)) {
          return new ActivityShowQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONDETAILS: {
        if ("layout/activity_transaction_details_0".equals(tag)) {
          return new ActivityTransactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONHISTORY: {
        if ("layout/activity_transaction_history_0".equals(tag)) {
          return new ActivityTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
      }
      // Case 50 is the last number this helper can receive. The tag must match the layout name
      // exactly as spelled in the resource, layout/activity_transaction_sucess_0, and any other
      // spelling throws.
      case  LAYOUT_ACTIVITYTRANSACTIONSUCESS: {
        if ("layout/activity_transaction_sucess_0".equals(tag)) {
          return new ActivityTransactionSucessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_sucess is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. getDataBinder sends only 1 to 50 to this
    // helper, and each of those has a case, so every call from there either returns a binding or
    // throws.
    return null;
  }

  /**
   * Applies the same tag check as internalGetViewDataBinding0 to local numbers 51 to 61: the last
   * four activity layouts and the seven fragment layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: R.layout.activity_upi_bank_deposit maps to 51, (51 - 1) / 50 = 1 routes the call
      // here, and the tag layout/activity_upi_bank_deposit_0 yields an
      // ActivityUpiBankDepositBindingImpl.
      case  LAYOUT_ACTIVITYUPIBANKDEPOSIT: {
        if ("layout/activity_upi_bank_deposit_0".equals(tag)) {
          return new ActivityUpiBankDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upi_bank_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLIST: {
        if ("layout/activity_user_list_0".equals(tag)) {
          return new ActivityUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSHISTORY: {
        if ("layout/activity_users_history_0".equals(tag)) {
          return new ActivityUsersHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_users_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYOTP: {
        if ("layout/activity_verify_otp_0".equals(tag)) {
          return new ActivityVerifyOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
      }
      // Fragment bindings are built the same way as activity ones, from the inflated root view and
      // a tag of layout/ plus the fragment layout name plus _0; this mapper makes no distinction
      // between the two kinds.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLTRANSACTIONHISTORY: {
        if ("layout/fragment_all_transaction_history_0".equals(tag)) {
          return new FragmentAllTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEREQUEST: {
        if ("layout/fragment_balance_request_0".equals(tag)) {
          return new FragmentBalanceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKDETAILS: {
        if ("layout/fragment_bank_details_0".equals(tag)) {
          return new FragmentBankDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
        if ("layout/fragment_transaction_history_0".equals(tag)) {
          return new FragmentTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
    }
    // As in the other helper, every number from 51 to 61 has a case, so this null is reached only
    // for a number outside that range.
    return null;
  }

  /**
   * Holder for the binding-variable name table. As a nested class it is initialized on first
   * access to sKeys, which in this file happens only through convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id this table knows, and _all is the name returned for it; with
      // one entry, the capacity of 1 above is exact.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Delays building the tag-to-layout map until getLayoutId first reads sKeys; the JVM runs the
   * static block once, under its class-initialization lock, before that read completes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, the same literals the helper switches compare against, and values
     * are R.layout ids, the keys of INTERNAL_LAYOUT_ID_LOOKUP. Both tables must list the same 61
     * layouts for a tag to resolve through getLayoutId and then through getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key ends in _0, the only tag suffix the switches accept. Trace:
      // layout/activity_add_funds_0 gives R.layout.activity_add_funds, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1.
      sKeys.put("layout/activity_add_funds_0", com.business.goter.R.layout.activity_add_funds);
      sKeys.put("layout/activity_add_money_0", com.business.goter.R.layout.activity_add_money);
      sKeys.put("layout/activity_adduser_0", com.business.goter.R.layout.activity_adduser);
      sKeys.put("layout/activity_balance_history_0", com.business.goter.R.layout.activity_balance_history);
      sKeys.put("layout/activity_bank_statement_0", com.business.goter.R.layout.activity_bank_statement);
      sKeys.put("layout/activity_banking_service_0", com.business.goter.R.layout.activity_banking_service);
      sKeys.put("layout/activity_beneficiary_list_0", com.business.goter.R.layout.activity_beneficiary_list);
      sKeys.put("layout/activity_bill_payment_0", com.business.goter.R.layout.activity_bill_payment);
      sKeys.put("layout/activity_btbalance_history_0", com.business.goter.R.layout.activity_btbalance_history);
      sKeys.put("layout/activity_change_mpin_0", com.business.goter.R.layout.activity_change_mpin);
      sKeys.put("layout/activity_change_password_0", com.business.goter.R.layout.activity_change_password);
      sKeys.put("layout/activity_commission_0", com.business.goter.R.layout.activity_commission);
      sKeys.put("layout/activity_complaint_history_0", com.business.goter.R.layout.activity_complaint_history);
      sKeys.put("layout/activity_daybook_0", com.business.goter.R.layout.activity_daybook);
      sKeys.put("layout/activity_details_0", com.business.goter.R.layout.activity_details);
      sKeys.put("layout/activity_dmt_0", com.business.goter.R.layout.activity_dmt);
      sKeys.put("layout/activity_dmt_add_beneficiary_0", com.business.goter.R.layout.activity_dmt_add_beneficiary);
      sKeys.put("layout/activity_dmt_beneficiary_list_0", com.business.goter.R.layout.activity_dmt_beneficiary_list);
      sKeys.put("layout/activity_dmt_registration_0", com.business.goter.R.layout.activity_dmt_registration);
      sKeys.put("layout/activity_dmt_review_0", com.business.goter.R.layout.activity_dmt_review);
      sKeys.put("layout/activity_dmtbalance_history_0", com.business.goter.R.layout.activity_dmtbalance_history);
      sKeys.put("layout/activity_dth_recharge_0", com.business.goter.R.layout.activity_dth_recharge);
      sKeys.put("layout/activity_earning_history_0", com.business.goter.R.layout.activity_earning_history);
      sKeys.put("layout/activity_edit_profile_0", com.business.goter.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_ekyc_0", com.business.goter.R.layout.activity_ekyc);
      sKeys.put("layout/activity_forgot_password_0", com.business.goter.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_google_0", com.business.goter.R.layout.activity_google);
      sKeys.put("layout/activity_gws_0", com.business.goter.R.layout.activity_gws);
      sKeys.put("layout/activity_help_support_0", com.business.goter.R.layout.activity_help_support);
      sKeys.put("layout/activity_home_0", com.business.goter.R.layout.activity_home);
      sKeys.put("layout/activity_imps_history_0", com.business.goter.R.layout.activity_imps_history);
      sKeys.put("layout/activity_kyc_upload_0", com.business.goter.R.layout.activity_kyc_upload);
      sKeys.put("layout/activity_lic_payment_0", com.business.goter.R.layout.activity_lic_payment);
      sKeys.put("layout/activity_login_0", com.business.goter.R.layout.activity_login);
      sKeys.put("layout/activity_login_banking_0", com.business.goter.R.layout.activity_login_banking);
      sKeys.put("layout/activity_matm_payment_0", com.business.goter.R.layout.activity_matm_payment);
      sKeys.put("layout/activity_payment_history_0", com.business.goter.R.layout.activity_payment_history);
      sKeys.put("layout/activity_payout_history_0", com.business.goter.R.layout.activity_payout_history);
      sKeys.put("layout/activity_policy_0", com.business.goter.R.layout.activity_policy);
      sKeys.put("layout/activity_qr_withdraw_0", com.business.goter.R.layout.activity_qr_withdraw);
      sKeys.put("layout/activity_recharge_0", com.business.goter.R.layout.activity_recharge);
      sKeys.put("layout/activity_referral_0", com.business.goter.R.layout.activity_referral);
      sKeys.put("layout/activity_register_0", com.business.goter.R.layout.activity_register);
      sKeys.put("layout/activity_register_banking_0", com.business.goter.R.layout.activity_register_banking);
      sKeys.put("layout/activity_review_0", com.business.goter.R.layout.activity_review);
      sKeys.put("layout/activity_scan_fingerprint_0", com.business.goter.R.layout.activity_scan_fingerprint);
      sKeys.put("layout/activity_show_qr_code_0", com.business.goter.R.layout.activity_show_qr_code);
      sKeys.put("layout/activity_transaction_details_0", com.business.goter.R.layout.activity_transaction_details);
      sKeys.put("layout/activity_transaction_history_0", com.business.goter.R.layout.activity_transaction_history);
      sKeys.put("layout/activity_transaction_sucess_0", com.business.goter.R.layout.activity_transaction_sucess);
      sKeys.put("layout/activity_upi_bank_deposit_0", com.business.goter.R.layout.activity_upi_bank_deposit);
      sKeys.put("layout/activity_user_list_0", com.business.goter.R.layout.activity_user_list);
      sKeys.put("layout/activity_users_history_0", com.business.goter.R.layout.activity_users_history);
      sKeys.put("layout/activity_verify_otp_0", com.business.goter.R.layout.activity_verify_otp);
      sKeys.put("layout/fragment_account_0", com.business.goter.R.layout.fragment_account);
      sKeys.put("layout/fragment_all_transaction_history_0", com.business.goter.R.layout.fragment_all_transaction_history);
      sKeys.put("layout/fragment_balance_request_0", com.business.goter.R.layout.fragment_balance_request);
      sKeys.put("layout/fragment_bank_details_0", com.business.goter.R.layout.fragment_bank_details);
      sKeys.put("layout/fragment_home_0", com.business.goter.R.layout.fragment_home);
      sKeys.put("layout/fragment_transaction_history_0", com.business.goter.R.layout.fragment_transaction_history);
      // Last of the 61 entries. HashMap.put would replace the value of a key put twice, so each
      // tag appears exactly once.
      sKeys.put("layout/fragment_wallet_0", com.business.goter.R.layout.fragment_wallet);
    }
  }
}
