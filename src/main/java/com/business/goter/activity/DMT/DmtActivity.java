/*
 * Reads a sender mobile number, posts it with the stored user id to the cusdetails endpoint, and
 * then opens either the beneficiary list or the registration screen, passing the number on as the
 * "Mobile" extra. onClick validates the number and checks connectivity; cusdetails_NetworkCall
 * shows the shared progress dialog, queues the request on the app-wide Volley queue, and dismisses
 * the dialog in both callbacks.
 */
package com.business.goter.activity.DMT;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityDmtBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Money transfer entry: looks the sender's mobile up (cusdetails) and opens the sender's
 * beneficiary list when registered, the registration form otherwise.
 */
public class DmtActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityDmtBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    private String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dmt);
        Utility.statusBarColor(DmtActivity.this);
        progressDialog = new ProgressDialog(DmtActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(DmtActivity.this);
        // Read once at creation and reused for every lookup this screen sends.
        user_id = new PrefrenceManager(DmtActivity.this).fetchUserId();
        binding.backIv.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The back icon returns early, so only the submit button reaches the validation below.
        if (view.getId() == R.id.backIv) {
            onBackPressed();
            return;
        }
        String mobile = binding.mobileEt.getText().toString().trim();
        // The text is trimmed, so a field of only spaces counts as blank; no length or digit check
        // is made here.
        if (mobile.equals("")) {
            binding.mobileEt.requestFocus();
            binding.mobileEt.setError("Mobile number should not be blank");
        } else if (networkConnectionCheck.isConnected()) {
            // Reached only when isConnected returns true; offline clicks stop at the condition
            // above.
            Utility.closeKeyboard(DmtActivity.this, view);
            cusdetails_NetworkCall(mobile);
        }
    }

    // call the api
    private void cusdetails_NetworkCall(String mobile) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("number", mobile);
        // A JsonObjectRequest given a body and no method is sent as POST. The error callback below
        // only dismisses the dialog, so no screen opens and no message is shown.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.cusdetails, new JSONObject(map), response -> {
            progressDialog.dismiss();
            // optString returns "" for a missing Status, so any reply other than "SUCCESS" in any
            // case goes to registration, including a reply with no Status at all.
            boolean registered = response.optString("Status").equalsIgnoreCase("SUCCESS");
            Intent intent = new Intent(getApplicationContext(), registered ? DmtBeneficiaryListActivity.class : DmtRegistrationActivity.class);
            intent.putExtra("Mobile", mobile);
            startActivity(intent);
        }, error -> progressDialog.dismiss()) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Volley waits 30 s, then retries once with the timeout grown by 30000 × 1.0 to 60 s, so
        // the dialog can stay up for about 90 s.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }
}
