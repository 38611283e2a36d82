/*
 * Lets the user pick an image and previews it, then on upload builds a multipart/form-data body by
 * hand and posts it to mUploadNow. chooseBtn launches a content picker, and onActivityResult
 * stores the chosen Uri in documentUri, which the upload button requires. upload_NetworkCall reads
 * the whole file into memory through multipartBody before the dialog appears, so a read failure
 * shows a message and sends nothing. In the JSON reply, Status "1" shows Message in green;
 * anything else shows it in red.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityKycUploadBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Picks a KYC document image and uploads it as multipart form data to mUploadNow, the user id
 * appended as its access value.
 */
public class KycUploadActivity extends AppCompatActivity {
    /**
     * The separator written between parts and declared in the Content-Type header; both uses must
     * stay identical or the body cannot be split into parts.
     */
    private static final String BOUNDARY = "kycBoundary7MA4YWxk";
    private ActivityKycUploadBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    /**
     * Null until a picture is chosen; the upload button refuses to send while it is null.
     */
    private Uri documentUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kyc_upload);
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        binding.backIv.setOnClickListener(v -> finish());
        // The request code 1 is not checked on return, so any OK result carrying data is taken as
        // the document.
        binding.chooseBtn.setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        binding.uploadBtn.setOnClickListener(v -> {
            if (documentUri == null) {
                Utility.customeToastRedBottom("Please choose a document first", this);
            } else if (networkConnectionCheck.isConnected()) {
                upload_NetworkCall();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves any earlier choice and its preview in place.
        if (resultCode == RESULT_OK && data != null) {
            documentUri = data.getData();
            binding.documentIv.setImageURI(documentUri);
        }
    }

    /**
     * Builds a single part named "file": a "--" + BOUNDARY line, the part headers with the Uri's
     * last path segment as file name, a blank line, the raw file bytes, then "\r\n--" + BOUNDARY +
     * "--" to close the body.
     */
    private byte[] multipartBody() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                + documentUri.getLastPathSegment() + "\"\r\nContent-Type: image/*\r\n\r\n").getBytes());
        // try-with-resources closes the stream even when a read throws; the exception then reaches
        // upload_NetworkCall.
        try (InputStream in = getContentResolver().openInputStream(documentUri)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks; a 20000-byte file takes reads of 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes());
        return out.toByteArray();
    }

    private void upload_NetworkCall() {
        // The body is built before the request so that the anonymous class can capture it as a
        // final local.
        final byte[] body;
        try {
            body = multipartBody();
        } catch (Exception e) {
            // Any failure to open or read the Uri ends here, with a toast and no progress dialog.
            Utility.customeToastRedBottom("Document could not be read", this);
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        // The JSON body is null and is replaced by getBody below; POST is given explicitly because
        // Volley would pick GET for a null body. The user id is appended straight onto the URL.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                AppGlobalUrl.mUploadNow + prefrenceManager.fetchUserId(), null,
                response -> {
                    progressDialog.dismiss();
                    Log.d("TAG", "mUploadNow_response: " + response);
                    if (response.optString("Status").equalsIgnoreCase("1")) {
                        Utility.customeToastGreenBottom(response.optString("Message"), getApplicationContext());
                    } else {
                        Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                    }
                }, error -> progressDialog.dismiss()) {
            @Override
            public String getBodyContentType() {
                // Replaces the JSON content type so that the server parses the body as multipart
                // with this boundary.
                return "multipart/form-data; boundary=" + BOUNDARY;
            }

            @Override
            public byte[] getBody() {
                return body;
            }
        };
        // Uses Volley's default retry count and backoff with a 30 s timeout; a retry resends the
        // same byte array.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }
}
