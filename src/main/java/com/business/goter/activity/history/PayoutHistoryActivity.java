package com.business.goter.activity.history;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.PayoutHistoryAdapter;
import com.business.goter.databinding.ActivityPayoutHistoryBinding;
import com.business.goter.model.PayoutHistoryModel;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the user's payouts to bank for a date range, today by default, with a transaction id search and pull to
 * refresh.
 */
public class PayoutHistoryActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ActivityPayoutHistoryBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private String user_id;
    List<PayoutHistoryModel> modelList = new ArrayList<>();
    String todaydate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payout_history);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        user_id = new PrefrenceManager(this).fetchUserId();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        binding.backIv.setOnClickListener(this);
        binding.fromDateImgView.setOnClickListener(this);
        binding.toDateImgView.setOnClickListener(this);
        binding.fromDateTxtView.setOnClickListener(this);
        binding.toDateTxtView.setOnClickListener(this);
        binding.btnSerachIv.setOnClickListener(this);
        binding.swipeContainer.setOnRefreshListener(this);
        onRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.from_date_imgView:
            case R.id.from_date_txtView:
                pickDate(binding.fromDateTxtView);
                break;
            case R.id.to_date_imgView:
            case R.id.to_date_txtView:
                pickDate(binding.toDateTxtView);
                break;
            case R.id.btn_serach_iv:
                history_network_call(todaydate, todaydate, binding.searchEdtText.getText().toString().trim());
                break;
        }
    }

    private void pickDate(final TextView dateView) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker v, int year, int month, int day) {
                Calendar cal = Calendar.getInstance();
                cal.set(year, month, day);
                dateView.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(cal.getTime()));
                if (networkConnectionCheck.isConnected()) {
                    history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");
                }
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle("Please select date");
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private void history_network_call(String from_date, String to_date, String txn_id) {
        binding.swipeContainer.setRefreshing(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("txnId", txn_id);
        map.put("fromDate", Utility.convertDateFormat2(from_date));
        map.put("toDate", Utility.convertDateFormat2(to_date));
        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.payout_history, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                binding.swipeContainer.setRefreshing(false);
                modelList.clear();
                try {
                    if (response.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray data = response.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject row = data.getJSONObject(i);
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
                            modelList.add(model);
                        }
                        binding.recyclerView.setAdapter(new PayoutHistoryAdapter(modelList, getApplicationContext()));
                    } else {
                        Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                checkNoDataCase();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.swipeContainer.setRefreshing(false);
                checkNoDataCase();
            }
        });
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0F));
    }

    public void checkNoDataCase() {
        binding.recyclerView.setVisibility(modelList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.tvNoData.setVisibility(modelList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        todaydate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);
        if (networkConnectionCheck.isConnected()) {
            history_network_call(todaydate, todaydate, "");
        }
    }
}
