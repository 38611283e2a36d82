/*
 * Loads and shows a user's history rows for a date range through one shared flow, which each
 * subclass completes with an endpoint, a JSON row parser and an adapter. A subclass calls init()
 * with its bound views, and init() wires the listeners and calls onRefresh(), which resets both
 * date fields to today and fetches. Date picks, the search button and pull to refresh all go
 * through history_network_call(). That method posts the user id, transaction id and range, refills
 * the shared modelList and sets a new adapter. checkNoDataCase() then shows either the list or the
 * no-data label.
 */
package com.business.goter.activity.history;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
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
 * A history list of the signed-in user for a date range, today by default, with a transaction id
 * search and pull to refresh. Each screen gives its endpoint, its row and its adapter.
 */
public abstract class HistoryListActivity<M> extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in init() and checked before refresh and date-pick fetches.
     */
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * Read from PrefrenceManager in init() and sent as "userId" in every request, so init() must
     * run before any fetch.
     */
    private String user_id;
    /**
     * Shared with the adapter returned by adapter(): each response clears and refills this same
     * list before a new adapter is set, and checkNoDataCase() reads its size.
     */
    List<M> modelList = new ArrayList<>();
    /**
     * Today's date in the dd MMM yyyy display form, set on each refresh.
     */
    String todaydate;
    private TextView fromDateTxtView, toDateTxtView, tvNoData;
    private EditText searchEdtText;
    private SwipeRefreshLayout swipeContainer;
    private RecyclerView recyclerView;

    /**
     * Endpoint that history_network_call() posts its JSON body to; Volley's JsonObjectRequest
     * sends a POST when a body is given.
     */
    protected abstract String url();

    /**
     * Builds one model from one element of the response's "data" array; a thrown JSONException
     * stops the whole parse and leaves the list empty.
     */
    protected abstract M row(JSONObject row) throws JSONException;

    /**
     * Called after each successful parse with the shared list; the returned adapter replaces the
     * previous one.
     */
    protected abstract RecyclerView.Adapter<?> adapter(List<M> modelList);

    /**
     * Must be called after the layout is set, because it keeps the passed views and ends with
     * onRefresh(), which reads the date fields, the connection check and the refresh layout; the
     * fields are assigned above that call so the first fetch finds them.
     */
    protected void init(View backIv, TextView fromDateTxtView, View fromDateImgView, TextView toDateTxtView,
                        View toDateImgView, EditText searchEdtText, View btnSerachIv, TextView tvNoData,
                        SwipeRefreshLayout swipeContainer, RecyclerView recyclerView) {
        this.fromDateTxtView = fromDateTxtView;
        this.toDateTxtView = toDateTxtView;
        this.searchEdtText = searchEdtText;
        this.tvNoData = tvNoData;
        this.swipeContainer = swipeContainer;
        this.recyclerView = recyclerView;
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        user_id = new PrefrenceManager(this).fetchUserId();
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        backIv.setOnClickListener(this);
        fromDateImgView.setOnClickListener(this);
        toDateImgView.setOnClickListener(this);
        fromDateTxtView.setOnClickListener(this);
        toDateTxtView.setOnClickListener(this);
        btnSerachIv.setOnClickListener(this);
        swipeContainer.setOnRefreshListener(this);
        // The first load covers today only.
        onRefresh();
    }

    @Override
    public void onClick(View view) {
        // Cases match by view id, so the views passed to init() must carry these ids, and a click
        // on any other view does nothing; the icon and the text of a date open the same picker.
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.from_date_imgView:
            case R.id.from_date_txtView:
                pickDate(fromDateTxtView);
                break;
            case R.id.to_date_imgView:
            case R.id.to_date_txtView:
                pickDate(toDateTxtView);
                break;
            case R.id.btn_serach_iv:
                // Searches the range shown in the date fields, with the trimmed search text as
                // transaction id; no connection check is made on this path.
                history_network_call(fromDateTxtView.getText().toString(), toDateTxtView.getText().toString(),
                        searchEdtText.getText().toString().trim());
                break;
        }
    }

    /**
     * Sets the picked date on the given field and refetches the range with an empty transaction
     * id, so text in the search box is not applied.
     */
    private void pickDate(final TextView dateView) {
        // The dialog always opens on today, not on the date the field shows.
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker v, int year, int month, int day) {
                Calendar cal = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so they pass straight through.
                cal.set(year, month, day);
                dateView.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(cal.getTime()));
                if (networkConnectionCheck.isConnected()) {
                    history_network_call(fromDateTxtView.getText().toString(), toDateTxtView.getText().toString(), "");
                }
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle("Please select date");
        // Dates after now cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Dates arrive in the dd MMM yyyy display form and are converted by Utility.convertDateFormat2
     * before sending; an empty txn_id is sent as an empty "txnId".
     */
    private void history_network_call(String from_date, String to_date, String txn_id) {
        // The spinner shows for every fetch, not only pull to refresh; both listeners turn it off.
        swipeContainer.setRefreshing(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("txnId", txn_id);
        map.put("fromDate", Utility.convertDateFormat2(from_date));
        map.put("toDate", Utility.convertDateFormat2(to_date));
        JsonObjectRequest request = new JsonObjectRequest(url(), new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                swipeContainer.setRefreshing(false);
                // Cleared before the status check, so a status other than "1" or a parse failure
                // ends with an empty list and the no-data label.
                modelList.clear();
                try {
                    // optString returns "" for a missing key, so a response without "Status" takes
                    // the failure branch and its "Message" is toasted.
                    if (response.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray data = response.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            modelList.add(row(data.getJSONObject(i)));
                        }
                        // A new adapter is built each time, so the refilled list needs no change
                        // notification.
                        recyclerView.setAdapter(adapter(modelList));
                    } else {
                        Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    modelList.clear();
                }
                checkNoDataCase();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The list is not cleared here, so rows from the last successful fetch stay and
                // checkNoDataCase() keeps showing them.
                swipeContainer.setRefreshing(false);
                checkNoDataCase();
            }
        });
        // 30 s initial timeout, one retry, multiplier 1.0: Volley grows the timeout by timeout
        // times multiplier, so the retry waits 30000 + 30000 times 1.0 = 60000 ms, two attempts in
        // all.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Exactly one of the list and the no-data label is visible, chosen by whether modelList has
     * any rows.
     */
    public void checkNoDataCase() {
        recyclerView.setVisibility(modelList.size() > 0 ? View.VISIBLE : View.GONE);
        tvNoData.setVisibility(modelList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // Resets both fields to today and leaves search text out of the query; without a
        // connection only the spinner is stopped and the old rows stay.
        todaydate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        fromDateTxtView.setText(todaydate);
        toDateTxtView.setText(todaydate);
        if (networkConnectionCheck.isConnected()) {
            history_network_call(todaydate, todaydate, "");
        } else {
            swipeContainer.setRefreshing(false);
        }
    }
}
