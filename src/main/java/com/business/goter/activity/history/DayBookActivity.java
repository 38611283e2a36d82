/*
 * Feeds the ledger history screen with the daybook endpoint and its own layout; the base class
 * does the fetching and listing.
 */
package com.business.goter.activity.history;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.databinding.ActivityDaybookBinding;
import com.business.goter.network.AppGlobalUrl;

/**
 * The user's day book, one row per day with its opening and closing balance.
 */
public class DayBookActivity extends LedgerHistoryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views passed to init come from this binding, so setContentView must come before
        // init.
        ActivityDaybookBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_daybook);
        init(binding.backIv, binding.fromDateTxtView, binding.fromDateImgView, binding.toDateTxtView, binding.toDateImgView,
                binding.searchEdtText, binding.btnSerachIv, binding.tvNoData, binding.swipeContainer, binding.recyclerView);
    }

    @Override
    protected String url() {
        // The endpoint the base class queries for the day rows.
        return AppGlobalUrl.daybook;
    }
}
