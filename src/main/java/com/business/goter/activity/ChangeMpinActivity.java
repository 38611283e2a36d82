/*
 * Lets the signed-in user set a new MPIN after confirming it with their password. onCreate binds
 * the layout and calls init, which reads the stored user id and routes the back and submit buttons
 * to onClick. onClick rejects blank fields, checks the connection and then calls
 * change_mpin_NetworkCall. That method posts userId, newMpin and password as JSON through the
 * shared Volley queue. A reply with status "1" clears the form, and the server's message is shown
 * in a green or red toast.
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
import com.business.goter.databinding.ActivityChangeMpinBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChangeMpinActivity extends AppCompatActivity implements View.OnClickListener {
    private ProgressDialog progressDialog;
    private ActivityChangeMpinBinding binding;

    /**
     * user_id is set once in init, and mpin and password are refreshed from the form on every
     * submit click; change_mpin_NetworkCall reads all three, so they must be set before it runs.
     */
    private String user_id, mpin, password;
    private PrefrenceManager prefrenceManager;
    private NetworkConnectionCheck networkConnectionCheck;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_mpin);
        init();
    }


    public void init(){
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);


        user_id = prefrenceManager.fetchUserId();

        binding.backIv.setOnClickListener(this);
        binding.btnchangeMpin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backIv:
                onBackPressed();
                break;


            case R.id.btnchangeMpin:
                // Both values are trimmed, so input of only spaces counts as blank below.
                mpin = binding.mpinEt.getText().toString().trim();
                password = binding.passwordEt.getText().toString().trim();

                // The password is checked before the MPIN, so with both fields empty only the
                // password field gets the error and focus.
                if (password.equals("")){
                    binding.passwordEt.requestFocus();
                    binding.passwordEt.setError("Password should not be blank");
                }else if (mpin.equals("")){
                    binding.mpinEt.requestFocus();
                    binding.mpinEt.setError("Mpin should not be blank");

                }else {
                    // With no connection the click ends here and no request is made.
                    if (networkConnectionCheck.isConnected()){
                        Utility.closeKeyboard(this, v);
                        change_mpin_NetworkCall();
                    }
                }

                break;
        }
    }



    private void change_mpin_NetworkCall(){
        // A new dialog is made on each call and is dismissed by the success path or the error
        // listener.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

            Map<String, String> param = new HashMap<>();
            param.put("userId", user_id);
            param.put("newMpin", mpin);
            param.put("password", password);


        Log.e("changetpin--", "userId: " + user_id);
        // The map becomes the JSON body, e.g. {"userId":"…","newMpin":"…","password":"…"}; HashMap
        // gives no fixed key order, which JSON does not need.
        final JsonObjectRequest myReq = new JsonObjectRequest(AppGlobalUrl.changetpin, new JSONObject(param),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            JSONObject jsonOBJ = new JSONObject(String.valueOf(response));
                            progressDialog.dismiss();
                            Log.d("TAG", "changetpin_response: " + response);
                            // optString returns "" when Status is absent, so such a reply takes
                            // the red-toast branch with whatever Message holds.
                            if (jsonOBJ.optString("Status").equalsIgnoreCase("1")) {
                                // getString throws if Message is missing; the catch then only
                                // prints the trace and the fields are not cleared.
                                String Message = jsonOBJ.getString("Message");
                                binding.mpinEt.setText("");
                                binding.passwordEt.setText("");

                                // Cursors are hidden after clearing so the emptied fields do not
                                // look active.
                                binding.passwordEt.setCursorVisible(false);
                                binding.mpinEt.setCursorVisible(false);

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
                // On a network error only the dialog is dismissed; no message is shown and both
                // fields keep their text.
                progressDialog.dismiss();

            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        // The timeout is 30000 ms with 1 retry and a backoff multiplier of 1, so the retry also
        // waits 30 s and a failing request can take about 60 s to reach onErrorResponse.
        myReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(myReq);

    }

}
