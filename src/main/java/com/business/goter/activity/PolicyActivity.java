/*
 * Loads the policy URL into the layout's WebView when the screen is created and closes the screen
 * on the back icon; it makes no connectivity check and shows no dialog.
 */
package com.business.goter.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.databinding.ActivityPolicyBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.utils.Utility;

/**
 * Shows the privacy policy page in a WebView.
 */
public class PolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPolicyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_policy);
        Utility.statusBarColor(this);
        binding.backIv.setOnClickListener(v -> finish());
        // No custom WebView client is set, so link and error handling are left to WebView
        // defaults.
        binding.webView.loadUrl(AppGlobalUrl.privacy_policy);
    }
}
