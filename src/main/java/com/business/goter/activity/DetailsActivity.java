/*
 * Fetches one transaction as soon as the screen is created and fills the receipt views from the
 * reply's "data" object. view_details_NetworkCall builds the JSON body from the stored user id and
 * the transaction id and shows a dialog. On reply it either shows the server Message in red or
 * writes status, amount, operator, number, ids and a reformatted date into the binding.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityDetailsBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The receipt of one transaction, by the "txnid" extra, as view_details returns it.
 */
public class DetailsActivity extends AppCompatActivity {
    private ActivityDetailsBinding binding;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details);
        Utility.statusBarColor(this);
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The request starts from onCreate, so it is sent again each time onCreate runs.
        view_details_NetworkCall(getIntent().getStringExtra("txnid"));
    }

    private void view_details_NetworkCall(String txnId) {
        // A new dialog is made per call, so the field always refers to the dialog shown for the
        // latest request.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> postParam = new HashMap<>();
        postParam.put("userId", new PrefrenceManager(this).fetchUserId());
        postParam.put("txnId", txnId);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(AppGlobalUrl.view_details, new JSONObject(postParam),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        JSONObject data = response.optJSONObject("data");
                        // A Status other than "1" and a missing or non-object data both count as
                        // failure; the receipt views then keep their layout defaults.
                        if (!response.optString("Status").equalsIgnoreCase("1") || data == null) {
                            Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                            return;
                        }
                        String status = data.optString("RStatus");
                        binding.statusTv.setText(status);
                        // The colour follows the status text, ignoring case: "SUCCESS" is green,
                        // "FAILED" is red, and any other value, for example "Pending", uses the
                        // primary colour.
                        binding.statusTv.setTextColor(getResources().getColor(status.equalsIgnoreCase("SUCCESS") ? R.color.green
                                : status.equalsIgnoreCase("FAILED") ? R.color.red : R.color.colorPrimary));
                        // optString gives "" for absent keys, so a missing amount shows just the
                        // rupee sign.
                        binding.amountTv.setText("\u20B9 " + data.optString("Amount"));
                        binding.operatorTv.setText(data.optString("Operator") + " " + data.optString("type"));
                        binding.numberTv.setText("Number: " + data.optString("Number"));
                        binding.txnIdTv.setText("Transaction Id: " + data.optString("txnId"));
                        binding.referenceTv.setText("Reference: " + data.optString("optID"));
                        // The raw txnDate string goes to Utility.convertDateFormat1, and that
                        // helper sets which input format it accepts.
                        binding.dateTv.setText(Utility.convertDateFormat1(data.optString("txnDate")));
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or parse error only the dialog closes; the receipt stays empty with
                // no message.
                progressDialog.dismiss();
            }
        });
        // A 30 s timeout with one retry at 60 s and no further backoff.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }
}
