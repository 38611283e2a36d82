/*
 * Lists the user's balance movements for a date range and an optional transaction id. Both date
 * labels start at today in the form "dd MMM yyyy"; first open, swipe refresh, picking a date and
 * the search button all call trans_history_network_call, which converts the label text with
 * Utility.convertDateFormat2 and posts it. Each reply clears modelList, refills it from the data
 * array and sets a new BalanceHistoryAdapter over it. checkNoDataCase then switches between the
 * list and the no-data text by the list's size. The labels are the only store of the chosen range,
 * so every call reads them back.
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
import com.business.goter.adapter.BalanceHistoryAdapter;
import com.business.goter.databinding.ActivityBalanceHistoryBinding;
import com.business.goter.model.BalanceHistoryModel;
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

public class BalanceHistoryActivity extends AppCompatActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private ActivityBalanceHistoryBinding binding;
    private String user_id;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    /**
     * Hold today's date as the picker's starting position; Calendar.MONTH is zero-based, as
     * DatePickerDialog expects, and the picker opens on today rather than on the date the label
     * shows.
     */
    private Calendar mcurrentDate;
    private int year, month, day;
    private ProgressDialog progressDialog;
    private BalanceHistoryAdapter adapter;
    /**
     * Shared by the reply handler, the adapter and checkNoDataCase; each new adapter is built over
     * this same list.
     */
    List<BalanceHistoryModel> modelList = new ArrayList<>();
    /**
     * Today's date as shown in the labels, rebuilt on each refresh so a screen left open past
     * midnight moves to the new day.
     */
    String todaydate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_history);
        init();
    }

    public void init() {
        Utility.statusBarColor(BalanceHistoryActivity.this);
        progressDialog = new ProgressDialog(BalanceHistoryActivity.this);
        networkConnectionCheck =new NetworkConnectionCheck(BalanceHistoryActivity.this);
        prefrenceManager =new PrefrenceManager(BalanceHistoryActivity.this);

        user_id= prefrenceManager.fetchUserId();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize tells RecyclerView that its own size does not change with the contents,
        // letting it skip some layout passes.
        binding.recyclerView.setHasFixedSize(true);

        binding.backIv.setOnClickListener(this);
        binding.fromDateImgView.setOnClickListener(this);
        binding.toDateImgView.setOnClickListener(this);
        binding.fromDateTxtView.setOnClickListener(this);
        binding.toDateTxtView.setOnClickListener(this);
        binding.btnSerachIv.setOnClickListener(this);

        // For Today Date..
        todaydate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);

        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // post delays the first load until the view's queue runs the task, after onCreate has
        // finished, and turns the spinner on there; offline it is turned straight back off.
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
                                    }
        );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            // Search sends the shown dates for both ends, with the typed text as txnId.
            case R.id.btn_serach_iv:
                String details=binding.searchEdtText.getText().toString().trim();
               // The search reads the range from the labels and sends the trimmed text as txnId;
               // an empty box sends an empty txnId, as the other calls do.
               trans_history_network_call(binding.fromDateTxtView.getText().toString(),
                       binding.toDateTxtView.getText().toString(),details);
                break;
            case R.id.from_date_imgView:
                from_pickDate();
                break;
            case R.id.from_date_txtView:
                from_pickDate();
                break;
            case R.id.to_date_imgView:
                to_pickDate();
                break;
            case R.id.to_date_txtView:
                to_pickDate();
                break;
        }
    }
    public void from_pickDate() {
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        // The listener's year, month and day shadow the fields and carry the picked date, with the
        // month zero-based.
        DatePickerDialog datepickerdialog = new DatePickerDialog(BalanceHistoryActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String date = formatDate(year, month, day);

                binding.fromDateTxtView.setText(date);
                // A chosen date reloads at once when connected, keeping the other end of the range
                // as it is shown.
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(),
                            binding.toDateTxtView.getText().toString(),"");
                }
            }
        }, year, month, day);
        datepickerdialog.setTitle("Please select date");
        // Dates after the current moment cannot be picked.
        datepickerdialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datepickerdialog.show();
    }

    public void to_pickDate() {
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datepickerdialog = new DatePickerDialog(BalanceHistoryActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String date = formatDate(year, month, day);
                binding.toDateTxtView.setText(date);
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(),
                            binding.toDateTxtView.getText().toString(),"");
                }
            }
        }, year, month, day);
        datepickerdialog.setTitle("Please select date");
        datepickerdialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datepickerdialog.show();

    }
    /**
     * Builds a label string from a picked date; month is zero-based, so month 0 is shown as the
     * first month's abbreviation, with the day padded to two digits and a four-digit year.
     */
    private static String formatDate(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();

        // set(year, month, day) leaves hour, minute, second and millisecond as they were, so
        // resetting the time first gives the same fixed time of day for every date.
        cal.setTimeInMillis(0);
        cal.set(year, month, day);
        Date chosenDate = cal.getTime();

        // SimpleDateFormat without a locale uses the default one, the same as the pattern used for
        // today's date in init.
        String df_medium_us_str = new SimpleDateFormat("dd MMM yyyy").format(chosenDate);
        return df_medium_us_str;
    }


    private void trans_history_network_call(String fromDate, String todate, String txnid) {
        // Turned on here as well, so searches and picker reloads show the spinner, not only
        // swipes.
        binding.swipeContainer.setRefreshing(true);
        HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put("userId", user_id);
        jsonParams.put("txnId",txnid);
        jsonParams.put("fromDate", Utility.convertDateFormat2(fromDate));
        jsonParams.put("toDate", Utility.convertDateFormat2(todate));

        Log.e("balance_history--", "" + new JSONObject(jsonParams));

        JsonObjectRequest request_json = new JsonObjectRequest(AppGlobalUrl.balance_history, new JSONObject(jsonParams),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String R = String.valueOf(response);
                            JSONObject jobj = new JSONObject(R);
                            binding.swipeContainer.setRefreshing(false);
                            // Cleared before parsing so each reply replaces the shown rows instead
                            // of adding to them.
                            modelList.clear();
                            Log.d("TAG", "balance_history_response: " + response);

                            // This reply uses "Status" with a capital S and the value "1" for
                            // success.
                            if (jobj.optString("Status").equalsIgnoreCase("1")) {
                                JSONArray jsonArray = jobj.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobject = jsonArray.getJSONObject(i);
                                    BalanceHistoryModel model = new BalanceHistoryModel();

                                    // Any missing key throws here and ends the loop. The catch
                                    // drops the rows added so far and shows no data.
                                    String txnDate= jsonobject.getString("txnDate");
                                    String txnId= jsonobject.getString("txnId");
                                    String type= jsonobject.getString("type");
                                    String Amount= jsonobject.getString("Amount");
                                    String openBal= jsonobject.getString("openBal");
                                    String closeBal= jsonobject.getString("closeBal");
                                    String details= jsonobject.getString("details");

                                    model.setTxnDate(txnDate);
                                    model.setTxnId(txnId);
                                    model.setType(type);
                                    model.setAmount(Amount);
                                    model.setOpenBal(openBal);
                                    model.setCloseBal(closeBal);
                                    model.setDetails(details);


                                    modelList.add(model);
                                    checkNoDataCase();
                                }
                                // A fresh adapter is set for every reply, over the refilled
                                // modelList.
                                adapter = new BalanceHistoryAdapter(modelList,getApplicationContext());
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                checkNoDataCase();

                            } else {
                               // modelList was cleared above, so a failed status shows the no-data
                               // text together with the server's Message.
                               checkNoDataCase();
                                Utility.customeToastRedBottom(jobj.optString("Message"), getApplicationContext());
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            // The spinner is stopped here too, since parsing the reply can throw
                            // before the earlier setRefreshing call runs.
                            binding.swipeContainer.setRefreshing(false);
                            modelList.clear();
                           checkNoDataCase();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error leaves modelList as it was, so rows from the last successful
                // load stay visible.
                binding.swipeContainer.setRefreshing(false);
               checkNoDataCase();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request_json.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request_json);
    }
    /**
     * Keeps exactly one of the list and the no-data text visible, chosen by whether modelList
     * holds any row.
     */
    public void checkNoDataCase() {
        if(modelList.size()>0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }else{
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A swipe drops any picked range and search filter and reloads today with an empty txnId,
     * while the search box text itself is kept. Offline, the spinner started by the gesture is
     * stopped here, since no reply would stop it.
     */
    @Override
    public void onRefresh() {
        // For Today Date..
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
