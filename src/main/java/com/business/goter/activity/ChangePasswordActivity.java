/*
 * Lets the signed-in user replace their password by entering the old one and the new one twice.
 * init reads the stored user id and routes the back and submit buttons to onClick. onClick checks
 * each field for blank input and then validationCheck for a matching confirmation. If the device
 * is connected, it then calls change_password_NetworkCall, which posts userId, oldPass and newPass
 * as JSON through the shared Volley queue. A "1" status clears all three fields, and the server's
 * message, or a generic failure text on a network error, is shown as a toast.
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
import com.business.goter.databinding.ActivityChangePasswordBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private ProgressDialog progressDialog;
    private ActivityChangePasswordBinding binding;
    /**
     * These fields are filled from the form by onClick and again by validationCheck;
     * change_password_NetworkCall sends user_id, old_password and new_password.
     */
    private String user_id,old_password,new_password,confirm_password;
    private PrefrenceManager prefrenceManager;
    private NetworkConnectionCheck networkConnectionCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        init();

    }


    public void init(){
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);


        user_id = prefrenceManager.fetchUserId();

        binding.backIv.setOnClickListener(this);
        binding.btnchangePass.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backIv:
                onBackPressed();
                break;


            case R.id.btnchangePass:

                // Trimming makes input of only spaces count as blank.
                old_password = binding.oldPassword.getText().toString().trim();
                new_password = binding.newpassword.getText().toString().trim();
                confirm_password = binding.confrmPassword.getText().toString().trim();

                // The fields are checked top to bottom, so only the first blank field gets focus
                // and an error, even when several are empty.
                if (old_password.equals("")){
                    binding.oldPassword.requestFocus();
                    binding.oldPassword.setError("Old password should not be blank");
                }else if (new_password.equals("")){
                    binding.newpassword.requestFocus();
                    binding.newpassword.setError("New password should not be blank");
                }else if (confirm_password.equals("")){
                    binding.confrmPassword.requestFocus();
                    binding.confrmPassword.setError("Confirm password should not be blank");
                }else if (validationCheck()) {
                    if (networkConnectionCheck.isConnected()){
                        Utility.closeKeyboard(this, v);
                        change_password_NetworkCall();
                    }

                }

                break;
        }
    }


    /**
     * Re-reads and trims all three fields, overwriting the instance values that the network call
     * will send. It returns true only when none is blank and the new password equals the
     * confirmation. At the first failing rule it focuses that field, sets its error and returns
     * false.
     */
    public boolean  validationCheck(){
        old_password = binding.oldPassword.getText().toString().trim();
        new_password = binding.newpassword.getText().toString().trim();
        confirm_password = binding.confrmPassword.getText().toString().trim();

        if (old_password.equals("")){
            binding.oldPassword.requestFocus();
            binding.oldPassword.setError("Old password should not be blank");
             return false;
        }else if (new_password.equals("")){
            binding.newpassword.requestFocus();
            binding.newpassword.setError("New password should not be blank");
            return false;

        }else if (confirm_password.equals("")){
            binding.confrmPassword.requestFocus();
            binding.confrmPassword.setError("Confirm password should not be blank");
            return false;
        }else if (!new_password.equals(confirm_password)){
            binding.confrmPassword.requestFocus();
            binding.confrmPassword.setError("Confirm password did't not match");
            return false;
        }

        return true;
    }

    private void change_password_NetworkCall(){
        // A new dialog is made on each call; the success path and the error listener both dismiss
        // it.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        // Only the new password is sent; the confirmation is used solely in validationCheck.
        Map<String, String> param = new HashMap<>();
        param.put("userId", user_id);
        param.put("oldPass", old_password);
        param.put("newPass", new_password);


        Log.e("changePass--", "userId: " + user_id);
        final JsonObjectRequest myReq = new JsonObjectRequest(AppGlobalUrl.changePass, new JSONObject(param),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            JSONObject jsonOBJ = new JSONObject(String.valueOf(response));
                            progressDialog.dismiss();
                            Log.d("TAG", "changePass_response: " + response);
                            // optString gives "" for a missing Status, which sends the reply to
                            // the red-toast branch.
                            if (jsonOBJ.optString("Status").equalsIgnoreCase("1")) {
                                // getString throws if Message is absent; the catch then only
                                // prints the trace and the fields stay filled.
                                String Message = jsonOBJ.getString("Message");
                                binding.oldPassword.setText("");
                                binding.newpassword.setText("");
                                binding.confrmPassword.setText("");

                                // Cursors are hidden once the fields are cleared so none appears
                                // active after a success.
                                binding.oldPassword.setCursorVisible(false);
                                binding.newpassword.setCursorVisible(false);
                                binding.confrmPassword.setCursorVisible(false);

                                Utility.customeToastGreenBottom(Message, getApplicationContext());

                            } else {
                                Utility.customeToastRedBottom(jsonOBJ.optString("Message"), getApplicationContext());
                            }


                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the dialog is dismissed and a failure message shown.
                progressDialog.dismiss();
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());

            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        // The timeout is 30000 ms with 1 retry and a multiplier of 1, so a failing request can
        // take about 60 s before the "Some technical problem" toast.
        myReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(myReq);

    }

}
