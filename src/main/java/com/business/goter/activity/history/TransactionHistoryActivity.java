/*
 * Shows the stored user's transactions for a date range and an optional transaction ID, fetched
 * from the server with Volley. At start and on pull to refresh, both date text views are set to
 * today and a request is sent. Picking a date in either dialog queries again with both dates
 * shown. The search button also adds the typed ID. The two date text views are the shared state
 * that the pickers, search and refresh all read. Each response rebuilds modelList, puts a new
 * adapter on the list and switches between the list and the no-data label. Tapping a row opens the
 * detail screen for that row's txnId.
 */
package com.business.goter.activity.history;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.activity.TransactionDetailsActivity;
import com.business.goter.adapter.TransactionHistoryAdapter;
import com.business.goter.databinding.ActivityTransactionHistoryBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.TransactionHistoryModel;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionHistoryActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

    /**
     * Set in onCreate before init runs. Every view access in this class goes through it.
     */
    private ActivityTransactionHistoryBinding binding;
    /**
     * Holds the date shown at start and after a pull to refresh, in "dd MMM yyyy" form.
     */
    String todaydate;
    /**
     * Reloaded from the current time each time a picker opens, so a dialog always starts at today
     * rather than at the last chosen date.
     */
    private int day, year, month;
    private Calendar mcurrentDate;
    private TransactionHistoryAdapter adapter;
    private PrefrenceManager prefrenceManager;
    private String user_id;
    /**
     * Shared by the response handler, which clears and refills it, by each adapter, which is built
     * over this same list, and by the click callback and checkNoDataCase.
     */
    List<TransactionHistoryModel> modelList = new ArrayList<>();
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    /**
     * Handed to every new adapter. It maps a tapped position back to modelList.
     */
    private ICallback iCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init reads its views.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_transaction_history);
        init();
    }

    public void init(){
        Utility.statusBarColor(this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        // Read once here and sent as userId in every request from this screen.
        user_id = prefrenceManager.fetchUserId();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setHasFixedSize(true);

        binding.backIv.setOnClickListener(this);
        binding.fromDateImgView.setOnClickListener(this);
        binding.toDateImgView.setOnClickListener(this);
        binding.fromDateTxtView.setOnClickListener(this);
        binding.toDateTxtView.setOnClickListener(this);
        binding.btnSerachIv.setOnClickListener(this);

        // Uses the same pattern as formatDate, so the text views hold one format whichever path
        // wrote them. The request converts this text with Utility.convertDateFormat2.
        todaydate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);

        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                // The position indexes modelList directly. This works because the adapter shows
                // that same list.
                String txn_id = modelList.get(position).getTxnId();
                Intent intent = new Intent(getApplicationContext(), TransactionDetailsActivity.class);
                // The details screen receives the ID under the key "txnId".
                intent.putExtra("txnId",txn_id);
                startActivity(intent);
            }
        };

        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Posted so the refresh spinner is set after the layout has been laid out; without a
        // connection no request is sent and the spinner is turned off again.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(todaydate, todaydate,"");
                } else {
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The text view and the icon of each date open the same picker, so either can be tapped.
        switch (view.getId()){

            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.from_date_txtView:
                from_pickDate();
                break;

            case R.id.from_date_imgView:
                from_pickDate();
                break;

            case R.id.to_date_txtView:
                to_pickDate();
                break;

            case R.id.to_date_imgView:
                to_pickDate();
                break;

            case R.id.btn_serach_iv:
                // Sends the range the text views show, together with the trimmed ID.
                String txnId = binding.searchEdtText.getText().toString().trim();
                trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), txnId);
                break;

        }
    }

    public void from_pickDate(){
        // The dialog opens on the current day.
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    // Writes the chosen date, then re-queries with the other text view's current
                    // value. The ID is sent empty, so any typed ID is not applied. Without a
                    // connection only the text changes.
                    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                        String date = formatDate(selectedYear, selectedMonth , selectedDay);
                        binding.fromDateTxtView.setText(date);
                        if (networkConnectionCheck.isConnected()) {
                            trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(),"");
                        }

                    }
                }, year, month, day);
        mDatePickerDialog.setTitle("Please select date");
        // Days after now cannot be picked in either dialog.
        mDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        mDatePickerDialog.show();
    }
    public void to_pickDate(){
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                        String date = formatDate(selectedYear, selectedMonth , selectedDay);
                        binding.toDateTxtView.setText(date);
                        if (networkConnectionCheck.isConnected()) {
                            trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(),"");
                        }
                    }
                }, year, month, day);
        mDatePickerDialog.setTitle("Please select date");
        mDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        mDatePickerDialog.show();
    }

    /**
     * The month is zero-based as Calendar expects and is passed straight to set with no offset. So
     * 0 gives the first month and 11 the last. The calendar is first reset to a fixed instant, so
     * fields that set does not touch do not come from the current time.
     */
    private static String formatDate(int year, int month , int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(0);
        cal.set(year, month, day);
        Date chosenDate = cal.getTime();
        // With no locale given, the default locale is used, so month abbreviations match those
        // written in init and onRefresh.
        DateFormat df_medium_us = new SimpleDateFormat("dd MMM yyyy");
        String df_medium_us_str = df_medium_us.format(chosenDate);
        return df_medium_us_str;
    }

    /**
     * Builds the JSON body and queues a POST. The result arrives later in one of the two
     * listeners. An empty txnId is still sent as a key.
     */
    private void trans_history_network_call(String fromDate, String toDate, String txnId) {

        // The spinner is turned off on every outcome: a parsed response, a parse exception, and a
        // Volley error.
        binding.swipeContainer.setRefreshing(true);

        Map<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("txnId", txnId);
        params.put("fromDate", Utility.convertDateFormat2(fromDate));
        params.put("toDate", Utility.convertDateFormat2(toDate));

        Log.e("transaction_history--", "" + new JSONObject(params));

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.transaction_history, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Re-parses the response text into a new object, which the rest of the handler
                    // reads.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    binding.swipeContainer.setRefreshing(false);
                    // The list is cleared before parsing so old and new rows never mix.
                    modelList.clear();
                    Log.d("TAG", "transaction_history_response: "+response);
                    // Status is compared as text. optString returns an empty string for a missing
                    // key, and that case takes the else branch.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            TransactionHistoryModel transaction = new TransactionHistoryModel();

                            // getString throws on any missing key. That jumps to the catch block,
                            // which clears the list, so a row that fails to parse also discards
                            // rows parsed before it.
                            String TxnDate = jsonObject1.getString("txnDate");
                            String TxnId = jsonObject1.getString("txnId");
                            String Type = jsonObject1.getString("type");
                            String Operator = jsonObject1.getString("Operator");
                            String Circle = jsonObject1.getString("Circle");
                            String Number = jsonObject1.getString("Number");
                            String Amount = jsonObject1.getString("Amount");
                            String Profit = jsonObject1.getString("Profit");
                            String OptID = jsonObject1.getString("optID");
                            String Status = jsonObject1.getString("RStatus");
                            String details = jsonObject1.getString("Details");
                            String Disputed = jsonObject1.getString("Disputed");

                            transaction.setTxnDate(TxnDate);
                            transaction.setTxnId(TxnId);
                            transaction.setType(Type);
                            transaction.setOperator(Operator);
                            transaction.setCircle(Circle);
                            transaction.setNumber(Number);
                            transaction.setAmount(Amount);
                            transaction.setProfit(Profit);
                            transaction.setOptID(OptID);
                            transaction.setRStatus(Status);
                            transaction.setDetails(details);
                            transaction.setDisputed(Disputed);


                            modelList.add(transaction);

                            checkNoDataCase();

                        }

                        // A new adapter is made for each response, over the same modelList.
                        adapter = new TransactionHistoryAdapter(modelList, getApplicationContext(), iCallback);
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        checkNoDataCase();
                    } else {
                        checkNoDataCase();
                        // The list is already empty here, so the no-data label shows, along with
                        // the server's Message.
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.swipeContainer.setRefreshing(false);
                    modelList.clear();
                    checkNoDataCase();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // modelList is not cleared on a network error, so the rows from the last good
                // response stay visible.
                binding.swipeContainer.setRefreshing(false);
                checkNoDataCase();
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Labels the body as JSON.
                return "application/json; charset=utf-8";
            }

        };
        // A timeout of 30 s with the default retry count, set before the request is queued.
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        // Sent through the app-wide request queue.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Shows the list when modelList has at least one row, and otherwise shows only the no-data
     * label.
     */
    public void checkNoDataCase() {
        if (modelList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Resets both dates to today, dropping any picked range. The search text is not sent.
        todaydate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);
        if (networkConnectionCheck.isConnected()) {
            trans_history_network_call(todaydate, todaydate,"");
        } else {
            binding.swipeContainer.setRefreshing(false);
        }
    }
}
