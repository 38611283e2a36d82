/*
 * Registers a customer for money transfer under the signed-in user: the number comes in through
 * the "Mobile" extra and is shown already filled in, and the user enters a name. On submit both
 * fields must be non-blank and a connection must be present; then userId, number and name are
 * posted. A success reply opens DmtActivity and closes this screen, while a failure or error only
 * shows a message.
 */
package com.business.goter.activity.DMT;

import android.app.ProgressDialog;
import android.content.Intent;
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
import com.business.goter.databinding.ActivityDmtRegistrationBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Also acts as the click listener for the back icon and the register button.
 */
public class DmtRegistrationActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityDmtRegistrationBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    /**
     * name and mobile are re-read from the fields on each submit; user_id comes from stored
     * preferences.
     */
    private String user_id, name, mobile;
    private PrefrenceManager prefrenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dmt_registration);
        init();
    }

    public void init() {
        Utility.statusBarColor(DmtRegistrationActivity.this);
        progressDialog = new ProgressDialog(DmtRegistrationActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(DmtRegistrationActivity.this);
        prefrenceManager = new PrefrenceManager(DmtRegistrationActivity.this);
        user_id = prefrenceManager.fetchUserId();

        binding.backIv.setOnClickListener(this);
        binding.registerBtn.setOnClickListener(this);
        // Throws NullPointerException if the screen is opened with no extras.
        mobile = Objects.requireNonNull(getIntent().getExtras()).getString("Mobile");
        // The number is filled in but the field stays editable, and the submitted value comes from
        // the field.
        binding.mobileEt.setText(mobile);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.registerBtn:

                // The field text replaces the extra here, so an edited number is the one that gets
                // registered.
                mobile = binding.mobileEt.getText().toString().trim();
                name = binding.nameEt.getText().toString().trim();

                // Checked in order, so only the first blank field gets focus and an error; the
                // name is checked only once the mobile field has text.
                if (mobile.equals("")) {
                    binding.mobileEt.requestFocus();
                    binding.mobileEt.setError("Mobile number should not be blank");
                } else if (name.equals("")) {
                    binding.nameEt.requestFocus();
                    binding.nameEt.setError("Name should not be blank");
                } else {
                    // When offline the tap does nothing and shows no message.
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(DmtRegistrationActivity.this, view);
                        cusregistration_NetworkCall(mobile, name);
                    }
                }
                break;
        }
    }

    // call the api
    private void cusregistration_NetworkCall(String mobile, String name) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("number", mobile);
        map.put("name", name);
        Log.e("cusregistration--", "" + new JSONObject(map));
        // Sent as a JSON POST body with the keys userId, number and name.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.cusregistration, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The progress dialog is dismissed before the status is checked, so it closes
                    // on both success and failure replies.
                    progressDialog.dismiss();
                    Log.d("TAG", "cusregistration_response: " + response);

                    if (jsonObject.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        // "userName", "Mobile" and "resText" are all read with getString; a
                        // missing one throws, and the catch leaves the screen open with no
                        // message.
                        String name = jsonObject.getString("userName");
                        String Mobile = jsonObject.getString("Mobile");
                        String resText = jsonObject.getString("resText");
                        // The register button is hidden and the cursors are turned off so the form
                        // looks finished while the next screen starts.
                        binding.registerBtn.setVisibility(View.GONE);
                        binding.mobileEt.setCursorVisible(false);
                        binding.nameEt.setCursorVisible(false);

                        Utility.customeToastGreenBottom(resText, getApplicationContext());
                        Intent intent = new Intent(getApplicationContext(), DmtActivity.class);
                        startActivity(intent);
                        // Finishing keeps the back key on DmtActivity from returning to this form.
                        finish();
                    } else {
                        // The failure text comes from "Message", not from "resText".
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike the beneficiary list, a network or server error here also shows a generic
                // red toast.
                progressDialog.dismiss();
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
            }
        })
        {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // DefaultRetryPolicy(30000, 1, 1.0f): initial timeout 30 s, at most one retry, backoff
        // multiplier 1.0, set before the request is queued.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }
}
