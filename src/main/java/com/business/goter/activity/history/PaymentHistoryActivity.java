/*
 * Shows the user's payment history: it binds its own layout, points the shared history flow at the
 * payment history endpoint and turns each row into a PaymentHistoryModel.
 */
package com.business.goter.activity.history;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.adapter.PaymentHistoryAdapter;
import com.business.goter.databinding.ActivityPaymentHistoryBinding;
import com.business.goter.model.PaymentHistoryModel;
import com.business.goter.network.AppGlobalUrl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's fund requests and payments.
 */
public class PaymentHistoryActivity extends HistoryListActivity<PaymentHistoryModel> {

    /**
     * Binds the layout first, then passes its views to init() in the order that method declares;
     * init() starts the first fetch for today.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPaymentHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_history);
        init(binding.backIv, binding.fromDateTxtView, binding.fromDateImgView, binding.toDateTxtView, binding.toDateImgView,
                binding.searchEdtText, binding.btnSerachIv, binding.tvNoData, binding.swipeContainer, binding.recyclerView);
    }

    /**
     * The shared flow posts every query here, including searches by transaction id.
     */
    @Override
    protected String url() {
        return AppGlobalUrl.payment_history;
    }

    /**
     * Reads six keys with getString; "Pmode", "Details" and "PStatus" differ in case from the
     * ledger keys, and a missing one makes the base class drop the whole list.
     */
    @Override
    protected PaymentHistoryModel row(JSONObject row) throws JSONException {
        PaymentHistoryModel model = new PaymentHistoryModel();
        model.setTxnDate(row.getString("txnDate"));
        model.setTxnId(row.getString("txnId"));
        model.setAmount(row.getString("Amount"));
        model.setPmode(row.getString("Pmode"));
        model.setDetails(row.getString("Details"));
        model.setPStatus(row.getString("PStatus"));
        return model;
    }

    /**
     * Receives the same shared list each time a fetch succeeds.
     */
    @Override
    protected RecyclerView.Adapter<?> adapter(List<PaymentHistoryModel> modelList) {
        return new PaymentHistoryAdapter(modelList, getApplicationContext());
    }
}
