/*
 * Shows the user's payout history: it binds its own layout, sends the shared history flow to the
 * payout history endpoint and builds a PayoutHistoryModel per row with bank name, number, IFSC,
 * fees and UTR.
 */
package com.business.goter.activity.history;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.adapter.PayoutHistoryAdapter;
import com.business.goter.databinding.ActivityPayoutHistoryBinding;
import com.business.goter.model.PayoutHistoryModel;
import com.business.goter.network.AppGlobalUrl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's payouts to bank.
 */
public class PayoutHistoryActivity extends HistoryListActivity<PayoutHistoryModel> {

    /**
     * The layout must be set before init(), which keeps these views and at once fetches today's
     * payouts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPayoutHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_payout_history);
        init(binding.backIv, binding.fromDateTxtView, binding.fromDateImgView, binding.toDateTxtView, binding.toDateImgView,
                binding.searchEdtText, binding.btnSerachIv, binding.tvNoData, binding.swipeContainer, binding.recyclerView);
    }

    /**
     * Endpoint for every payout query, including search by transaction id.
     */
    @Override
    protected String url() {
        return AppGlobalUrl.payout_history;
    }

    /**
     * Nine keys read with getString must all be present, or the JSONException reaches the base
     * class and the list shows empty; keys mix cases, as in "utrNo" beside "Ifsc".
     */
    @Override
    protected PayoutHistoryModel row(JSONObject row) throws JSONException {
        PayoutHistoryModel model = new PayoutHistoryModel();
        model.setTxnDate(row.getString("txnDate"));
        model.setTxnId(row.getString("txnId"));
        model.setAmount(row.getString("Amount"));
        model.setBName(row.getString("BName"));
        model.setBNumber(row.getString("BNumber"));
        model.setIfsc(row.getString("Ifsc"));
        model.setFees(row.getString("Fees"));
        model.setUtrNo(row.getString("utrNo"));
        model.setPStatus(row.getString("PStatus"));
        return model;
    }

    /**
     * A new adapter over the shared list is made after each successful fetch.
     */
    @Override
    protected RecyclerView.Adapter<?> adapter(List<PayoutHistoryModel> modelList) {
        return new PayoutHistoryAdapter(modelList, getApplicationContext());
    }
}
