/*
 * Validates four sign-up fields into a shared params map and posts that map as JSON to register.
 * The click handler calls read for each field in turn, and the request is sent only when all four
 * are non-blank and the device is online. A Status "1" reply shows the server Message in green and
 * finishes the screen; any other status shows it in red and leaves the form filled.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityRegisterBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sign-up: sends name, email, mobile and password to register, then returns to the login form.
 */
public class RegisterActivity extends AppCompatActivity {
    private ActivityRegisterBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    /**
     * Kept across clicks and overwritten key by key in read, so each send carries the values typed
     * at that click.
     */
    private final Map<String, String> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        binding.btnRegister.setOnClickListener(v -> {
            // && stops at the first blank field, so later keys may still hold values from an
            // earlier click. They are refreshed before any request, because sending needs every
            // read to pass.
            if (read("name", binding.edtName, "Name") && read("email", binding.edtEmail, "Email")
                    && read("mobileNumber", binding.edtMobile, "Mobile number")
                    && read("password", binding.edtPassword, "Password") && networkConnectionCheck.isConnected()) {
                Utility.closeKeyboard(this, v);
                register_NetworkCall();
            }
        });
    }

    /**
     * Stores the trimmed text under key before checking it, so params can hold a blank value. It
     * returns false after marking the field.
     */
    private boolean read(String key, EditText editText, String label) {
        params.put(key, editText.getText().toString().trim());
        if (params.get(key).equals("")) {
            editText.requestFocus();
            editText.setError(label + " should not be blank");
            return false;
        }
        return true;
    }

    private void register_NetworkCall() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Log.e("register--", "" + new JSONObject(params));
        // Errors only dismiss the dialog, leaving the form as it was.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.register, new JSONObject(params),
                response -> {
                    progressDialog.dismiss();
                    Log.d("TAG", "register_response: " + response);
                    if (response.optString("Status").equalsIgnoreCase("1")) {
                        Utility.customeToastGreenBottom(response.optString("Message"), getApplicationContext());
                        // Finishes only on success; a failed registration keeps the entered values
                        // for another try.
                        finish();
                    } else {
                        Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                    }
                }, error -> progressDialog.dismiss()) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // A 30 s timeout with Volley's default retry count and backoff.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }
}
