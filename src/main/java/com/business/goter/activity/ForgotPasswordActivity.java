/*
 * Asks the server to reset the password for a typed mobile number. The button handler reads the
 * field and rejects an empty one with an inline error. When online, it posts the number as
 * mobileNumber to the reset endpoint. A success status clears the field, shows the success view
 * and opens login as a new task. Any other status shows the failure view, and a network error
 * shows a red toast.
 */
package com.business.goter.activity;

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
import com.business.goter.databinding.ActivityForgotPasswordBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ForgotPasswordActivity extends AppCompatActivity {

    private ActivityForgotPasswordBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    /**
     * Set by the button handler just before the request reads it.
     */
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        init();
    }

    public void init(){
        Utility.statusBarColor(this);
        networkConnectionCheck=new NetworkConnectionCheck(this);
        prefrenceManager=new PrefrenceManager(this);

        binding.btnSendPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mobile = binding.edtForgotPassword.getText().toString();
                // Only an exact empty string is rejected; when offline the tap does nothing and
                // shows no message.
                if (mobile.equals("")) {
                    binding.edtForgotPassword.requestFocus();
                    binding.edtForgotPassword.setError("Mobile number should not be blank");
                    return;
                }
                if (networkConnectionCheck.isConnected()) {
                    password_reset_NetworkCall();
                }
            }
        });

    }

    private void password_reset_NetworkCall() {
        // The dialog is created here rather than in init, so it exists only once a request has
        // started; both callbacks dismiss whatever dialog this field holds when they run.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("mobileNumber", mobile);
        JSONObject Check = new JSONObject(mapHeader);
        Log.e("password_reset--", "" + Check);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.password_reset, new JSONObject(mapHeader), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "password_reset_response: " + response);
                    // Status is compared as text ignoring case; only "1" counts as success, and
                    // the message read here must exist or the success steps are skipped.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        String message= jsonObject.getString("Message");
                        binding.edtForgotPassword.setText("");
                        binding.edtForgotPassword.setHint("Mobile");
                        binding.passwordSuccess.setVisibility(View.VISIBLE);
                        Intent i=new Intent(getApplicationContext(),LoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing
                        // back on login cannot return to this screen.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    } else {
                        binding.passwordFail.setVisibility(View.VISIBLE);

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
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

        // Each attempt waits up to 30000 ms, with Volley's default retry count and backoff
        // multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }


}
