/*
 * Collects a beneficiary's name, account number and IFSC, checks that each is non-blank, and posts
 * them to addbeneficiary with the stored user id and the sender mobile from the launching intent.
 * A "SUCCESS" status shows the server's resText in green and finishes the screen. Any other status
 * shows resText in red and keeps the form open. The progress dialog is shown before queueing and
 * dismissed in both callbacks.
 */
package com.business.goter.activity.DMT;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityDmtAddBeneficiaryBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Adds a beneficiary (name, account number, IFSC) for the "Mobile" extra, then returns to the list.
 */
public class DmtAddBeneficiaryActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityDmtAddBeneficiaryBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    private String user_id, mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dmt_add_beneficiary);
        Utility.statusBarColor(DmtAddBeneficiaryActivity.this);
        progressDialog = new ProgressDialog(DmtAddBeneficiaryActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(DmtAddBeneficiaryActivity.this);
        user_id = new PrefrenceManager(DmtAddBeneficiaryActivity.this).fetchUserId();
        // The sender number comes only from the launching intent, since this screen has no field
        // for it, so the screen must be started with the "Mobile" extra.
        mobile = getIntent().getStringExtra("Mobile");
        binding.backIv.setOnClickListener(this);
        binding.addBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backIv) {
            onBackPressed();
            return;
        }
        String name = binding.nameEt.getText().toString().trim();
        String account = binding.accountEt.getText().toString().trim();
        String ifsc = binding.ifscEt.getText().toString().trim();
        // The || chain stops at the first blank field, so only that field gets focus and an error;
        // with name and IFSC both empty, only the name field is marked.
        if (blank(binding.nameEt, name, "Name") || blank(binding.accountEt, account, "Account number")
                || blank(binding.ifscEt, ifsc, "IFSC")) {
            return;
        }
        if (networkConnectionCheck.isConnected()) {
            Utility.closeKeyboard(DmtAddBeneficiaryActivity.this, view);
            addbeneficiary_NetworkCall(name, account, ifsc);
        }
    }

    /**
     * Marks the field with "<label> should not be blank" when value is empty and reports whether
     * it was, which lets the caller chain the checks.
     */
    private boolean blank(EditText editText, String value, String label) {
        if (value.equals("")) {
            editText.requestFocus();
            editText.setError(label + " should not be blank");
        }
        return value.equals("");
    }

    // call the api
    private void addbeneficiary_NetworkCall(String name, String account, String ifsc) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("number", mobile);
        map.put("name", name);
        map.put("accountNo", account);
        map.put("ifsc", ifsc);
        // Sent as POST because a body is given. The error callback only dismisses the dialog, so
        // the form stays open with no message.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.addbeneficiary, new JSONObject(map), response -> {
            progressDialog.dismiss();
            if (response.optString("Status").equalsIgnoreCase("SUCCESS")) {
                // finish runs only on success, so a failed add leaves the typed values in place
                // for another try.
                Utility.customeToastGreenBottom(response.optString("resText"), getApplicationContext());
                finish();
            } else {
                Utility.customeToastRedBottom(response.optString("resText"), getApplicationContext());
            }
        }, error -> progressDialog.dismiss()) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // A 30 s timeout with one retry, and the retry's timeout grows to 60 s.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }
}
