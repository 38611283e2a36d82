/*
 * Lets the signed-in user top up a wallet through a payment gateway using three JSON POST requests
 * on a shared Volley queue. When the screen is created, it loads fee rates and the wallet balance
 * into the screen. On submit, it checks the amount and asks the server to start a transaction. The
 * server's reply carries a token, an order id and per-app payment links, which are handed to the
 * payment SDK. The SDK's success and failure callbacks post the transaction id back to the server,
 * and the server's verdict opens the result screen.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityAddFundsBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;
import com.galnoto.sdk.GalnoTo;
import com.galnoto.sdk.interfaces.TezPaymentCallback;
import com.galnoto.sdk.models.PaymentData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AddFundsActivity extends AppCompatActivity implements View.OnClickListener {
    WebView mWebView;
    private ActivityAddFundsBinding binding;
    private String user_id;
    /**
     * amount holds the trimmed text from the last submit.
     */
    private String amount, txnId;
    /**
     * Shared by all requests. Each request stores a fresh dialog here, and its listeners dismiss
     * whatever dialog the field holds when the reply arrives.
     */
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    Context context;
    private String txnType = "upi";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AddFundsActivity.this, R.layout.activity_add_funds);
        // init reads views through binding, so it must run after setContentView has assigned
        // binding.
        init();
    }

    public void init() {

        Utility.statusBarColor(AddFundsActivity.this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        // Read once here and sent as userId in every request this screen makes.
        user_id = prefrenceManager.fetchUserId();

        binding.backIv.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);

        // Fees and balance load only if the device is online at creation. Otherwise the labels
        // stay as inflated and nothing retries.
        if (networkConnectionCheck.isConnected()) {
            paymentData_NetworkCall();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.submitBtn:

                // Trimming first means an entry of only spaces counts as blank and is rejected.
                amount = binding.amountEt.getText().toString().trim();
                if(amount.equals("")){
                    binding.amountEt.requestFocus();
                    binding.amountEt.setError("Amount should not be blank");
                    return;
                }
                // When offline, the tap ends here with no message.
                if (networkConnectionCheck.isConnected()) {
                    Utility.closeKeyboard(this, view);
                    initiateTransaction_NetworkCall(amount);
                }
                break;

        }
    }

    /**
     * Posts userId and amount. Because a body is given, JsonObjectRequest sends POST. On Status
     * "1" it hides the payment form and starts the SDK payment; on any other Status it toasts the
     * server's Message.
     */
    private void initiateTransaction_NetworkCall(String amount) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        Map<String, String> postParam = new HashMap<>();
        postParam.put("userId", user_id);
        postParam.put("amount", amount);

        Log.e("Initiatepg--", "" + new JSONObject(postParam));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.Initiatepg, new JSONObject(postParam),
                new Response.Listener<JSONObject>()
                {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject Response_object = new JSONObject(String.valueOf(response));
                            Log.d("TAG", "Initiatepg_response: " + response);

                            // optString gives "" for a missing Status, so a reply without it takes
                            // the else branch and toasts its Message.
                            if (Response_object.optString("Status").equalsIgnoreCase("1")) {
                                binding.paymentpage.setVisibility(View.GONE);
                                // From here on the payment section stays hidden. Exceptions from
                                // the getString calls below go to the catch, which shows it again.
                                progressDialog.dismiss();
                                // pgdata arrives as a JSON string rather than an object, so it is
                                // parsed again two lines below.
                                String pgdata = Response_object.getString("pgdata");
                                String pgToken = Response_object.getString("pgtoken");
                                JSONObject pgdataResponse = new JSONObject(pgdata);
                                // optBoolean yields false when status is absent or not a boolean.
                                // Such a reply falls to the toast, which reads the lowercase
                                // "message" key of the outer object, not "Message".
                                boolean status = pgdataResponse.optBoolean("status");
                                if (status) {
                                                  JSONObject pgResult = pgdataResponse.getJSONObject("result");
                                                  String orderId = pgResult.getString("orderId");
                                                  String paymentUrl = pgResult.optString("payment_url");
                                                  // data supplies the per-app links and the QR image,
                                                  // and optString puts "" in any missing slot. The
                                                  // last argument is display text built from the
                                                  // method's amount parameter, so "250" becomes the
                                                  // rupee sign followed by 250.
                                                  JSONObject dataObj = pgResult.getJSONObject("data");

                                            // Create PaymentData model
                                                PaymentData paymentData = new PaymentData(
                                                            dataObj.optString("intPermit"),
                                                            dataObj.optString("bhim_link"),
                                                            dataObj.optString("phonepe_link"),
                                                            dataObj.optString("paytm_link"),
                                                            dataObj.optString("gpay_link"),
                                                            dataObj.optString("amazonpay_link"),
                                                            dataObj.optString("cred_link"),
                                                            dataObj.optString("qr_image"),
                                                            "\u20B9"+amount
                                                    );
                                                                // The SDK receives the token, order id and display
                                                                // data and reports through the callback below.
                                                                // Success and failure both hand the SDK's txnId to
                                                                // the server, which decides the final result.
                                                                GalnoTo.startPayment(AddFundsActivity.this, pgToken, orderId, paymentData,  new TezPaymentCallback() {

                                                                @Override
                                                                public void onPaymentSuccess(String txnId, String msg) {
                                                                   Log.d("PAYMENT", "SUCCESS: " + txnId);
                                                                    callback_NetworkCall(txnId);

                                                       }

                                                                @Override
                                                                public void onPaymentFailed(String txnId, String msg) {
                                                                    Log.e("PAYMENT", "FAILED: " + msg);
                                                                    callback_NetworkCall(txnId);
                                                       }

                                                                @Override
                                                                public void onPaymentPending(String txnId) {
                                                            // Pending only logs: no server call is made and no
                                                            // screen opens from here.
                                                            Log.d("PAYMENT", "PENDING");

                                               }
                                    });

                                }else {
                                    Utility.customeToastRedBottom(Response_object.optString("message"), getApplicationContext());
                                }
                            } else {
                                progressDialog.dismiss();
                                Utility.customeToastRedBottom(Response_object.optString("Message"),
                                        getApplicationContext());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            binding.paymentpage.setVisibility(View.VISIBLE);
                            Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Network and HTTP errors land here, including a timeout after the one
                        // retry.
                        progressDialog.dismiss();
                        Utility.customeToastRedBottom("Some technical problem", getApplicationContext());

                    }
                }) {
            @Override
            public String getBodyContentType() {
                // Matches the JSON body built from postParam.
                return "application/json; charset=utf-8";
            }

        };
        // 30 s timeout with one retry. With multiplier 1.0, Volley grows the retry's timeout to
        // 30000 + 30000 × 1.0 = 60000 ms, so an unanswering server is given up on after about 90
        // s.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0F));
        // Queued on the app-wide queue. Volley delivers replies on the main thread, so the
        // listeners may touch views directly.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code and result code, including a cancelled result. The gateway's
        // callbacks post its transaction id; here only a txnId the field holds is posted.
        if (txnId != null) {
            callback_NetworkCall(txnId);
        }
        if (data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                Set<String> keySet = extras.keySet();
                Iterator<String> iterator = keySet.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    extras.getString(key);
                }
            }
        }
    }

    /**
     * Posts userId and the gateway's txnId, then opens TransactionSucessActivity with a Message
     * extra and a status extra of "1" or "0" chosen from the server's Status.
     */
    private void callback_NetworkCall(String txnId) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        Map<String, String> postParam = new HashMap<>();
        postParam.put("userId", user_id);
        postParam.put("txnId", txnId);

        Log.e("callback--", "" + new JSONObject(postParam));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.pgcallback, new JSONObject(postParam),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject Response_object = new JSONObject(String.valueOf(response));
                            // Dismissed before reading keys, so a missing Message or Status still
                            // closes the dialog. The exception is then caught, no result screen
                            // opens and a technical-problem toast shows.
                            progressDialog.dismiss();
                            Log.d("TAG", "callback_response: " + response);
                            String message = Response_object.getString("Message");
                            String status = Response_object.getString("Status");

                            // "1" forwards the server Message with status "1". "0" replaces it
                            // with a fixed declined text. Any other value, for example "2",
                            // forwards Message but marks status "0".
                            if (status.equals("1")) {

                                Intent intent = new Intent(getApplicationContext(), TransactionSucessActivity.class);
                                // NEW_TASK lets the start work from the application context.
                                // CLEAR_TASK drops this screen and the rest of the task, so back
                                // cannot return to the payment flow.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("Message", message);
                                intent.putExtra("status", "1");
                                startActivity(intent);

                            } else if (status.equals("0")) {

                                Intent intent = new Intent(getApplicationContext(), TransactionSucessActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("Message", "Your transaction has been declined");
                                intent.putExtra("status", "0");
                                startActivity(intent);

                            } else {

                                Intent intent = new Intent(getApplicationContext(), TransactionSucessActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("Message", Response_object.optString("Message"));
                                intent.putExtra("status", "0");
                                startActivity(intent);
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
                        }
                    }
                },
                new Response.ErrorListener() {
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
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0F));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Loads fee rates and the wallet balance using only userId. It shows no dialog, and errors are
     * dropped, so a failure leaves the labels unchanged.
     */
    private void paymentData_NetworkCall() {

        Map<String, String> postParam = new HashMap<>();
        postParam.put("userId", user_id);

        Log.e("paymentData--", "" + new JSONObject(postParam));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.paymentData, new JSONObject(postParam),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject Response_object = new JSONObject(String.valueOf(response));

                            Log.d("TAG", "paymentData_response: " + response);

                            if (Response_object.optString("Status").equalsIgnoreCase("1")) {

                                // getString throws on the first missing key, so labels are filled
                                // in order up to that key. With DCFees absent, upiFees and ccFees
                                // are set but dcFees and every later label keep their old text.
                                String upiFees = Response_object.getString("UPIFees");
                                binding.upiFees.setText(upiFees);

                                String ccFees = Response_object.getString("CCFees");
                                binding.ccFees.setText(ccFees);

                                String dcFees = Response_object.getString("DCFees");
                                binding.dcFees.setText(dcFees);

                                String walletFees = Response_object.getString("RZwallet");
                                binding.walletFees.setText(walletFees);

                                String naFees = Response_object.getString("RZnb");
                                binding.nbFees.setText(naFees);

                                String gpBalance = Response_object.getString("gpBal");
                                // Shown with a rupee-sign prefix: a gpBal of "120.50" reads as the
                                // sign followed by 120.50.
                                binding.walletBalanceTv.setText("\u20B9" + gpBalance);


                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0F));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }

}
