/*
 * Plugs complaint data into the generic history list. url names the endpoint, row turns each JSON
 * row into a ComplaintHistoryModel, and adapter wraps the built list for the RecyclerView.
 * onCreate sets the layout first and then hands its views to init.
 */
package com.business.goter.activity.history;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.adapter.ComplaintHistoryAdapter;
import com.business.goter.databinding.ActivityComplaintHistoryBinding;
import com.business.goter.model.ComplaintHistoryModel;
import com.business.goter.network.AppGlobalUrl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's complaints and their replies.
 */
public class ComplaintActivity extends HistoryListActivity<ComplaintHistoryModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComplaintHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint_history);
        init(binding.backIv, binding.fromDateTxtView, binding.fromDateImgView, binding.toDateTxtView, binding.toDateImgView,
                binding.searchEdtText, binding.btnSerachIv, binding.tvNoData, binding.swipeContainer, binding.recyclerView);
    }

    @Override
    protected String url() {
        // The endpoint the base class queries for complaint rows.
        return AppGlobalUrl.complaint_history;
    }

    /**
     * Uses getString, so a row missing any of the five keys throws a JSONException to the caller
     * instead of yielding a partial model; a JSON null value comes back as the text "null".
     */
    @Override
    protected ComplaintHistoryModel row(JSONObject row) throws JSONException {
        ComplaintHistoryModel model = new ComplaintHistoryModel();
        model.setTxnDate(row.getString("txnDate"));
        model.setTxnId(row.getString("txnId"));
        model.setSubject(row.getString("Subject"));
        model.setReply(row.getString("Reply"));
        model.setType(row.getString("type"));
        return model;
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<ComplaintHistoryModel> modelList) {
        // The adapter receives the application context rather than this activity.
        return new ComplaintHistoryAdapter(modelList, getApplicationContext());
    }
}
