/*
 * Reuses the ledger history screen with the balance-transfer layout and the bt_history endpoint,
 * leaving all list behaviour to LedgerHistoryActivity.
 */
package com.business.goter.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.activity.history.LedgerHistoryActivity;
import com.business.goter.databinding.ActivityBtbalanceHistoryBinding;
import com.business.goter.network.AppGlobalUrl;

/**
 * The user's balance transfers.
 */
public class btReportActivity extends LedgerHistoryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init receives views from this binding, so the content view has to be set before init is
        // called.
        ActivityBtbalanceHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_btbalance_history);
        init(binding.backIv, binding.fromDateTxtView, binding.fromDateImgView, binding.toDateTxtView, binding.toDateImgView,
                binding.searchEdtText, binding.btnSerachIv, binding.tvNoData, binding.swipeContainer, binding.recyclerView);
    }

    @Override
    protected String url() {
        // The endpoint the base class queries for this screen's rows.
        return AppGlobalUrl.bt_history;
    }
}
