/*
 * Form screen where the signed-in user registers another user. It checks name, email, mobile and
 * password locally, then posts them with the caller's own userId to the add-user endpoint. A
 * Status of "1" shows the server's message in a green toast and closes the screen. Any other
 * Status shows the message in red and leaves the filled form open for another try.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityAdduserBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddUserActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityAdduserBinding binding;
    /**
     * Filled by validationCheck and read by register_NetworkCall, so validation must run before
     * each request.
     */
    private String name, email, mobile, password;
    private String user_id;
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AddUserActivity.this, R.layout.activity_adduser);
        init();
    }

    public void init() {
        Utility.statusBarColor(AddUserActivity.this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        // The current user's id, sent as userId alongside the new user's fields.
        user_id = prefrenceManager.fetchUserId();

        binding.backIv.setOnClickListener(this);
        binding.btnSignUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.btnSignUp:
                // Nothing is sent when a field fails or the device is offline; the offline case
                // shows no message.
                if (validationCheck()) {
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(this, view);
                        register_NetworkCall();
                    }
                }
                break;

        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, focusing that field and
     * setting its error, so only one error shows at a time. Only the password is trimmed before
     * its blank test.
     */
    public boolean validationCheck() {

        name = binding.txtName.getText().toString();
        email = binding.txtUserEmail.getText().toString();
        mobile = binding.txtUserMobile.getText().toString();
        password = binding.txtUserPassword.getText().toString().trim();

        if (name.equals("")) {
            binding.txtName.requestFocus();
            binding.txtName.setError("Name should not be blank");
            return false;
        } else if (email.equals("")) {
            binding.txtUserEmail.requestFocus();
            binding.txtUserEmail.setError("Email should not be blank");
            return false;
        } else if (!Utility.isEmailValid(email)) {
            binding.txtUserEmail.requestFocus();
            binding.txtUserEmail.setError("Enter valid email id");
            return false;
        } else if (mobile.equals("")) {
            binding.txtUserMobile.requestFocus();
            binding.txtUserMobile.setError("Mobile number should not be blank");
            return false;
        } else if (password.equals("")) {
            binding.txtUserPassword.requestFocus();
            binding.txtUserPassword.setError("Password should not be blank");
            return false;
        } else {
            return true;
        }

    }

    private void register_NetworkCall() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        Map<String, String> postParam = new HashMap<>();
        postParam.put("userId", user_id);
        postParam.put("name", name);
        postParam.put("email", email);
        postParam.put("mobile", mobile);
        postParam.put("password", password);

        // Keep the password out of the log
        JSONObject logParams = new JSONObject(postParam);
        // logParams is a separate JSONObject built from the map. Removing password here leaves it
        // in postParam and in the request body built on the next line.
        logParams.remove("password");
        Log.e("register--", "" + logParams);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.adduser, new JSONObject(postParam),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject Response_object = new JSONObject(String.valueOf(response));

                            // Dismissed before any key is read, so the dialog closes even on odd
                            // replies. If Status is "1" but Message is missing, getString throws,
                            // the catch only prints the trace, and the form stays open with no
                            // toast.
                            progressDialog.dismiss();
                            Log.d("TAG", "register_response: " + response);

                            // A missing Status reads as "" and goes to the red toast.
                            if (Response_object.optString("Status").equalsIgnoreCase("1")) {

                                String message = Response_object.getString("Message");
                                Utility.customeToastGreenBottom(message, getApplicationContext());

                                // Closing happens only on success; the red-toast path keeps the
                                // form for correction.
                                finish();

                            } else {
                                Utility.customeToastRedBottom(Response_object.optString("Message"), getApplicationContext());
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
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
        // Same timing as the fund requests: 30 s, then one retry with a 60 s timeout.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0F));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }
}
