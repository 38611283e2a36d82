/*
 * Shows support contacts fetched from the server and lets the user file a complaint against a
 * transaction, open a WhatsApp chat, or place a phone call. onCreate binds the layout and calls
 * init, which wires the click listeners and starts the support-data request. That request's
 * success callback fills whatsappNo and supportNo, and the WhatsApp and call taps read them. A
 * submit tap runs validationCheck, which stores the entered transaction id and message in fields;
 * complaint_NetworkCall then sends them with the user id read in init. Both requests go through
 * the shared Volley queue and report their results as toasts.
 */
package com.business.goter.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityHelpSupportBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The activity is its own click listener for the back icon, submit button, WhatsApp view and care
 * number, and onClick dispatches on the view id.
 */
public class HelpSupportActivity extends AppCompatActivity  implements View.OnClickListener{

    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    /**
     * Each network call creates and shows a new dialog in this field, and the callbacks dismiss
     * whichever dialog the field holds when they run.
     */
    private ProgressDialog progressDialog;
    /**
     * user_id comes from preferences in init, txnid and message are filled by validationCheck, and
     * whatsappNo and supportNo are filled by the support-data response.
     */
    private String user_id, txnid, message, whatsappNo, supportNo;

    private ActivityHelpSupportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and returns the generated binding, and every view
        // access below goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_support);
        init();
    }

    public void init() {
        Utility.statusBarColor(HelpSupportActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(HelpSupportActivity.this);
        prefrenceManager = new PrefrenceManager(HelpSupportActivity.this);
        // This is read once here, and both requests send this value as userId.
        user_id = prefrenceManager.fetchUserId();
        binding.backIv.setOnClickListener(this);
        binding.btnsubmit.setOnClickListener(this);
        binding.whatsapp.setOnClickListener(this);
        binding.careNumber.setOnClickListener(this);
        // whatsappNo and supportNo stay null until this request succeeds, so a tap on WhatsApp or
        // the care number before then does nothing.
        supportData_NetworkCall();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.btnsubmit:
                if (validationCheck()) {
                    // When isConnected returns false the tap ends here, with no request and no
                    // message from this method.
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(HelpSupportActivity.this, view);
                        complaint_NetworkCall();
                    }
                }
                break;
            case R.id.whatsapp:
                if (whatsappNo != null) {
                    openWhatsApp(whatsappNo,"Hello");
                }
                break;
            case R.id.careNumber:
                if (supportNo != null) {
                    ChooseCall(supportNo);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Reads both inputs into txnid and message and returns false at the first empty one, so with
     * both blank only the transaction id shows an error. Only an exact empty string fails, so a
     * message of a single space passes. complaint_NetworkCall sends these fields, so this must run
     * first.
     */
    public boolean validationCheck() {
        txnid = binding.txnIdTv.getText().toString();
        message = binding.message.getText().toString();

        if (txnid.equals("")) {
            binding.txnIdTv.requestFocus();
            binding.txnIdTv.setError("Transaction id should not be blank");
            return false;
        } else if (message.equals("")) {
            binding.message.requestFocus();
            binding.message.setError("Message should not be blank");
            return false;
        }
        return true;
    }

    /**
     * Posts userId, txnId and message as a JSON body. Status is read with optString and compared
     * to "1" ignoring case, so a missing Status gives "" and counts as failure. On success both
     * inputs are cleared and the server Message shows in a green toast, and any other status shows
     * Message in red.
     */
    private void complaint_NetworkCall() {
        progressDialog = new ProgressDialog(HelpSupportActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("userId",user_id);
        params.put("txnId",txnid);
        params.put("message",message);
        Log.e("complaint--",""+ new JSONObject(params));

        JsonObjectRequest jsonRequest = new JsonObjectRequest(AppGlobalUrl.complaint, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The code works on a copy parsed from the response's string form, and
                            // the dialog is dismissed only after this parse.
                            JSONObject responseJson = new JSONObject(String.valueOf(response));
                            progressDialog.dismiss();
                            Log.d("TAG", "complaint_response: " + response);
                            if (responseJson.optString("Status").equalsIgnoreCase("1")) {
                                // getString throws if Message is missing, and the catch only
                                // prints the trace. The inputs then stay filled and no toast
                                // appears, although the dialog is already dismissed.
                                String success_msg = responseJson.getString("Message");
                                binding.txnIdTv.setText("");
                                binding.message.setText("");
                                binding.txnIdTv.setHint("Enter your transaction Id");
                                binding.message.setHint("Enter message here");
                                // Clearing the text, restoring the hints and hiding the cursors
                                // readies the form for a new complaint.
                                binding.txnIdTv.setCursorVisible(false);
                                binding.message.setCursorVisible(false);
                                // The application context is used for the toast, so the toast does
                                // not depend on this activity's window.
                                Utility.customeToastGreenBottom(success_msg, HelpSupportActivity.this.getApplicationContext());


                            } else {
                                Utility.customeToastRedBottom(responseJson.optString("Message"), HelpSupportActivity.this.getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        // The first attempt and the single retry must both fail, or time out,
                        // before this runs.
                        Utility.customeToastRedBottom("Some technical problem", HelpSupportActivity.this.getApplicationContext());

                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Arguments are an initial timeout of 30 s, at most 1 retry, and a backoff multiplier of
        // 1.0. The policy is set before the request is queued.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        // Access the RequestQueue through your singleton class.
        VolleySingleton.getInstance(HelpSupportActivity.this.getApplicationContext()).addToRequestQueue(jsonRequest);

    }


    /**
     * Fetches the support contacts for the current user. On Status "1" it reads whatsapp,
     * supportno and email in that order with getString. If supportno is missing, for example,
     * whatsappNo is already set but supportNo stays null and none of the three text views change.
     * The WhatsApp tap then works while the call tap does nothing.
     */
    private void supportData_NetworkCall() {
        progressDialog = new ProgressDialog(HelpSupportActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("userId",user_id);
        Log.e("supportData--",""+new JSONObject(params));

        JsonObjectRequest jsonRequest = new JsonObjectRequest(AppGlobalUrl.supportData, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject responseJson = new JSONObject(String.valueOf(response));
                            progressDialog.dismiss();
                            Log.d("TAG", "supportData_response: " + response);
                            if (responseJson.optString("Status").equalsIgnoreCase("1")) {
                                // These assignments make the WhatsApp and care-number taps in
                                // onClick active.
                                whatsappNo = responseJson.getString("whatsapp");
                                supportNo= responseJson.getString("supportno");
                                String email= responseJson.getString("email");

                                binding.supportNo.setText(supportNo);
                                binding.email.setText(email);
                                binding.whatsappNo.setText(whatsappNo);
                            } else {
                                Utility.customeToastRedBottom(responseJson.optString("Message"), HelpSupportActivity.this.getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Utility.customeToastRedBottom("Some technical problem", HelpSupportActivity.this.getApplicationContext());

                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // These are the same timeout and retry settings as the complaint request.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        // Access the RequestQueue through your singleton class.
        VolleySingleton.getInstance(HelpSupportActivity.this.getApplicationContext()).addToRequestQueue(jsonRequest);

    }

    /**
     * Checks for the com.whatsapp package first and shows a short toast if it is absent. Otherwise
     * it opens a chat with number and the prefilled text "Hello", in the same way as openWhatsApp
     * but through the given context.
     */
    public void appShare(Context context, String number) {
        if (whatsappInstalledOrNot("com.whatsapp")) {
            PackageManager pm = context.getPackageManager();
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            try {
                String url = "https://api.whatsapp.com/send?phone=" + number + "&text=" + URLEncoder.encode("Hello", "UTF-8");
                sendIntent.setPackage("com.whatsapp");
                sendIntent.setData(Uri.parse(url));
                if (sendIntent.resolveActivity(pm) != null) {
                    context.startActivity(sendIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            Toast.makeText(context,
                    "WhatsApp not Installed in your device",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a WhatsApp send link in which the message is URL-encoded as UTF-8, so "Hi there"
     * becomes "Hi+there", while phoneNo is inserted as is. setPackage limits the intent to
     * com.whatsapp. If nothing resolves, the method returns silently, and exceptions are only
     * logged.
     */
    private void openWhatsApp( String phoneNo,String message){
        try {
            PackageManager packageManager = getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);

            String url = "https://api.whatsapp.com/send?phone="+ phoneNo +"&text=" + URLEncoder.encode(message, "UTF-8");
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                startActivity(i);
            }
        }catch (Exception e){
            Log.e("ERROR WHATSAPP",e.toString());

        }

    }


    /**
     * Returns true when the package manager knows the package name. Otherwise getPackageInfo
     * throws NameNotFoundException, which maps to false.
     */
    private boolean whatsappInstalledOrNot(String s) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(s, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        return true;
    }


    /**
     * Places the call directly with ACTION_CALL, which needs the CALL_PHONE permission. Without
     * that permission this method only asks for it and starts no call, so a call needs another tap
     * once permission is granted.
     */
    public void ChooseCall(String mobile) {

        if (ActivityCompat.checkSelfPermission(HelpSupportActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent call = new Intent(Intent.ACTION_CALL);
            call.setData(Uri.parse("tel:" + mobile));
            startActivity(call);
        } else {
            requestCallPermission(HelpSupportActivity.this);
        }

    }

    /**
     * Asks for CALL_PHONE with request code 1. The context is cast to Activity, so callers must
     * pass an Activity.
     */
    private static void requestCallPermission(Context context) {


        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CALL_PHONE)) {

            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{android.Manifest.permission.CALL_PHONE},
                    1);

        } else {

            // No explanation needed, we can request the permission.

            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{android.Manifest.permission.CALL_PHONE},
                    1);


        }
    }
}
