/*
 * Takes the typed OTP and posts it to loginverify with the mobile and password carried from the
 * launching screen and the device's ANDROID_ID. On a Status "1" reply it stores the returned user
 * id, the mobile and the email in PrefrenceManager, marks the session as logged in, and opens
 * HomeActivity in a fresh task. Any other status shows the server Message. Network errors only
 * close the dialog.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityVerifyOtpBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sign-in from a new device: the OTP the server sent is checked by loginverify, which also
 * remembers the device.
 */
public class VerifyOtpActivity extends AppCompatActivity {
    private ActivityVerifyOtpBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    private String mobile, password, otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_otp);
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        // Both extras come from the launching screen; the password is held in memory only so it
        // can be resent with the OTP.
        mobile = getIntent().getStringExtra("mobile");
        password = getIntent().getStringExtra("password");
        binding.mobileTv.setText("OTP sent to " + mobile);
        binding.btnVerify.setOnClickListener(v -> {
            // The OTP is kept in a field so that verify_NetworkCall can read it without a
            // parameter. Only emptiness is checked, not length or digits.
            otp = binding.edtOtp.getText().toString().trim();
            if (otp.equals("")) {
                binding.edtOtp.requestFocus();
                binding.edtOtp.setError("OTP should not be blank");
            } else if (networkConnectionCheck.isConnected()) {
                Utility.closeKeyboard(this, v);
                verify_NetworkCall();
            }
        });
    }

    private void verify_NetworkCall() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("mobileNumber", mobile);
        params.put("password", password);
        params.put("otp", otp);
        // ANDROID_ID is read through Settings.System and sent as deviceId with each verification.
        params.put("deviceId", Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID));
        Log.e("loginverify--", "" + new JSONObject(params));
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.loginverify, new JSONObject(params),
                response -> {
                    progressDialog.dismiss();
                    Log.d("TAG", "loginverify_response: " + response);
                    // getString throws when a key is missing, and the catch only prints the trace.
                    // If userID is absent nothing is saved. If only Email is absent, the id and
                    // mobile are already stored, but the session is not marked and no navigation
                    // happens.
                    try {
                        if (response.optString("Status").equalsIgnoreCase("1")) {
                            prefrenceManager.saveLoginResponseDetails(response.getString("userID"), mobile);
                            prefrenceManager.saveemail(response.getString("Email"));
                            // In this path the session flag is set only after the id, mobile and
                            // email are stored.
                            prefrenceManager.saveSessionLogin();
                            Utility.customeToastGreenBottom(response.optString("Message"), getApplicationContext());
                            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                            // NEW_TASK with CLEAR_TASK removes this and earlier screens, so back
                            // from home does not return to the OTP or login forms.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> progressDialog.dismiss()) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // A 30 s timeout with Volley's default retry count and backoff.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }
}
