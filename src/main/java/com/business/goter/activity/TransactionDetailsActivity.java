/*
 * Loads one transaction's details from the server and shows them, with buttons to copy values and
 * to raise a complaint. onCreate binds the layout, then init reads the stored user id and the
 * "txnId" intent extra, starts the details request if the device is online, and wires the click
 * listeners. The details response fills the view and stores transaction_id, mobileNumber, details
 * and disputed in fields. The copy and complaint listeners read those fields later, so they act on
 * real data only after a successful details response. Both requests build a JSON POST body, show a
 * progress dialog, use a 30-second timeout and go through the shared Volley queue.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityTransactionDetailsBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class TransactionDetailsActivity extends AppCompatActivity {
    private ActivityTransactionDetailsBinding binding;
    private ProgressDialog progressDialog;
    private PrefrenceManager prefrenceManager;
    /**
     * These fields start as null and are set only inside the details response handler; missing
     * keys there become "" through optString rather than staying null.
     */
    private String transaction_id,user_id,mobileNumber,details,disputed;
    private NetworkConnectionCheck networkConnectionCheck;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before init runs, because init attaches listeners to views
        // reached through it.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_transaction_details);
        init();
    }

    public void init(){
        Utility.statusBarColor(this);
        networkConnectionCheck=new NetworkConnectionCheck(this);
        prefrenceManager=new PrefrenceManager(this);
        // The same user id is sent in both the details request and the complaint request.
        user_id=prefrenceManager.fetchUserId();
        //extras
        String txnId=Objects.requireNonNull(getIntent().getExtras()).getString("txnId");
        /*api hit*/
        if (networkConnectionCheck.isConnected()) {
            transaction_details_NetworkCall(txnId);
        }
        //back
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //copy
        binding.copyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the id returned by the server, which is stored in the response handler,
                // not the intent extra.
                setClipboard(getApplicationContext(),transaction_id);
            }
        });
        //copy2
        binding.copyIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClipboard(getApplicationContext(),mobileNumber);
            }
        });
        //complained
        binding.complained.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Nothing is sent until the details have loaded. A Disputed value of "1" blocks a
               // second complaint. Any other value sends the complaint, with the Details text as
               // its message.
               if (disputed == null) {
                   return;
               }
               if(disputed.equalsIgnoreCase("1")) {
                   Utility.customeToastRedBottom("Dispute already submitted for this transaction", getApplicationContext());
               }
               else
               complaint_NetworkCall(transaction_id,details);
            }
        });

    }

    /**
     * Both copy buttons use the same clip label; the toast shows the copied text, for example
     * "Copied 9876543210".
     */
    private void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied txn Id", text);
        Toast.makeText(context, "Copied " + text, Toast.LENGTH_SHORT).show();
        clipboard.setPrimaryClip(clip);
    }
    /**
     * Posts userId and txnId and fills the screen from the "data" object of the reply. Volley's
     * JsonObjectRequest sends POST here because a non-null body is passed.
     */
    private void transaction_details_NetworkCall(String txnId) {
        progressDialog = new ProgressDialog(TransactionDetailsActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
       Map<String, String> postParam = new HashMap<String, String>();
        postParam.put("userId", user_id);
        postParam.put("txnId", txnId);
        // The request body is logged before sending.
        Log.e("transaction_details--", "" + new JSONObject(postParam));
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(AppGlobalUrl.transaction_details, new JSONObject(postParam),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // The reply is parsed again from its string form, and the dialog is
                            // dismissed before the Status check so it closes for both outcomes.
                            JSONObject obj = new JSONObject(String.valueOf(response));
                            progressDialog.dismiss();
                            Log.d("TAG", "transaction_details_response: " + response);
                            // Only a Status of "1", compared case-insensitively, counts as
                            // success; a missing Status gives "" and falls to the else branch,
                            // which toasts the server's Message.
                            if (obj.optString("Status").equalsIgnoreCase("1")) {

                                String msg = obj.getString("Message");
                                // getString and getJSONObject throw if "Message" or "data" is
                                // absent; control then jumps to the catch block, which only prints
                                // the stack trace, so the screen stays unfilled and no toast
                                // appears.
                                JSONObject jsonObject=obj.getJSONObject("data");
                                String txnDate=jsonObject.optString("txnDate");
                                transaction_id=jsonObject.optString("txnId");
                                // "Number" is read twice: into mobileNumber for the copy button
                                // and into a local for display.
                                mobileNumber=jsonObject.optString("Number");
                                String type=jsonObject.optString("type");
                                String Operator=jsonObject.optString("Operator");
                                String Optcode=jsonObject.optString("Optcode");
                                String Circle=jsonObject.optString("Circle");
                                String Number=jsonObject.optString("Number");
                                String Amount=jsonObject.optString("Amount");
                                String Profit=jsonObject.optString("Profit");
                                String optID=jsonObject.optString("optID");
                                String RStatus=jsonObject.optString("RStatus");
                                details=jsonObject.optString("Details");
                                // A missing "Disputed" key gives "", which the complaint listener
                                // treats as not yet disputed.
                                disputed=jsonObject.optString("Disputed");
                                String Pmode=jsonObject.optString("Pmode");
                                String BillAmount=jsonObject.optString("BillAmount");

                                // Only the "Imps" type relabels the profit row as a fee; every
                                // other type keeps "Profit".
                                if(type.equalsIgnoreCase("Imps")){
                                    binding.profitTV.setText("Fees");
                                }
                                else{
                                    binding.profitTV.setText("Profit");
                                }

                                //transaction id
                                binding.txnId.setText(transaction_id);
                                binding.mobileTv.setText(Number);
                                // Prefixes the rupee sign and a space, so an Amount of "250" shows
                                // as "₹ 250".
                                binding.profitv.setText("\u20B9 "+Profit);
                                binding.amount.setText("\u20B9 "+Amount);
                                binding.Operator.setText(Operator+" "+type);
                                binding.dateTv.setText(Utility.convertDateFormat1(txnDate));
                                //operator
                                if(type.equalsIgnoreCase("Mobile")){
                                    if(Optcode.equalsIgnoreCase("JO")){
                                        binding.rechargelogo.setImageResource(R.drawable.ic_jo);
                                    }
                                    else if(Optcode.equalsIgnoreCase("AT")){
                                        binding.rechargelogo.setImageResource(R.drawable.ic_at);
                                    }
                                    else if(Optcode.equalsIgnoreCase("VI")){
                                        binding.rechargelogo.setImageResource(R.drawable.ic_vim);
                                    }
                                    else if(Optcode.equalsIgnoreCase("BS")){
                                        binding.rechargelogo.setImageResource(R.drawable.ic_bs);
                                    }
                                    else if(Optcode.equalsIgnoreCase("BSS")){
                                        binding.rechargelogo.setImageResource(R.drawable.ic_bs);
                                    }
                                    else{
                                        binding.rechargelogo.setImageResource(R.drawable.ic_recharge);
                                    }
                                }
                                else if (type.equalsIgnoreCase("Imps")){
                                    binding.rechargelogo.setImageResource(R.drawable.ic_bank);
                                }
                                else if(type.equalsIgnoreCase("ElectriCity")){
                                    binding.rechargelogo.setImageResource(R.drawable.ic_electricity);
                                }
                                else if(type.equalsIgnoreCase("BroadBand")){
                                    binding.rechargelogo.setImageResource(R.drawable.ic_broadband);
                                }
                                else if(type.equalsIgnoreCase("Insurance")){
                                    binding.rechargelogo.setImageResource(R.drawable.ic_insurance);
                                }
                                else if(type.equalsIgnoreCase("Water")){
                                    binding.rechargelogo.setImageResource(R.drawable.ic_water);
                                }
                                else if(type.equalsIgnoreCase("DTH")){
                                    if(Optcode.equalsIgnoreCase("AD")){
                                        binding.rechargelogo.setImageResource(R.drawable.ic_ad);
                                    }
                                    else if(Optcode.equalsIgnoreCase("TS")){
                                        binding.rechargelogo.setImageResource(R.drawable.ic_ts);
                                    }
                                    else if(Optcode.equalsIgnoreCase("DT")){
                                        binding.rechargelogo.setImageResource(R.drawable.ic_dt);
                                    }
                                    else if(Optcode.equalsIgnoreCase("VD")){
                                        binding.rechargelogo.setImageResource(R.drawable.ic_vd);
                                    }
                                    else if(Optcode.equalsIgnoreCase("SD")) {
                                        binding.rechargelogo.setImageResource(R.drawable.ic_sd);
                                    }
                                    else
                                        binding.rechargelogo.setImageResource(R.drawable.ic_dth);

                                }

                                //payment status
                                if(RStatus.equalsIgnoreCase("")){
                                    // An empty RStatus hides the status row, but the colour chain
                                    // below still runs and takes its final branch.
                                    binding.paymentstatus.setVisibility(View.GONE);
                                }
                                else{
                                    binding.paymentstatustv.setText(RStatus);
                                }


                                // Colour and help text follow RStatus: "SUCCESS" is green,
                                // "FAILED" is red, and any other value, empty included, uses
                                // colorPrimary with the pending wording. The status line always
                                // shows the Details text.
                                if(RStatus.equalsIgnoreCase("SUCCESS")) {
                                    binding.statusTv.setText(details);
                                    binding.statusTv.setTextColor(getResources().getColor(R.color.green));
                                    binding.paymentstatustv.setTextColor(getResources().getColor(R.color.green));

                                    binding.complainthelp.setText("Need help transaction success but not received?");
                                    binding.complainthelp.setTextColor(getResources().getColor(R.color.green));
                                }
                                else if(RStatus.equalsIgnoreCase("FAILED")){
                                    binding.statusTv.setText(details);
                                    binding.statusTv.setTextColor(getResources().getColor(R.color.red));
                                    binding.paymentstatustv.setTextColor(getResources().getColor(R.color.red));

                                    binding.complainthelp.setText("Need help transaction failed but amount debit?");
                                    binding.complainthelp.setTextColor(getResources().getColor(R.color.red));

                                }else {
                                    binding.statusTv.setText(details);
                                    binding.statusTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    binding.paymentstatustv.setTextColor(getResources().getColor(R.color.colorPrimary));

                                    binding.complainthelp.setText("Need help transaction pending but not received?");
                                    binding.complainthelp.setTextColor(getResources().getColor(R.color.colorPrimary));
                                }


                                //opid
                                if(optID.equals("")){
                                    // An empty operator reference hides its row; otherwise the
                                    // reference is shown.
                                    binding.refernce.setVisibility(View.GONE);
                                }
                                else{
                                    binding.referenceTv.setText(optID);
                                }
                            }
                            else {
                                Utility.customeToastRedBottom(obj.optString("Message"), getApplicationContext());

                            }


                        } catch (Exception e) {
                            // Any exception in parsing or view updates is only printed; the user
                            // sees no message.
                            e.printStackTrace();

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
                // Declares the body as UTF-8 JSON in the request's content-type header.
                return "application/json; charset=utf-8";
            }
        };

        //retry limit
        int socketTimeout = 30000;
        // With Volley's default policy values, the first attempt waits 30000 ms and one retry is
        // allowed. The timeout grows by the backoff multiplier of 1, so the retry waits 30000 +
        // 30000 × 1 = 60000 ms.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        // The shared queue delivers the listener callbacks on the main thread, so they can update
        // views directly.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    /**
     * The parameters shadow the fields of the same names. The complaint message is the server's
     * Details text for this transaction, not text typed by the user.
     */
    private void complaint_NetworkCall(String transaction_id, String details) {
        // A new dialog replaces the field's reference; the one from the details call was already
        // dismissed when that call finished.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        Map<String, String> postParam = new HashMap<String, String>();
        postParam.put("userId", user_id);
        postParam.put("txnId", transaction_id);
        postParam.put("message", details);
        Log.e("complaint--", "" + new JSONObject(postParam));

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(AppGlobalUrl.complaint, new JSONObject(postParam),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            JSONObject obj = new JSONObject(String.valueOf(response));
                            progressDialog.dismiss();
                            Log.d("TAG", "complaint_response: " + response);
                            // On Status "1" the server's Message is shown in a green toast; if
                            // that key is missing, getString throws and the catch block shows
                            // nothing.
                            if (obj.optString("Status").equalsIgnoreCase("1")) {

                                String msg = obj.getString("Message");
                                Utility.customeToastGreenBottom(msg, getApplicationContext());

                            }
                            else {
                                // A non-success reply toasts the server's Message in red, or an
                                // empty toast text if the key is absent.
                                Utility.customeToastRedBottom(obj.optString("Message"), getApplicationContext());

                            }


                        } catch (Exception e) {
                            e.printStackTrace();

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

        //retry limit
        int socketTimeout = 30000;
        // Uses the same timeout and retry settings as the details request.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

}
