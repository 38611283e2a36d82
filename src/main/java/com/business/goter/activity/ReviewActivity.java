/*
 * Shows a review of a mobile recharge and lets the user pay for it either from the wallet with a
 * four-digit MPIN or by UPI through the GalnoTo SDK. On creation it reads the recharge details
 * from the launching intent and posts them to the review endpoint. That response fills the summary
 * views and supplies the txnid and orderid fields that both payment requests later send. The
 * wallet path reveals the MPIN boxes, whose text watchers move focus between them, and posts the
 * joined MPIN to the recharge endpoint. The UPI path posts to the initiate endpoint, starts the
 * SDK with the returned token and links, and on a success or failure callback opens
 * DetailsActivity with the SDK's transaction id.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityReviewBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;
import com.galnoto.sdk.GalnoTo;
import com.galnoto.sdk.interfaces.TezPaymentCallback;
import com.galnoto.sdk.models.PaymentData;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * The activity is itself the click listener for the back, wallet, UPI and confirm views, so
 * onClick dispatches on the view id.
 */
public class ReviewActivity extends AppCompatActivity implements View.OnClickListener {

    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private ActivityReviewBinding binding;
    private ProgressDialog progressDialog;

    /**
     * Never reassigned in this class, so recharge_NetworkCall always adds the circle code to its
     * request.
     */
    private String recharge_type = "1";

    /**
     * operator_code, circle_code, amount, mobileNumber and optional come from the intent extras;
     * user_id, email and contact_no come from preferences; txnid and orderid come from the review
     * response; mpin is built by the confirm handler.
     */
    private String operator_code,circle_code,amount,mobileNumber,user_id,email,contact_no,optional,txnid,orderid,mpin,txnId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init writes to its views and attaches
        // listeners to them.
        binding = DataBindingUtil.setContentView(ReviewActivity.this,R.layout.activity_review);
        init();
    }

    public void init() {
        Utility.statusBarColor(ReviewActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(ReviewActivity.this);
        prefrenceManager = new PrefrenceManager(ReviewActivity.this);
        // The user's identity comes from stored preferences rather than from the intent.
        user_id = prefrenceManager.fetchUserId();
        email = prefrenceManager.fetchEmail();
        contact_no = prefrenceManager.fetchMobileNo();

        Intent i = getIntent();
        // requireNonNull makes a launch with no extras at all fail here at once; a single missing
        // key instead yields null.
        mobileNumber = Objects.requireNonNull(i.getExtras()).getString("mobileNumber");
        amount = Objects.requireNonNull(i.getExtras()).getString("amount");
        operator_code = Objects.requireNonNull(i.getExtras()).getString("operator");
        circle_code = Objects.requireNonNull(i.getExtras()).getString("circle");
        optional = Objects.requireNonNull(i.getExtras()).getString("optional");

        // Only the number is shown now; the other summary views are filled when the review
        // response arrives.
        binding.mobileNumber.setText(mobileNumber);

        // The review request runs asynchronously, and its non-cancelable progress dialog keeps the
        // screen covered until a response or an error dismisses it.
        details_NetworkCall(amount,operator_code,circle_code,optional);

        binding.backIv.setOnClickListener(this);
        binding.paywallet.setOnClickListener(this);
        binding.payupi.setOnClickListener(this);
        binding.confirmTv.setOnClickListener(this);

        // Operator code "GPG" can be paid only by UPI, so the wallet button is hidden; whether the
        // UPI button appears still depends on the review response's upipay flag.
        if (operator_code.equals("GPG")){
            binding.paywallet.setVisibility(View.GONE);
        }

        // Wires up the focus movement between the four MPIN boxes.
        Textwatcher();

    }

    @Override
    public void onClick(View view) {
        // Every branch except back checks connectivity first and does nothing at all when offline.
        switch (view.getId()){
            case R.id.backIv:
                onBackPressed();
                break;

            // Wallet payment takes two taps: this one only swaps both pay buttons for the MPIN
            // boxes and the confirm button, and no request is sent until confirm is tapped.
            case R.id.paywallet:
                if (networkConnectionCheck.isConnected()){
                    Utility.closeKeyboard(ReviewActivity.this, view);
                    binding.paywallet.setVisibility(View.GONE);
                    binding.payupi.setVisibility(View.GONE);
                    binding.mpinTV.setVisibility(View.VISIBLE);
                    binding.confirmTv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.confirmTv:
                if (networkConnectionCheck.isConnected()){
                    String et1 = binding.et1.getText().toString().trim();
                    String et2 = binding.et2.getText().toString().trim();
                    String et3 = binding.et3.getText().toString().trim();
                    String et4 = binding.et4.getText().toString().trim();

                    // The boxes are checked in order, and only the first blank one gets focus and
                    // the error, so at most one error shows at a time.
                    if (et1.equals("")) {
                        binding.et1.requestFocus();
                        binding.et1.setError("Mpin should not be blank");
                    } else if (et2.equals("")) {
                        binding.et2.requestFocus();
                        binding.et2.setError("Mpin should not be blank");
                    } else if (et3.equals("")) {
                        binding.et3.requestFocus();
                        binding.et3.setError("Mpin should not be blank");
                    } else if (et4.equals("")) {
                        binding.et4.requestFocus();
                        binding.et4.setError("Mpin should not be blank");
                    } else {
                        // The boxes are joined in order; for example 1, 2, 3 and 4 become "1234".
                        mpin = et1 + et2 + et3 + et4;
                        recharge_NetworkCall(mpin);
                    }
                }
                break;
            case R.id.payupi:
                if (networkConnectionCheck.isConnected()){
                    // UPI is initiated with the intent's amount, not the Payamt shown on the UPI
                    // button; the payamount in the initiate reply is what the SDK later displays.
                    initiateTransaction_NetworkCall(amount,"upipay");
                }
                break;
        }
    }

    /**
     * Fetches the operator details, the price breakdown and the txnid/orderid pair that later
     * payment requests must send back. It returns nothing; its results land only in views and
     * fields.
     */
    private void details_NetworkCall(String amount,String operator_code,String circle_code,String optional) {

        // Each network call creates a new dialog and stores it in this shared field, which that
        // call's callbacks then dismiss.
        progressDialog = new ProgressDialog(ReviewActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        Map<String, String> view_details = new HashMap<>();
        view_details.put("userId", user_id);
        view_details.put("amount", amount);
        view_details.put("number", mobileNumber);
        view_details.put("OperatorCode", operator_code);
        view_details.put("Optional", optional);
        view_details.put("CircleCode", circle_code);

        // Logs the request body at error level; this body holds no MPIN.
        Log.e("view_details--", "" + new JSONObject(view_details));
        JsonObjectRequest view_detailsReq = new JsonObjectRequest(AppGlobalUrl.review_details, new JSONObject(view_details), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Re-parses the response from its string form and reads from that copy; a
                    // parse failure falls to the catch below.
                    JSONObject responsej = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();

                    Log.d("TAG", "view_details_response: " + response);
                    String status = responsej.optString("status");
                    // Status "1" is success. "2" opens HomeActivity without finishing this screen,
                    // "3" hides both pay buttons and shows the server message, and any other value
                    // only shows the message.
                    if (status.equalsIgnoreCase("1")) {

                        // getString throws if any of these keys is absent, which falls to the
                        // catch and hides both pay buttons.
                        String optdetails = responsej.getString("optdetails");
                        String Message =  responsej.getString("Message");
                        String Payamt =  responsej.getString("Payamt");
                        String commi =  responsej.getString("commi");
                        String commi2 =  responsej.getString("commi2");
                        String upipay =  responsej.getString("upipay");

                        // Both recharge_NetworkCall and initiateTransaction_NetworkCall send these
                        // ids.
                        txnid =  responsej.getString("txnId");
                        orderid =  responsej.getString("orderId");

                        binding.optname.setText(optdetails);
                        binding.Message.setText(Message);
                        // The wallet label shows the requested amount and the UPI label shows the
                        // server's Payamt, so they can differ; for example, amount "100" with
                        // Payamt "102" gives "Pay With Wallet ₹100" and "Pay With UPI ₹102".
                        binding.ampunttv.setText("₹"+amount);
                        binding.paywallettv.setText("Pay With Wallet ₹"+amount);
                        binding.payupitv.setText("Pay With UPI ₹"+Payamt);
                        binding.cashtv.setText("Cashback ₹"+commi);
                        binding.distv.setText("Cashback ₹"+commi2);

                        // getString returns a JSON null as the text "null", so both that and an
                        // empty message hide the details block.
                        if (Message.equals("") || Message.equals("null")){
                            binding.detailstv.setVisibility(View.GONE);
                        }else {
                            binding.detailstv.setVisibility(View.VISIBLE);
                        }

                        // This is the only place the UPI button is made visible; if upipay is not
                        // "1", it keeps the visibility the layout gives it.
                        if (upipay.equals("1")){
                            binding.payupi.setVisibility(View.VISIBLE);
                        }

                    } else if (responsej.optString("status").equalsIgnoreCase("2")) {
                        // finish is not called, so this screen stays on the back stack beneath
                        // HomeActivity.
                        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                        startActivity(intent);
                    } else if (responsej.optString("status").equalsIgnoreCase("3")) {
                        binding.paywallet.setVisibility(View.GONE);
                        binding.payupi.setVisibility(View.GONE);
                        Utility.customeToastRedBottom(responsej.optString("Message"), getApplicationContext());
                    } else {
                        Utility.customeToastRedBottom(responsej.optString("Message"), getApplicationContext());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    binding.paywallet.setVisibility(View.GONE);
                    binding.payupi.setVisibility(View.GONE);
                    Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error txnid/orderid stay unset, so the pay buttons are hidden as
                // for status "3".
                progressDialog.dismiss();
                binding.paywallet.setVisibility(View.GONE);
                binding.payupi.setVisibility(View.GONE);
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
            }
        }) {
            @Override
            public String getBodyContentType() {
                // The body is JSON built from the parameter map, so the content type is declared
                // to match it.
                return "application/json; charset=utf-8";
            }
        };

        // The retry policy is attached before the request is queued, with an initial timeout of
        // 30 s.
        view_detailsReq.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The shared Volley queue sends the request off the main thread and delivers both
        // listeners back on it, so the listeners can touch views directly.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(view_detailsReq);
    }

    /**
     * Wallet payment sends the joined MPIN together with the ids from the review response. A
     * "FAILED" status opens the result dialog; any other status must carry a txnId and opens
     * DetailsActivity.
     */
    private void recharge_NetworkCall(String Mpin) {

        progressDialog = new ProgressDialog(ReviewActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Map<String, String> recharge_param = new HashMap<>();
        recharge_param.put("mobileNumber", mobileNumber);
        recharge_param.put("userId", user_id);
        recharge_param.put("amount", amount);
        recharge_param.put("txnId", txnid);
        recharge_param.put("orderId", orderid);
        recharge_param.put("optional", optional);
        recharge_param.put("operator", operator_code);
        recharge_param.put("Mpin", Mpin);
        if (recharge_type.equalsIgnoreCase("1")){
            recharge_param.put("circle", circle_code);
        }

        // the Mpin is kept out of the log
        JSONObject recharge_log = new JSONObject(recharge_param);
        recharge_log.remove("Mpin");
        Log.e("recharge--", "" + recharge_log);
        JsonObjectRequest recharge_json = new JsonObjectRequest(AppGlobalUrl.recharge,new JSONObject(recharge_param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject responsej = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "recharge_response: " + response);
                    // Only the text "FAILED", in any case, counts as failure. A missing Status
                    // reads as empty and takes the success branch, where a missing txnId throws
                    // into the catch.
                    if (responsej.optString("Status").equalsIgnoreCase("FAILED")) {
                        String status = responsej.getString("Status");
                        String msg = responsej.optString("Message");
                        // In this branch the status is always "FAILED", so the dialog shows its
                        // failure icon.
                        recharge_dilog(msg, status);
                    } else {
                        String txnId = responsej.getString("txnId");
                        Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                        intent.putExtra("txnid", txnId);
                        startActivity(intent);
                        // finish removes the review screen, so going back from the details screen
                        // does not return here.
                        finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // With the default retry count, Volley may resend this same body, txnId included, after a
        // timeout.
        recharge_json.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(recharge_json);
    }

    /**
     * UPI payment asks the server to set up a gateway order, then hands its token, order id and
     * app links to the GalnoTo SDK. Status "0" and any unknown status only show the server
     * message.
     */
    private void initiateTransaction_NetworkCall(String payamount,String paymentmode) {

        progressDialog = new ProgressDialog(ReviewActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Map<String, String> initiateTransaction_param = new HashMap<>();
        initiateTransaction_param.put("userId", user_id);
        initiateTransaction_param.put("method", paymentmode);
        initiateTransaction_param.put("amount", payamount);
        initiateTransaction_param.put("mobileNumber", mobileNumber);
        initiateTransaction_param.put("txnid", txnid);
        initiateTransaction_param.put("orderid", orderid);
        initiateTransaction_param.put("optional", optional);
        initiateTransaction_param.put("operator", operator_code);
        // Unlike the wallet request, circle is always sent here, and the ids use the lower-case
        // keys txnid and orderid.
        initiateTransaction_param.put("circle", circle_code);

        Log.e("Initiaterecharge--", "" + new JSONObject(initiateTransaction_param));
        JsonObjectRequest Initiate_recharge_json = new JsonObjectRequest(AppGlobalUrl.Initiate_recharge,new JSONObject(initiateTransaction_param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject responsej = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "Initiaterecharge_response: " + response);
                    String status = responsej.optString("Status");
                    // The status key here is a capital-S Status, unlike the review response's
                    // lower-case status.
                    if (status.equalsIgnoreCase("0")) {
                        progressDialog.dismiss();
                        Utility.customeToastRedBottom(responsej.optString("Message"), getApplicationContext());
                    } else if (status.equalsIgnoreCase("1")){
                        // The payment page is hidden before pgdata is parsed. If parsing fails,
                        // the catch shows it again with a message.
                        binding.paymentpage.setVisibility(View.GONE);
                        progressDialog.dismiss();

                        // pgdata arrives as a JSON string, not as a nested object, so it is parsed
                        // a second time below.
                        String pgdata= responsej.getString("pgdata");
                        String pgtoken= responsej.getString("pgtoken");
                        JSONObject result = new JSONObject(pgdata);
                        // optBoolean yields false when status is missing or not a boolean, so that
                        // case also takes the message branch; the toast reads the outer lower-case
                        // message key, not Message.
                        Boolean status2 = result.optBoolean("status");
                        if(!status2){
                            Utility.customeToastRedBottom(responsej.optString("message"), getApplicationContext());
                        }else {
                            JSONObject result2 = result.getJSONObject("result");
                            String orderId = result2.getString("orderId");
                            // payamount is read from the outer response, not from pgdata, and
                            // becomes the display text passed to the SDK.
                            String payamount= responsej.getString("payamount");

                            JSONObject paytoken = result2.getJSONObject("data");
                            // Every link uses optString, so a missing one becomes an empty string
                            // instead of failing; only result, orderId, payamount and data are
                            // required.
                            String nativepay= paytoken.optString("intPermit");
                            String bhimupi= paytoken.optString("bhim_link");
                            String phonepay= paytoken.optString("phonepe_link");
                            String paytmpay= paytoken.optString("paytm_link");
                            String gpay= paytoken.optString("gpay_link");
                            String amozonpay= paytoken.optString("amazonpay_link");
                            String credpay= paytoken.optString("cred_link");
                            String qr= paytoken.optString("qr_image");

                            // The arguments are positional and must stay in the order the
                            // PaymentData constructor expects; the display amount, prefixed with
                            // ₹, comes last.
                            PaymentData paymentData = new PaymentData(
                                    nativepay,
                                    bhimupi,
                                    phonepay,
                                    paytmpay,
                                    gpay,
                                    amozonpay,
                                    credpay,
                                    qr,
                                    "₹"+payamount);

                            // The order id passed here is the gateway's, read from pgdata, not the
                            // orderid field set by the review response.
                            GalnoTo.startPayment(ReviewActivity.this, pgtoken, orderId, paymentData,new TezPaymentCallback() {

                                @Override
                                public void onPaymentSuccess(String transactionId, String orderId) {
                                    Log.d("PAYMENT","SUCCESS: " + transactionId);
                                    // Success and failure both leave through callback_NetworkCall
                                    // with the SDK's transaction id, so this screen tells the two
                                    // apart only in the log.
                                    callback_NetworkCall(transactionId);
                                }

                                @Override
                                public void onPaymentFailed(String transactionId, String error) {
                                    Log.e("PAYMENT", "FAILED: " + error);
                                    callback_NetworkCall(transactionId);
                                }

                                @Override
                                public void onPaymentPending(String transactionId) {
                                    // A pending result only logs, so the user stays on this screen
                                    // with the payment page still hidden.
                                    Log.d("PAYMENT", "PENDING");
                                }
                            });
                        }

                    }
                    else {
                        progressDialog.dismiss();
                        Utility.customeToastRedBottom(responsej.optString("Message"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Shows the payment page again if it was hidden at the start of the status "1"
                    // branch.
                    binding.paymentpage.setVisibility(View.VISIBLE);
                    Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        Initiate_recharge_json.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(Initiate_recharge_json);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    bundle.getString(key);
                }
            }
        }
    }

    /**
     * Despite its name, this makes no request. It shows a progress dialog and immediately hands
     * the id to DetailsActivity, then closes the dialog and finishes this activity.
     */
    private void callback_NetworkCall(String txnId) {

        progressDialog = new ProgressDialog(ReviewActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
        intent.putExtra("txnid", txnId);
        startActivity(intent);
        progressDialog.dismiss();
        finish();
    }

    /**
     * Builds a custom dialog from recharge_success_fail_dialogs that shows one of two icons
     * according to the status, together with the given message. Its back button returns to
     * HomeActivity and finishes this screen.
     */
    public void recharge_dilog(String msg, String status) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(ReviewActivity.this);
        View view = getLayoutInflater().inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView sucess_iv = view.findViewById(R.id.sucess_iv);
        ImageView failure_iv = view.findViewById(R.id.failure_iv);
        TextView remarks_tv = view.findViewById(R.id.remarks_tv);
        Button back_btn = view.findViewById(R.id.back_btn);
        // Any status other than "FAILED" shows the success icon, although the one caller in this
        // class passes only "FAILED".
        if (status.equalsIgnoreCase("FAILED")) {
            failure_iv.setVisibility(View.VISIBLE);
            sucess_iv.setVisibility(View.GONE);
        } else {
            sucess_iv.setVisibility(View.VISIBLE);
            failure_iv.setVisibility(View.GONE);
        }
        remarks_tv.setText(msg);
        mBuilder.setView(view);
        final AlertDialog mdialog = mBuilder.create();
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled before navigating, so it is not left showing over the
                // finishing activity.
                mdialog.cancel();
                Intent intent = new Intent(ReviewActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        mdialog.show();
    }

    /**
     * Builds a four-box PIN entry: focus moves forward when a box reaches one character and back
     * when a box is emptied. Each watcher acts only in afterTextChanged.
     */
    public void Textwatcher() {
        binding.et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only a length of exactly 1 advances, so longer pasted text leaves focus where it
                // is. Emptying the first box only clears its focus, because no box comes before
                // it.
                if (s.length() == 1) {
                    binding.et2.requestFocus();
                } else if (s.length() == 0) {
                    binding.et1.clearFocus();
                }

            }
        });
        binding.et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Emptying this box sends focus back to et1, so repeated deletes walk backwards
                // through the boxes.
                if (s.length() == 1) {
                    binding.et3.requestFocus();
                } else if (s.length() == 0) {
                    binding.et1.requestFocus();
                }

            }
        });
        binding.et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Moves forward to the last box on one character, or back to et2 when emptied.
                if (s.length() == 1) {
                    binding.et4.requestFocus();
                } else if (s.length() == 0) {
                    binding.et2.requestFocus();
                }

            }
        });
        binding.et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The last box never advances; it only steps back to et3 when emptied, and confirm
                // then reads all four boxes.
                if (s.length() == 0) {
                    binding.et3.requestFocus();
                }

            }
        });
    }
}
