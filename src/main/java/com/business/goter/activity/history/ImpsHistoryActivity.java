/*
 * Shows a user's IMPS transfer history for a chosen date range, with pull-to-refresh. Both date
 * labels start at today, and init posts a task that fetches that day once the layout is attached.
 * After that, a date picked in either dialog, the search button or a swipe sends a JSON body with
 * userId, txnId, fromDate and toDate to AppGlobalUrl.imps_history through the shared Volley queue.
 * Each response refills modelList, which the freshly created adapter displays and which
 * checkNoDataCase inspects to switch between the list and the empty-state text. The refresh
 * indicator is turned on as each request starts and off in the response, error and offline paths.
 */
package com.business.goter.activity.history;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.ImpsHistoryAdapter;
import com.business.goter.databinding.ActivityImpsHistoryBinding;
import com.business.goter.model.ImpsHistoryModel;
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
import org.json.JSONObject;

/**
 * Acts as its own click and refresh listener, so one onClick switch handles every registered view
 * and the swipe layout calls onRefresh directly.
 */
public class ImpsHistoryActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreate; every view reference in this class goes through it.
     */
    private ActivityImpsHistoryBinding binding;

    //prifrence
    private PrefrenceManager prefrenceManager;

    //progress dialog
    private ProgressDialog progressDialog;

    //network
    private NetworkConnectionCheck networkConnectionCheck;

    //list
    List<ImpsHistoryModel> modelList = new ArrayList<>();
    /**
     * Recreated on each successful response around modelList, the same list that the response
     * handler clears and refills.
     */
    private ImpsHistoryAdapter adapter;

    // string date
    String todaydate;

    /**
     * Loaded once in init and posted as userId in every request.
     */
    private String user_id;

    /*fields for date picker*/
    private int year;
    /**
     * With year and day, holds the current date that seeds each picker; the onDateSet parameters
     * share these names and shadow them, so a chosen date is never written to these fields.
     */
    private int month;
    private int day;
    private Calendar mcurrentDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding comes back from setContentView and must exist before init, which uses it at
        // once.
        binding = DataBindingUtil.setContentView(ImpsHistoryActivity.this, R.layout.activity_imps_history);
        init();
    }

    public void init() {
        Utility.statusBarColor(ImpsHistoryActivity.this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);

        //prifrence
        prefrenceManager = new PrefrenceManager(ImpsHistoryActivity.this);
        // Kept for the life of the activity instead of being fetched for each call.
        user_id = prefrenceManager.fetchUserId();

        // recycler view
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that its own dimensions do not change with the adapter's
        // contents, so item-count changes do not trigger re-measuring the view itself.
        binding.recyclerView.setHasFixedSize(true);

        //click listener
        binding.backIv.setOnClickListener(this);
        // Each date has an icon and a label; both open the same picker through onClick.
        binding.fromDateImgView.setOnClickListener(this);
        binding.toDateImgView.setOnClickListener(this);
        binding.fromDateTxtView.setOnClickListener(this);
        binding.toDateTxtView.setOnClickListener(this);
        binding.btnSerachIv.setOnClickListener(this);


        /* today date */
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        Date date = new Date();
        // Same dd MMM yyyy pattern as formatDate, so the labels keep one shape whether filled from
        // today or from a picker.
        todaydate = formatter.format(date);

        // Starting both ends on one day makes the first request cover only that day.
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);

        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);


        // Posting waits until the layout is attached, so the refresh indicator switched on here is
        // drawn. When offline, no request is sent and the indicator is switched off again.
        binding.swipeContainer.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.swipeContainer.setRefreshing(true);
                                            if (networkConnectionCheck.isConnected()) {
                                                trans_history_network_call(todaydate, todaydate, "");
                                            } else {
                                                binding.swipeContainer.setRefreshing(false);
                                            }
                                        }
                                    }
        );

    }


    // onClick method
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.backIv:
                onBackPressed();
                break;


            case R.id.to_date_imgView:
                to_pickDate();
                break;

            case R.id.from_date_imgView:
                from_pickDate();
                break;

            case R.id.from_date_txtView:
                from_pickDate();
                break;

            case R.id.to_date_txtView:
                to_pickDate();
                break;

            case R.id.btn_serach_iv:
                // The trimmed search text is sent as txnId with the dates currently in the labels.
                // Unlike the picker and refresh paths, this call does not first check
                // connectivity.
                String txt_id = binding.searchEdtText.getText().toString().trim();
                trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), txt_id);
                break;
        }

    }

    public void from_pickDate() {

        // current date for the picker
        mcurrentDate = Calendar.getInstance();
        // Every time it opens, the picker starts on the current date, not on the date the label
        // shows.
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker v, int year, int month, int day) {
                // The label is updated even offline; the request is then skipped, and the rows
                // already on screen remain. The new from date goes out with the existing to label
                // and an empty txnId.
                binding.fromDateTxtView.setText(formatDate(year, month, day));
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");
                }
            }
        }, year, month, day);

        datePickerDialog.setTitle("Please select date");
        // Future days cannot be chosen, which bounds both ends of the range at the current day.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();

    }

    /**
     * Same flow as from_pickDate, writing the to label and reusing the current from label.
     */
    public void to_pickDate() {

        // current date for the picker
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker v, int year, int month, int day) {
                binding.toDateTxtView.setText(formatDate(year, month, day));
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");
                }
            }
        }, year, month, day);
        datePickerDialog.setTitle("Please select date");
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /*=========== Date formate ================*/

    private static String formatDate(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // Resetting to a fixed instant, rather than leaving the current time, gives the
        // time-of-day fields the same values on every call; only the year, month and day that set
        // replaces reach the output.
        cal.setTimeInMillis(0);
        // month arrives zero-based from DatePicker, matching Calendar.set, so 0 means the first
        // month.
        cal.set(year, month, day);
        Date chosenDate = cal.getTime();

        SimpleDateFormat df_medium_us = new SimpleDateFormat("dd MMM yyyy");
        return df_medium_us.format(chosenDate);
    }

    /*------------- api of history ------------------*/
    private void trans_history_network_call(String from_date, String to_date, String txn_id) {
        // Turned on here too, so the indicator appears for searches and picker changes, not only
        // for swipes.
        binding.swipeContainer.setRefreshing(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("txnId", txn_id);
        // The labels hold display text; Utility.convertDateFormat2 converts it into the value sent
        // as fromDate and toDate.
        map.put("fromDate", Utility.convertDateFormat2(from_date));
        map.put("toDate", Utility.convertDateFormat2(to_date));
        Log.e("imps_history--", "" + new JSONObject(map));
        // Passing a JSON body makes JsonObjectRequest send a POST; Volley calls both listeners on
        // the main thread, which lets them change views directly.
        final JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.imps_history, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject_response = new JSONObject(String.valueOf(response));
                    binding.swipeContainer.setRefreshing(false);
                    // Emptied before the status check, so a response whose Status is not 1 leaves
                    // no rows and the empty-state text showing.
                    modelList.clear();

                    Log.d("TAG", "imps_history_response: " + response);
                    // A missing Status is read as an empty string and, like any value other than
                    // 1, falls into the else branch.
                    if (jsonObject_response.optString("Status").equalsIgnoreCase("1")) {

                        JSONArray data = jsonObject_response.getJSONArray("data");
                        // With an empty data array the loop adds nothing; a new adapter is still
                        // attached, and checkNoDataCase shows the empty-state text.
                        for (int i = 0; i < data.length(); i++) {

                            JSONObject history_data = data.getJSONObject(i);
                            ImpsHistoryModel model = new ImpsHistoryModel();
                            // All twelve keys, from txnDate through BillAmount, are required.
                            // getString throws on a missing one, and the catch below drops the
                            // rows added so far and shows no data.
                            String txnDate = history_data.getString("txnDate");
                            String txnId = history_data.getString("txnId");
                            String types = history_data.getString("type");
                            String Amount = history_data.getString("Amount");
                            String utrNo = history_data.getString("utrNo");
                            String bankName = history_data.getString("bankName");
                            String b_name = history_data.getString("BName");
                            String b_no = history_data.getString("BNumber");
                            String ifsc = history_data.getString("Ifsc");
                            String fees = history_data.getString("Fees");
                            String pstatus = history_data.getString("PStatus");
                            String bill_amount = history_data.getString("BillAmount");

                            model.setTxnDate(txnDate);
                            model.setTxnId(txnId);
                            model.setType(types);
                            model.setAmount(Amount);
                            model.setUtrNo(utrNo);
                            model.setBankName(bankName);
                            model.setBName(b_name);
                            model.setBNumber(b_no);
                            model.setIfsc(ifsc);
                            model.setFees(fees);
                            model.setPStatus(pstatus);
                            model.setBillAmount(bill_amount);

                            modelList.add(model);
                            // Called once per added row; the call after the loop determines the
                            // final visibility regardless.
                            checkNoDataCase();
                        }
                        // Each success attaches a new adapter over the refilled list in place of
                        // the old one.
                        adapter = new ImpsHistoryAdapter(modelList, getApplicationContext());
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        checkNoDataCase();

                    } else {
                        checkNoDataCase();
                        // Displayed in a red toast; optString yields an empty string if Message is
                        // missing.
                        String msg = jsonObject_response.optString("Message");
                        Utility.customeToastRedBottom(msg, getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    binding.swipeContainer.setRefreshing(false);
                    // This also handles a missing data array or a row lacking a key: any rows
                    // added so far are discarded, so a partial list never appears.
                    modelList.clear();
                    checkNoDataCase();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The list is left as it was here, unlike the catch path, so rows from the last
                // successful load stay on screen after a network or server error.
                binding.swipeContainer.setRefreshing(false);
                checkNoDataCase();
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Marks the request body as UTF-8 JSON in the Content-Type header.
                return "application/json; charset=utf-8";
            }
        };

        // Set before queuing, so the request runs with this policy.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The first attempt waits 30 seconds, and Volley's default retry count and backoff add
        // more, so a server that never answers keeps the indicator spinning beyond 30 seconds
        // before onErrorResponse fires.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }


    /**
     * Depends only on modelList: with at least one row the list is visible and tvNoData hidden,
     * and with none the opposite, so modelList must be updated before calling.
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

    /*----------- Swipe layout ---------------*/
    @Override
    public void onRefresh() {
        // Swiping discards any picked range. Both ends and todaydate reset to the current day.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        Date date = new Date();
        // Recomputed on each swipe, so a screen kept open past midnight uses the new day.
        todaydate = formatter.format(date);
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);

        // The swipe has already turned the indicator on, so the offline branch must turn it off,
        // or it would keep spinning.
        if (networkConnectionCheck.isConnected()) {
            trans_history_network_call(todaydate, todaydate, "");
        } else {
            binding.swipeContainer.setRefreshing(false);
        }
    }
}
