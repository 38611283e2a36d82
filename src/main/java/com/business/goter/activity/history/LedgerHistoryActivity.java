/*
 * Supplies the ledger row parser and the balance-history adapter for histories that show ledger
 * rows, leaving the layout, init() call and endpoint to concrete subclasses.
 */
package com.business.goter.activity.history;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.adapter.BalanceHistoryAdapter;
import com.business.goter.model.BalanceHistoryModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A history whose rows are ledger rows, shown as in the balance history.
 */
public abstract class LedgerHistoryActivity extends HistoryListActivity<BalanceHistoryModel> {

    /**
     * Reads seven keys with getString, so any missing key throws and the base class shows an empty
     * list; key case matters, as in "Amount" beside "openBal".
     */
    @Override
    protected BalanceHistoryModel row(JSONObject row) throws JSONException {
        BalanceHistoryModel model = new BalanceHistoryModel();
        model.setTxnDate(row.getString("txnDate"));
        model.setTxnId(row.getString("txnId"));
        model.setType(row.getString("type"));
        model.setAmount(row.getString("Amount"));
        model.setOpenBal(row.getString("openBal"));
        model.setCloseBal(row.getString("closeBal"));
        model.setDetails(row.getString("details"));
        return model;
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<BalanceHistoryModel> modelList) {
        // The adapter gets the application context and the shared list.
        return new BalanceHistoryAdapter(modelList, getApplicationContext());
    }
}
