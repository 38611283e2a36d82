/*
 * Shows the review of a money transfer to a beneficiary and then submits it with a four-digit
 * Mpin. init reads the user id from preferences and the beneficiary id, mobile and amount from the
 * intent extras, then, when connected, posts them to the review endpoint. A SUCCESS reply fills
 * the detail fields and stores txnid. Submit joins the four Mpin boxes and, only once txnid is
 * set, posts the transfer with it. A FAILED transfer reply opens a result dialog; any other reply
 * opens DetailsActivity with txnid and closes this screen, so the review must finish before a
 * transfer can be sent.
 */
package com.business.goter.activity.DMT;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.activity.DetailsActivity;
import com.business.goter.databinding.ActivityDmtReviewBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public class DmtReview extends AppCompatActivity implements View.OnClickListener {

    private ActivityDmtReviewBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    /**
     * user_id, beneficiaryid, mobile and amount are set once in init and go into both requests;
     * txnid stays null until a review reply carries every required key, and mpin is rebuilt on
     * each accepted submit.
     */
    private String  user_id,beneficiaryid,mobile,txnid,mpin,amount;
    /**
     * Created in init and replaced by the review call; the transfer call and both reply handlers
     * show and dismiss whichever instance is current at that moment.
     */
    private ProgressDialog progressDialog;

    /**
     * The layout binding has to be set before init, since init and every listener reach the views
     * through it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dmt_review);
        init();
    }

    public void init() {
        Utility.statusBarColor(DmtReview.this);
        progressDialog = new ProgressDialog(DmtReview.this);
        networkConnectionCheck =new NetworkConnectionCheck(DmtReview.this);
        prefrenceManager =new PrefrenceManager(DmtReview.this);
        user_id=prefrenceManager.fetchUserId();
        Intent intent=getIntent();
        // requireNonNull throws NullPointerException when the intent carries no extras at all, so
        // this screen cannot open without them; a single missing key only yields null here.
        beneficiaryid=Objects.requireNonNull(intent.getExtras()).getString("beneficiaryid");
        mobile=Objects.requireNonNull(intent.getExtras()).getString("mobile");
        amount=Objects.requireNonNull(intent.getExtras()).getString("amount");

        // When offline no review request is made, so txnid stays null, the detail fields stay
        // empty and submit sends nothing.
        if (networkConnectionCheck.isConnected()) {
            transaction_details_NetworkCall(beneficiaryid,mobile,amount);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());


        // Chains focus across the four Mpin boxes so the digits can be typed without tapping each
        // box.
        Textwatcher();

        binding.backIv.setOnClickListener(this);
        binding.btnsubmit.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Only the back icon and the submit button are registered with this listener in init.
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.btnsubmit:
                // Each box is trimmed, so a box holding only spaces counts as blank.
                String mpin1 = binding.et1.getText().toString().trim();
                String mpin2 = binding.et2.getText().toString().trim();
                String mpin3 = binding.et3.getText().toString().trim();
                String mpin4 = binding.et4.getText().toString().trim();
                // The boxes are checked in order and only the first blank one gets focus and an
                // error; a submit with boxes 2 and 4 empty marks only box 2.
                if (mpin1.equals("")) { // check first is blank or not
                    binding.et1.requestFocus();
                    binding.et1.setError("Mpin should not be blank");
                } else if (mpin2.equals("")) { // check second is blank or not
                    binding.et2.requestFocus();
                    binding.et2.setError("Mpin should not be blank");
                } else if (mpin3.equals("")) { // check third is blank or not
                    binding.et3.requestFocus();
                    binding.et3.setError("Mpin should not be blank");
                } else if (mpin4.equals("")) { // check fourth is blank or not
                    binding.et4.requestFocus();
                    binding.et4.setError("Mpin should not be blank");
                } else if (txnid != null && networkConnectionCheck.isConnected()) {
                    // Sent only once a review has given the transaction id, and with a connection.
                    // Digits "1", "2", "3", "4" join to the Mpin "1234".
                    mpin = mpin1 + mpin2 + mpin3 + mpin4;
                    transfer_NetworkCall(mpin);
                }
                break;
        }
    }
    private void transaction_details_NetworkCall(String beneficiaryid , String mobile, String amount) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        // The dialog stays up until either a reply or a network error dismisses it.
        progressDialog.show();
        HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put("userId", user_id);
        jsonParams.put("mobile", mobile);
        jsonParams.put("beneficiaryid", beneficiaryid);
        jsonParams.put("amount", amount);

        Log.e("review_dmt--", "" + new JSONObject(jsonParams));
        // With a non-null body Volley sends this as a POST of the JSON built from jsonParams.
        JsonObjectRequest request_json = new JsonObjectRequest(AppGlobalUrl.review_dmt, new JSONObject(jsonParams),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The reply is turned into text and parsed again into a fresh JSONObject;
                        // a parse failure falls to the catch below.
                        try {String R = String.valueOf(response);
                            JSONObject jobj = new JSONObject(R);
                            progressDialog.dismiss();
                            Log.d("TAG", "review_dmt_response: " + response);

                            // optString gives an empty string when status is absent, so such a
                            // reply takes the else branch; the comparison ignores case, so
                            // "success" also counts.
                            if (jobj.optString("status").equalsIgnoreCase("SUCCESS")) {

                                String accountName = jobj.optString("AccountName");
                                String payamount = jobj.optString("payamount");
                                String status = jobj.optString("status");
                                // getString throws when a key is missing. The catch then shows the
                                // technical-problem message, skips every setText below and leaves
                                // txnid unchanged.
                                String ifsccode = jobj.getString("ifsccode");
                                String Message = jobj.getString("Message");
                                String Fees = jobj.getString("Fees");
                                String AccountNumber = jobj.getString("AccountNumber");
                                String billAmount = jobj.getString("billAmount");
                                 // txnid is only set once all the keys above are present, and it
                                 // is what the transfer request sends; until then submit sends nothing.
                                 txnid = jobj.getString("txnId");

                                binding.nameTv.setText(accountName);
                                binding.ifscTv.setText(ifsccode);
                                binding.accountNoTv.setText(AccountNumber);
                                // Payable, fee and bill amounts are shown as the reply's text
                                // after a rupee sign, with no number formatting applied.
                                binding.amountTv.setText("₹"+payamount);
                                binding.feesTv.setText("₹"+Fees);
                                binding.billAmountTv.setText("₹"+billAmount);

                            }  else{
                                // The server's Message is shown as given, or as an empty toast
                                // text when the key is absent.
                                Utility.customeToastRedBottom(jobj.optString("Message"), getApplicationContext());
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error closes the dialog and shows a failure message.
                progressDialog.dismiss();
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());

            }

        }) {
            @Override
            public String getBodyContentType() {
                // Declares the request body as UTF-8 JSON for the server.
                return "application/json; charset=utf-8";
            }
        };
        // 30 s initial timeout, at most one retry, backoff multiplier 1.0, set before queuing.
        request_json.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        // The request joins the app-wide queue from VolleySingleton; Volley delivers both
        // listeners on the main thread, so they can touch the views directly.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request_json);
    }

    private void transfer_NetworkCall(String mpin) {

        // Reuses the dialog the review call created; a transfer only runs after that call
        // succeeded, since submit needs txnid.
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put("userId", user_id);
        jsonParams.put("number", mobile);
        jsonParams.put("amount", amount);
        jsonParams.put("beneficiaryid", beneficiaryid);
        // txnid here is the id from the review reply and ties this transfer to that review.
        jsonParams.put("txnid", txnid);
        jsonParams.put("Mpin", mpin);
        // the logged copy leaves out the Mpin
        JSONObject logParams = new JSONObject(jsonParams);
        logParams.remove("Mpin");
        Log.e("transfer--", "" + logParams);

        JsonObjectRequest request_json = new JsonObjectRequest(AppGlobalUrl.transfer, new JSONObject(jsonParams),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {String R = String.valueOf(response);
                            JSONObject jobj = new JSONObject(R);
                            progressDialog.dismiss();
                            Log.d("TAG", "transfer_response: " + response);

                            // Only a status equal to FAILED, in any case, is treated as failure;
                            // every other status, an empty one included, takes the success path.
                            if (jobj.optString("status").equalsIgnoreCase("FAILED")) {
                                // With status FAILED the dialog shows the failure icon and resText
                                // as its remark.
                                success_fail_dilog(jobj.optString("resText"),jobj.optString("status"));
                                Utility.customeToastRedBottom(jobj.optString("resText"), getApplicationContext());

                            }else{
                                // Every key below is read with getString, so one missing key
                                // throws before navigation: the user stays on this screen and is
                                // shown the technical-problem message.
                                String Dmtnumber = jobj.getString("TxnId");
                                String status = jobj.getString("status");
                                String AccountName = jobj.getString("AccountName");
                                String AccountNumber = jobj.getString("AccountNumber");
                                String amount = jobj.getString("amount");
                                String TransId = jobj.getString("TransId");
                                String mobileNo = jobj.getString("mobileNo");
                                String Fees = jobj.getString("Fees");
                                String bal = jobj.getString("bal");
                                String resText = jobj.getString("resText");
                                String billAmount = jobj.getString("billAmount");

                                // The next screen receives txnid under the key "txnid", the value
                                // that came from the review reply.
                                Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                                intent.putExtra("txnid",txnid);

                                startActivity(intent);
                                // finish removes this screen, so going back from the details
                                // screen does not return to the submitted review.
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
        // A retry after a timeout sends the same body again, txnid and Mpin included.
        request_json.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request_json);
    }
    /**
     * Builds a result dialog from recharge_success_fail_dialogs: a status of SUCCESS, in any case,
     * shows the success icon, anything else the failure icon, and msg goes into the remarks text.
     */
    public void success_fail_dilog(String msg, String status) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(DmtReview.this);
        LayoutInflater factory = getLayoutInflater();
        final View successView = factory.inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView sucess_iv = successView.findViewById(R.id.sucess_iv);
        ImageView failure_iv = successView.findViewById(R.id.failure_iv);

        TextView remarks_tv = successView.findViewById(R.id.remarks_tv);
        Button back_btn = successView.findViewById(R.id.back_btn);

        if (status.equalsIgnoreCase("SUCCESS")) {
            sucess_iv.setVisibility(View.VISIBLE);
            failure_iv.setVisibility(View.GONE);

        } else {
            failure_iv.setVisibility(View.VISIBLE);
            sucess_iv.setVisibility(View.GONE);
        }
        remarks_tv.setText(msg);
        alertDialog.setView(successView);
        final AlertDialog dialog = alertDialog.create();

        // getWindow is read only after create has run, which is when the dialog's window exists to
        // take the animation style.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        // A tap outside does not close the dialog; its back button or the system back key still
        // do.
        dialog.setCanceledOnTouchOutside(false);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is cancelled first and then the screen is left, so the user returns
                // to the previous screen.
                dialog.cancel();
                onBackPressed();
            }
        });
        dialog.show();

    }
    /**
     * Adds one watcher per Mpin box: a box reaching one character moves focus forward and an
     * emptied box moves it back, with the first and last boxes as the ends of the chain.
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
                // check the length when insert 1 and request focus on next edittext
                if (s.length() == 1)
                {
                    binding.et2.requestFocus();
                }
                // clear focus when the first digit is deleted
                else if (s.length() == 0){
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
                // check the length when insert 1 and request focus on next edittext
                if (s.length() == 1) {
                    binding.et3.requestFocus();
                }
                // check the length when delete number and request focus on previous edittext
                else if (s.length() == 0)
                {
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
                // check the length when insert 1 and request focus on next edittext
                if (s.length() == 1)
                {
                    binding.et4.requestFocus();
                }
                // check the length when delete number and request focus on previous edittext
                else if (s.length() == 0)
                {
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
                // The last box has no next box, so a digit typed here leaves focus where it is.
                if (s.length() == 1)
                {

                }
                // check the length when delete number and request focus on previous edittext
                else if (s.length() == 0)
                {
                    binding.et3.requestFocus();
                }

            }
        });
    }

}
