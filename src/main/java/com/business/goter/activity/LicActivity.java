/*
 * Runs a two-step insurance premium payment for the fixed operator LICI. fetchBill posts the
 * policy number, the billunitEt value and the date of birth to AppGlobalUrl.billfetch. A SUCCESS
 * reply fills the bill-detail rows, pre-fills the amount and keeps the returned refId. Submit only
 * reveals the four-box MPIN row. Confirm then posts the same fields plus refId, amount and the
 * joined MPIN to AppGlobalUrl.billpay. A FAILED reply shows a result dialog; any other reply opens
 * DetailsActivity with the txnId and closes this screen.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.OperatorAdapter;
import com.business.goter.databinding.ActivityLicPaymentBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.OperatorModel;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as its own click listener, so back, fetch, submit and confirm are all told apart by view id
 * in onClick.
 */
public class LicActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityLicPaymentBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    /**
     * consumer_id, billdob and billunit are reread from the form on each fetch or submit click.
     * referenceId is set only by a successful bill fetch and is sent back unchanged as refId in
     * the pay request.
     */
    private String operator_code, user_id, operator_type, device_id, consumer_id,
            optionalinput, optinput, billfetch, optionalName, optionalShow, billdob,
            referenceId,mpin,type;
    private RecyclerView recycler_view;
    private OperatorAdapter operatorAdapter;
    EditText search_edtText;
    ProgressBar myprogressbar;
    private ICallback iCallback;
    TextView tvNoData;
    List<OperatorModel> operatorModelList = new ArrayList<>();
    private String ValueName = "";
    /**
     * billunit and amount are overwritten from the form in onClick before either request is built.
     * amount is whatever the user left in edtAmount, which a successful fetch pre-fills with
     * dueAmount.
     */
    private String billunit="",amount="",state = "",district = "",dealerCode = "",dealerName = "",layoutStatus = "";
    /**
     * Dotted IPv4 of the Wi-Fi connection, captured once in init and sent as IpAdd in both
     * requests.
     */
    String ip;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run after this line because every listener and text watcher is attached
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lic_payment);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        // ANDROID_ID is read once here and sent as the imei field of both the fetch and the pay
        // request.
        device_id = Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID);
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
       // The IPv4 address comes back as a single int, which is sent in dotted form.
       ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // The MPIN box watchers are attached once, before any input, so focus moves between boxes
        // from the first keystroke.
        Textwatcher();
        progressDialog = new ProgressDialog(LicActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(LicActivity.this);
        prefrenceManager = new PrefrenceManager(LicActivity.this);
        // user_id is read once from stored login data. A value saved later is not seen until the
        // activity is created again.
        user_id = prefrenceManager.fetchUserId();
        // operator_code is set here, but both request builders put the literal "LICI" into the
        // operator field.
        operator_code = "LICI";
        binding.backIv.setOnClickListener(this);
        binding.fetchBill.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
        // confirmTv gets its listener now but only becomes visible after a submit click that
        // passes validation.
        binding.confirmTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            // Checks run in order: policy number, then billunitEt, then DOB. The first blank field
            // gets focus and an inline error, and nothing is sent.
            case R.id.fetchBill:
                consumer_id = binding.consumerEt.getText().toString();
                billdob = binding.billdobEt.getText().toString();
                billunit = binding.billunitEt.getText().toString();
                if (consumer_id.equals("")) {
                    binding.consumerEt.requestFocus();
                    binding.consumerEt.setError("Policy Number should not be blank");
                } else if (billunit.equals("")) {
                    binding.billunitEt.requestFocus();
                    binding.billunitEt.setError("Email should not be blank");
                } else if (billdob.equals("")) {
                    binding.billdobEt.requestFocus();
                    binding.billdobEt.setError("DOB should not be blank");
                } else {
                    // When isConnected returns false, the click does nothing further in this
                    // method.
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(LicActivity.this, v);
                        billfetch_NetworkCall();
                    }
                }
                break;
            // Submit makes no network call. After its checks it hides fetch and submit and shows
            // the MPIN row and confirm, so the payment is only sent from confirmTv.
            case R.id.submitBtn:
                consumer_id = binding.consumerEt.getText().toString();
                billunit = binding.billunitEt.getText().toString();
                amount = binding.edtAmount.getText().toString();
                billdob = binding.billdobEt.getText().toString();
                if (consumer_id.equals("")) {
                    binding.consumerEt.requestFocus();
                    binding.consumerEt.setError("Policy Number should not be blank");
                } else if (billunit.equals("")) {
                    // Unlike the other blank fields, a missing billunitEt value is reported with a
                    // toast and gets no focus or inline error.
                    Utility.customeToastRedBottom("Email should not be blank", getApplicationContext());
                } else if (amount.equals("")) {
                    binding.edtAmount.requestFocus();
                    binding.edtAmount.setError("Amount should not be blank");
                } else if (billdob.equals("")) {
                    binding.billdobEt.requestFocus();
                    binding.billdobEt.setError("DOB should not be blank");
                } else {
                    // Hiding fetchBill here means no new fetch can replace referenceId while the
                    // MPIN step is on screen.
                    binding.fetchBill.setVisibility(View.GONE);
                    binding.submitBtn.setVisibility(View.GONE);
                    binding.mpinTV.setVisibility(View.VISIBLE);
                    binding.confirmTv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.confirmTv:
                // Each of the four boxes must hold something; the first empty one, checked et1 to
                // et4, gets focus and an error.
                String pinCode1 = binding.et1.getText().toString().trim();
                String pinCode2 = binding.et2.getText().toString().trim();
                String pinCode3 = binding.et3.getText().toString().trim();
                String pinCode4 = binding.et4.getText().toString().trim();
                if (pinCode1.equals("")) {
                    binding.et1.requestFocus();
                    binding.et1.setError("Mpin should not be blank");
                } else if (pinCode2.equals("")) {
                    binding.et2.requestFocus();
                    binding.et2.setError("Mpin should not be blank");
                } else if (pinCode3.equals("")) {
                    binding.et3.requestFocus();
                    binding.et3.setError("Mpin should not be blank");
                } else if (pinCode4.equals("")) {
                    binding.et4.requestFocus();
                    binding.et4.setError("Mpin should not be blank");
                } else {
                    // Boxes are joined in order, so 4, 7, 0 and 2 give "4702". The characters are
                    // not checked to be digits here.
                    mpin = pinCode1 + pinCode2 + pinCode3 + pinCode4;
                    // The pay call uses consumer_id, billunit, amount and billdob as captured at
                    // the last submit click; they are not reread here.
                    billpay_NetworkCall(mpin);
                }
                break;
        }
    }

    /**
     * Posts the form as JSON to AppGlobalUrl.billfetch behind the progress dialog. The reply
     * decides whether the bill-detail panel, the amount and the submit button appear.
     */
    private void billfetch_NetworkCall() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", user_id);
        // type, operator, agentId, Os and App are fixed values, and billpay_NetworkCall repeats
        // the same set before adding its own fields.
        params.put("type","Insurance");
        params.put("operator", "LICI");
        params.put("cNumber", consumer_id);
        params.put("optional1", billunit);
        params.put("optional2", billdob);
        params.put("agentId", "PT03");
        params.put("IpAdd", ip + "");
        params.put("imei", device_id);
        params.put("Os", "Android");
        params.put("App", "2.0");

        JSONObject jsonObject = new JSONObject(params);
        // The whole request body, including device id and IP, is written to the log at error level
        // under the tag billfetch--.
        Log.e("billfetch--", jsonObject + "");
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.billfetch, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The reply is parsed again from its string form; the try block covers
                            // both this parse and every field read below.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            // The dialog is dismissed before any field is read, so a JSON
                            // exception later in this block does not leave the spinner showing.
                            progressDialog.dismiss();
                            Log.d("TAG", "billfetch_response: " + response);
                            // optString returns "" for a missing key and the match ignores case. A
                            // reply without status therefore falls to the else branch and shows
                            // its message.
                            if (jsonObject.optString("status").equalsIgnoreCase("SUCCESS")) {
                                // getString throws on a missing key. A SUCCESS reply lacking, for
                                // example, billPeriod or refId lands in the catch, which only
                                // prints the trace, so no details, amount or submit button appear.
                                String operator = jsonObject.getString("operator");
                                String status = jsonObject.getString("status");
                                String message = jsonObject.getString("message");
                                String dueAmount = jsonObject.getString("dueAmount");

                                String dueDate = jsonObject.getString("dueDate");
                                String customerName = jsonObject.getString("customerName");
                                String billNumber = jsonObject.getString("billNumber");
                                String billDate = jsonObject.getString("billDate");

                                String billPeriod = jsonObject.getString("billPeriod");

                                // Kept for billpay_NetworkCall, which sends it back as refId.
                                referenceId = jsonObject.getString("refId");

                                binding.consumerEt.setCursorVisible(false);

                                // Each detail row is hidden when its value is empty. billDate,
                                // billPeriod and dueDate are also hidden for the text "null",
                                // which getString returns for a JSON null.
                                if (customerName.equals("")) {
                                    binding.custmername.setVisibility(View.GONE);
                                } else {
                                    binding.custmername.setVisibility(View.VISIBLE);
                                    binding.customerNameTv.setText(customerName);
                                }
                                if (billDate.equals("") || billDate.equals("null")) {
                                    binding.billdate.setVisibility(View.GONE);
                                } else {
                                    binding.billdate.setVisibility(View.VISIBLE);
                                    binding.billDateTv.setText(billDate);
                                }
                                if (billNumber.equals("")) {
                                    binding.billno.setVisibility(View.GONE);
                                } else {
                                    binding.billno.setVisibility(View.VISIBLE);
                                    binding.billNumberTv.setText(billNumber);
                                }
                                if (billPeriod.equals("") || billPeriod.equals("null")){
                                    binding.billperiod.setVisibility(View.GONE);
                                }else {
                                    binding.billperiod.setVisibility(View.VISIBLE);
                                    binding.billPeriodTv.setText(billPeriod);
                                }
                                if (dueAmount.equals("")) {
                                    binding.dueamount.setVisibility(View.GONE);
                                } else {
                                    binding.dueamount.setVisibility(View.VISIBLE);
                                    binding.dueAmountTV.setText(dueAmount);
                                }

                                if (dueDate.equals("") || dueDate.equals("null")){
                                    binding.duedate.setVisibility(View.GONE);
                                }else {
                                    binding.duedate.setVisibility(View.VISIBLE);
                                    binding.dueDateTv.setText(dueDate);
                                }
                                // The due amount pre-fills the editable amount, so submit sends
                                // this value unless the user edits it. An empty dueAmount leaves
                                // the field blank, and submit then asks for an amount.
                                binding.edtAmount.setText(dueAmount);
                                binding.billDetail.setVisibility(View.VISIBLE);
                                binding.fetchBill.setVisibility(View.GONE);
                                binding.submitBtn.setVisibility(View.VISIBLE);
                                binding.amount.setVisibility(View.VISIBLE);

                            } else {
                                // On any non-SUCCESS status the details stay hidden and fetch
                                // stays available for another try.
                                binding.billDetail.setVisibility(View.GONE);
                                binding.fetchBill.setVisibility(View.VISIBLE);
                                Utility.customeToastRedBottom(jsonObject.optString("message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors only close the dialog; no message is shown for the
                // fetch.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Each attempt waits up to 30000 ms; retries use Volley's default count and backoff
        // multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley delivers the listener callbacks on the main thread, which is why they update
        // views directly.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Sends the payment with the fields captured at submit plus refId, amount and the joined MPIN.
     * Unlike the fetch path, it does not check connectivity first.
     */
    private void billpay_NetworkCall(String mpin) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", user_id);
        params.put("type","Insurance");
        params.put("operator", "LICI");
        params.put("cNumber", consumer_id);
        params.put("optional1", billunit);
        params.put("optional2", billdob);
        params.put("agentId", "PT03");
        params.put("IpAdd", ip + "");
        params.put("imei", device_id);
        params.put("Os", "Android");
        params.put("App", "2.0");
        params.put("refId", referenceId);
        params.put("amount", amount);
        // The MPIN goes into the body under Mpin. This body is not logged, unlike the fetch
        // request.
        params.put("Mpin", mpin);

        JSONObject jsonObject = new JSONObject(params);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.billpay, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            progressDialog.dismiss();
                            Log.d("TAG", "billpay_response: " + response);
                            // The pay reply uses capitalised Status and Message keys, where the
                            // fetch reply uses lowercase status and message.
                            if (jsonObject.optString("Status").equalsIgnoreCase("FAILED")) {
                                binding.billunitEt.setCursorVisible(false);
                                binding.edtAmount.setCursorVisible(false);
                                // Status is FAILED here, so the dialog shows the failure icon and
                                // its back button only closes it, leaving the form in place.
                                recharge_dilog(jsonObject.optString("Message"),jsonObject.optString("Status"));
                            } else {
                                // If Status, Message or txnId is missing, getString throws and the
                                // catch shows a technical-problem toast. The activity stays open.
                                String status = jsonObject.getString("Status");
                                String message = jsonObject.getString("Message");
                                String txnId = jsonObject.getString("txnId");
                                // The inputs are cleared before leaving the screen.
                                binding.consumerEt.setText("");
                                binding.billunitEt.setText("");
                                binding.fetchBill.setVisibility(View.VISIBLE);

                                // The transaction id is passed under the key txnid. finish removes
                                // this screen, so Back from the details does not return to the
                                // paid form.
                                Intent ik = new Intent(getApplicationContext(), DetailsActivity.class);
                                ik.putExtra("txnid",txnId);
                                startActivity(ik);
                                finish();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any parse or missing-key failure on the pay reply ends here. The
                            // dialog has already been dismissed, and the user stays on the MPIN
                            // step.
                            Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Unlike the fetch, a failed pay request is reported to the user with a toast.
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Builds a dialog from recharge_success_fail_dialogs that shows one of two icons and the
     * message. status decides both the icon and whether back_btn leaves for HomeActivity.
     */
    public void recharge_dilog(String msg, String status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LicActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView successiv = view.findViewById(R.id.sucess_iv);
        ImageView failureiv = view.findViewById(R.id.failure_iv);
        TextView remarks_tv = view.findViewById(R.id.remarks_tv);
        Button back_btn = view.findViewById(R.id.back_btn);

        // "SUCCESS" in any case picks the success icon. Every other status, including an empty
        // one, shows the failure icon.
        if (status.equalsIgnoreCase("SUCCESS")) {
            successiv.setVisibility(View.VISIBLE);
            failureiv.setVisibility(View.GONE);
        } else {
            failureiv.setVisibility(View.VISIBLE);
            successiv.setVisibility(View.GONE);
        }
        remarks_tv.setText(msg);

        builder.setView(view);
        final AlertDialog dialog = builder.create();

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Only a SUCCESS status opens HomeActivity and finishes this screen.
                // billpay_NetworkCall only passes FAILED, so from there the user stays on the
                // form.
                if (status.equalsIgnoreCase("SUCCESS")) {
                    Intent intent = new Intent(LicActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        dialog.show();
    }


    /**
     * Links the four MPIN boxes so that typing a character moves focus forward and clearing a box
     * moves focus back.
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
                // et1 has no earlier box, so clearing it only drops focus; one character moves to
                // et2.
                if (s.length() == 1)
                    binding.et2.requestFocus();
                else if (s.length() == 0)
                    binding.et1.clearFocus();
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
                // Length 1 moves on to et3 and length 0 goes back to et1. Other lengths leave
                // focus where it is.
                if (s.length() == 1)
                    binding.et3.requestFocus();
                else if (s.length() == 0)
                    binding.et1.requestFocus();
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
                // Same pattern: one character moves to et4, and clearing goes back to et2.
                if (s.length() == 1)
                    binding.et4.requestFocus();
                else if (s.length() == 0)
                    binding.et2.requestFocus();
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
                // et4 is the last box, so there is no forward jump and the user taps confirm next.
                // Clearing it returns focus to et3.
                if (s.length() == 0)
                    binding.et3.requestFocus();
            }
        });
    }
}
