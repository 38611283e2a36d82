/*
 * Signs a user in by mobile number and password, then sends them either to HomeActivity or to OTP
 * verification. On creation it also asks AppGlobalUrl.SiteData for the AllowReg setting and shows
 * or hides signinline from the reply. Sign-in validates both fields and checks connectivity, then
 * posts mobile, password and the device's ANDROID_ID to AppGlobalUrl.login. Status 1 with needotp
 * 0 stores userID, mobile and email, marks the session and clears the task into HomeActivity.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityLoginBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityLoginBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * validationCheck sets mobile and password and login_NetworkCall reads them, so validation
     * must run first. email is set only from an accepted reply with needotp 0.
     */
    private String email, mobile, password;
    private ProgressDialog progressDialog;
    private PrefrenceManager prefrenceManager;
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(LoginActivity.this);
        prefrenceManager = new PrefrenceManager(LoginActivity.this);
        // ANDROID_ID is read once and sent as deviceId with every login attempt.
        deviceId = Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID);
        binding.signin1.setOnClickListener(this);
        binding.forgotpass.setOnClickListener(this);
        binding.signup.setOnClickListener(this);

        // Fired on each creation with no progress dialog. Its reply only toggles signinline, and a
        // failure leaves the layout's own visibility in place.
        SiteData_NetworkCall("AllowReg");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.signin1:
                if (validationCheck()) {
                    // Sends only when both fields are filled and isConnected returns true.
                    // Otherwise the click ends here.
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(LoginActivity.this, v);
                        login_NetworkCall();
                    }
                }
                break;
            case R.id.forgotpass:
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
                break;
            case R.id.signup:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
        }
    }

    /**
     * Returns false at the first blank field after focusing it and setting an inline error.
     * Password is trimmed, so spaces alone count as blank, while mobile is compared untrimmed.
     */
    public boolean validationCheck() {
        mobile = binding.edtMobile.getText().toString();
        password = binding.edtPassword.getText().toString().trim();
        if (mobile.equals("")) {
            binding.edtMobile.requestFocus();
            binding.edtMobile.setError("Mobile number should not be blank");
            return false;
        } else if (password.equals("")) {
            binding.edtPassword.requestFocus();
            binding.edtPassword.setError("Password should not be blank");
            return false;
        } else {
            return true;
        }
    }

    private void login_NetworkCall() {
        // A new dialog is created for each call and replaces the field, so the callbacks dismiss
        // the latest one.
        progressDialog = new ProgressDialog(LoginActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobileNumber", mobile);
        params.put("password", password);
        params.put("deviceId", deviceId);

        JSONObject jsonObject = new JSONObject(params);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.login, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            progressDialog.dismiss();
                            Log.d("TAG", "login_response: " + response);
                            // Status "1" in any case means accepted. Any other value, or a missing
                            // key, shows Message as a red toast.
                            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                                // getString throws if Message is missing. The catch only prints
                                // it, and since the dialog is already closed the user sees
                                // nothing.
                                String message = jsonObject.getString("Message");
                                // needotp "0" logs in directly. Any other value, including a
                                // missing key, which optString turns into "", goes to OTP
                                // verification.
                                if (jsonObject.optString("needotp").equalsIgnoreCase("0")) {
                                    String userID = jsonObject.getString("userID");
                                    email = jsonObject.getString("Email");
                                    Utility.customeToastGreenBottom(message, getApplicationContext());
                                    // Details are saved before the session flag. NEW_TASK with
                                    // CLEAR_TASK then removes this activity and everything under
                                    // it, so Back from home does not return here.
                                    prefrenceManager.saveLoginResponseDetails(userID, mobile);
                                    prefrenceManager.saveemail(email);
                                    prefrenceManager.saveSessionLogin();
                                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else {
                                    // Mobile and password are handed on to VerifyOtpActivity. This
                                    // activity is not finished, so it stays underneath.
                                    Intent intent = new Intent(getApplicationContext(), VerifyOtpActivity.class);
                                    intent.putExtra("mobile", mobile);
                                    intent.putExtra("password", password);
                                    startActivity(intent);
                                }

                            } else {
                                Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors only close the dialog; no message is shown.
                progressDialog.dismiss();

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Each attempt waits up to 30000 ms, with Volley's default retry count and backoff.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Asks the server for one named setting and uses the reply only to toggle signinline.
     */
    private void SiteData_NetworkCall(String name) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", name);
        JSONObject jsonObject = new JSONObject(params);
        Log.e("SiteData--", jsonObject + "");
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.SiteData, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            Log.d("TAG", "SiteData_response: " + response);
                            // Only a Status of "1" is acted on. Anything else leaves signinline
                            // unchanged.
                            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                                String value = jsonObject.getString("value");
                                // A value of "0", in any case, hides signinline; any other value
                                // shows it.
                                if (value.equalsIgnoreCase("0")) {
                                    binding.signinline.setVisibility(View.GONE);
                                } else {
                                    binding.signinline.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // Errors are ignored, so signinline keeps the visibility the layout gives it.
            @Override
            public void onErrorResponse(VolleyError error) {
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
}
