/*
 * Reads two intent extras once in onCreate to set the verdict views, and leaves through the home
 * button.
 */
package com.business.goter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.databinding.ActivityTransactionSucessBinding;
import com.business.goter.utils.Utility;

/**
 * The add-money verdict: the "Message" extra under a success mark ("status" "1") or a failure
 * mark, and a button back to HomeActivity.
 */
public class TransactionSucessActivity extends AppCompatActivity {
    private ActivityTransactionSucessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_sucess);
        Utility.statusBarColor(this);

        // "1".equals is false for a missing extra, so an absent status or any other value shows
        // the failure mark.
        boolean success = "1".equals(getIntent().getStringExtra("status"));
        binding.sucessIv.setVisibility(success ? View.VISIBLE : View.GONE);
        binding.failureIv.setVisibility(success ? View.GONE : View.VISIBLE);
        binding.messageTv.setText(getIntent().getStringExtra("Message"));
        binding.homeBtn.setOnClickListener(v -> {
            // Finishing after starting HomeActivity keeps this verdict screen out of the back
            // stack.
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        });
    }
}
