/*
 * Lets the signed-in user view and edit their profile details. On creation it reads the stored
 * user id and, if online, posts it to the user-data endpoint, then copies the returned fields into
 * the form. Tapping update runs validationCheck first, which copies every form field into the
 * activity's string fields. Only then does it send those fields with the user id to the edit
 * endpoint, so that request relies on validationCheck having run just before. Both requests share
 * one progress dialog, shown before queuing and dismissed in either the success or the error
 * callback.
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
import com.business.goter.databinding.ActivityEditProfileBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityEditProfileBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    private PrefrenceManager prefrenceManager;
    /**
     * Filled by validationCheck from the form and read by Update_profile_NetworkCall; user_id
     * comes from preferences in init.
     */
    private String user_id,zip,legalName,pan,gst,address,city,state,extraphno,name;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        init();
    }

    /**
     * Order matters: the progress dialog and user_id must exist before UserData_NetworkCall, which
     * shows the dialog and sends the id. When offline no request is made and the form stays empty,
     * with no message shown.
     */
    public void init(){
        Utility.statusBarColor(this);
        networkConnectionCheck=new NetworkConnectionCheck(this);
        prefrenceManager=new PrefrenceManager(this);
        progressDialog=new ProgressDialog(this);
        user_id= prefrenceManager.fetchUserId();

        binding.backIv.setOnClickListener(this);
        binding.btnupdate.setOnClickListener(this);
        if (networkConnectionCheck.isConnected()){
            UserData_NetworkCall();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.btnupdate:
                // Validation comes first because it loads the values that the update request
                // sends; when offline the tap does nothing.
                if (validationCheck()){
                    if (networkConnectionCheck.isConnected()){
                        Utility.closeKeyboard(this,view);
                        Update_profile_NetworkCall();
                    }
                }
                break;

        }
    }

    /**
     * Checks the fields in screen order and stops at the first empty one, focusing it and setting
     * its error, so only one error shows at a time. Only an exact empty string fails, and text
     * made of spaces passes. For example, with the name filled and the mobile empty, it returns
     * false at the mobile check; later fields are still read into the string fields but are not
     * checked.
     */
    public boolean validationCheck() {
        name=binding.nameEt.getText().toString();
        extraphno=binding.mobileEt.getText().toString();
        address=binding.addressEt.getText().toString();
        city=binding.cityEt.getText().toString();
        state=binding.stateEt.getText().toString();
        zip=binding.zipEt.getText().toString();
        legalName=binding.legalNameEt.getText().toString();
        pan=binding.panEt.getText().toString();
        gst=binding.gstEt.getText().toString();

        if (name.equals("")) {
            binding.nameEt.requestFocus();
            binding.nameEt.setError("Name should not be blank");
            return false;
        }else if (extraphno.equals("")){
            binding.mobileEt.requestFocus();
            binding.mobileEt.setError("Mobile no. should not be blank");
            return false;
        }else if (address.equals("")){
            binding.addressEt.requestFocus();
            binding.addressEt.setError("Address should not be blank");
            return false;
        }else if (city.equals("")){
            binding.cityEt.requestFocus();
            binding.cityEt.setError("City should not be blank");
            return false;
        }else if (state.equals("")){
            binding.stateEt.requestFocus();
            binding.stateEt.setError("State should not be blank");
            return false;
        }else if (zip.equals("")){
            binding.zipEt.requestFocus();
            binding.zipEt.setError("Zip code should not be blank");
            return false;
        }else if (legalName.equals("")){
            binding.legalNameEt.requestFocus();
            binding.legalNameEt.setError("Legal name should not be blank");
            return false;
        }else if (pan.equals("")){
            binding.panEt.requestFocus();
            binding.panEt.setError("Pan number should not be blank");
            return false;
        }else if (gst.equals("")){
            binding.gstEt.requestFocus();
            binding.gstEt.setError("GST number should not be blank");
            return false;
        }

        return true;
    }




    private void UserData_NetworkCall() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("userId", user_id);
        // The same map becomes the request body on the next line; this copy is built only for the
        // log.
        JSONObject Check = new JSONObject(mapHeader);
        Log.e("UserData_check--", "" + Check);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.UserData, new JSONObject(mapHeader), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The response is parsed again from its string form into a fresh object before its
                // keys are read.
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "UserData_check_response: " + response);
                    // Status is compared as text ignoring case, so a numeric 1 or the string "1"
                    // both match. Any other status just closes the dialog and leaves the form as
                    // it was.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        // getString throws if any of these keys is missing, and every read comes
                        // before any setText, so one absent key leaves all fields unfilled and the
                        // exception is only printed. Only the nine form fields are copied to the
                        // screen.
                        String balance = jsonObject.getString("Balance");
                        String mobile = jsonObject.getString("mobile");
                        String Name = jsonObject.getString("Name");
                        String legalName = jsonObject.getString("legalName");
                        String email = jsonObject.getString("email");
                        String extraphno = jsonObject.getString("extraphno");
                        String address = jsonObject.getString("address");
                        String city = jsonObject.getString("city");
                        String State = jsonObject.getString("state");
                        String zip = jsonObject.getString("zip");
                        String pan = jsonObject.getString("pan");
                        String gst = jsonObject.getString("gst");
                        String verified = jsonObject.getString("verified");

                        binding.nameEt.setText(Name);
                        // The mobile field is filled from "extraphno", the key its contents are
                        // sent under on update.
                        binding.mobileEt.setText(extraphno);
                        binding.addressEt.setText(address);
                        binding.cityEt.setText(city);
                        binding.stateEt.setText(State);
                        binding.zipEt.setText(zip);
                        binding.legalNameEt.setText(legalName);
                        binding.panEt.setText(pan);
                        binding.gstEt.setText(gst);

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the dialog is closed and a failure message shown; the form
                // keeps whatever it held.
                progressDialog.dismiss();
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
            }
        }) {
            // Marks the body as UTF-8 JSON for the server.
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Each attempt waits up to 30000 ms, with Volley's default retry count and backoff
        // multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The app-wide queue from VolleySingleton runs the request; Volley delivers the callbacks
        // later on the main thread.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Sends the values last captured by validationCheck; the form's current text is not read again
     * here.
     */
    private void Update_profile_NetworkCall() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        // Keys are the names the edit endpoint reads; the mobile box goes out as extraphno.
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("userId", user_id);
        mapHeader.put("name", name);
        mapHeader.put("extraphno", extraphno);
        mapHeader.put("city", city);
        mapHeader.put("address", address);
        mapHeader.put("state", state);
        mapHeader.put("zip", zip);
        mapHeader.put("legalName", legalName);
        mapHeader.put("pan", pan);
        mapHeader.put("gst", gst);
        JSONObject Check = new JSONObject(mapHeader);
        Log.e("editUser--", "" + Check);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.editUser, new JSONObject(mapHeader), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "editUser_response: " + response);
                    // On success the server's Message is shown in a green toast, which needs that
                    // key to be present. Otherwise its Message, or an empty string if the key is
                    // absent, is shown in red. Either way the form keeps the entered values.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        String Message= jsonObject.getString("Message");
                        Utility.customeToastGreenBottom(Message,getApplicationContext());

                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("Message"),getApplicationContext());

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

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }
}
