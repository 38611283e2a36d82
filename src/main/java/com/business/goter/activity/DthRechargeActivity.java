/*
 * Drives a DTH recharge screen: the user picks an operator from a server-fetched list and enters a
 * subscriber ID. They can then look up account details or browse plans to fill the amount, and
 * finally either open ReviewActivity or enter a four-digit Mpin to post the recharge directly.
 * Each server call is a Volley JSON POST whose listener parses the reply on the main thread and
 * updates the bound layout. The two pick-list dialogs share the recycler_view, myprogressbar and
 * iCallback fields, so each dialog method must run before its network call, which builds the
 * adapter with whatever views and callback the dialog just installed. Form values pass through
 * fields: an operator pick sets operator_name and operator_code, and validationCheck() copies the
 * subscriber ID and amount from the inputs before they are sent.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.DthPlansAdapter;
import com.business.goter.adapter.OperatorAdapter;
import com.business.goter.databinding.ActivityDthRechargeBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.DthPlansModel;
import com.business.goter.model.OperatorModel;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles every click itself through onClick, which dispatches on view ID, so a new clickable view
 * needs both a listener registration in init() and a case there.
 */
public class DthRechargeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Generated binding for activity_dth_recharge; every form field, button and detail row is
     * reached through it rather than through findViewById.
     */
    private ActivityDthRechargeBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * operator_name starts as "" so the equals checks in onClick and validationCheck work before
     * any pick; operator_code stays null until an operator row is tapped and is then sent as-is in
     * the info, plan and recharge requests; subscriber_id is null until a button reads the ID
     * field.
     */
    private String operator_code, operator_name = "", subscriber_id;
    /**
     * Rebound by each dialog method to the list inside the dialog it inflates, so a response fills
     * whichever dialog was opened last.
     */
    private RecyclerView recycler_view;
    /**
     * Reused across openings of the operator dialog; each response clears it before refilling, and
     * the pick callback indexes into it by adapter position.
     */
    List<OperatorModel> operatorModelList = new ArrayList<>();
    /**
     * Same pattern for plans: cleared on each plan response and read by position when a plan is
     * tapped.
     */
    List<DthPlansModel> dthPlansModelList = new ArrayList<>();
    private OperatorAdapter operatorAdapter;
    private DthPlansAdapter dthPlansAdapter;
    /**
     * Replaced by operator_dilog() and dth_plans_dilog(); the adapter created in the following
     * response captures the instance current at that moment, so a tap resolves against the dialog
     * that was shown.
     */
    private ICallback iCallback;
    TextView tvNoData;
    private PrefrenceManager prefrenceManager;
    /**
     * amount is only filled by validationCheck(), which confirmTv runs before
     * recharge_NetworkCall() sends it.
     */
    private String user_id, amount, mpin, recharge_price;
    EditText search_edtText;
    /**
     * Created in init() for the details lookup; recharge_NetworkCall() replaces it with a fresh
     * instance each time it runs.
     */
    private ProgressDialog progressDialog;
    /**
     * Spinner inside the most recently inflated dialog; shown when a list request starts and
     * hidden on both response and error.
     */
    ProgressBar myprogressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the binding; init() must follow because it wires every
        // listener through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dth_recharge);
        init();
    }

    /**
     * Reads the stored user ID once, registers this activity as click listener for six views and
     * attaches the Mpin auto-advance watchers.
     */
    public void init() {
        Utility.statusBarColor(DthRechargeActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        user_id = prefrenceManager.fetchUserId();
        progressDialog = new ProgressDialog(this);
        binding.backIv.setOnClickListener(this);
        binding.edtOperator.setOnClickListener(this);
        binding.btnSeePlans.setOnClickListener(this);
        binding.btnSeeInfo.setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        binding.confirmTv.setOnClickListener(this);
        Textwatcher();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.btnSeeInfo:
                // The ID and operator text are re-read from the inputs here; neither is trimmed,
                // so only a truly empty field is rejected.
                subscriber_id = binding.edtphoneNumber.getText().toString();
                operator_name = binding.edtOperator.getText().toString();
                if (operator_name.equals("")) {
                    Utility.customeToastRedBottom("Please select operator first", getApplicationContext());

                } else if (subscriber_id.equals("")) {
                    binding.edtphoneNumber.requestFocus();
                    binding.edtphoneNumber.setError("Subscriber ID should not be blank");

                } else {
                    // The else branch is empty, so without a connection no request is sent and no
                    // message is shown here.
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(DthRechargeActivity.this, v);
                        // Sends operator_code, which was set when the operator was picked; the
                        // reply fills the detail rows and the amount field.
                        dthfetch_NetworkCall();

                    }
                }

                break;

            case R.id.edtOperator:
                // The dialog is built first because operator_spinner_networkCall() shows its
                // progress bar and fills its list; swapping these two calls would use the previous
                // dialog's views, or a null progress bar on the first open.
                if (networkConnectionCheck.isConnected()) {
                    operator_dilog();
                    operator_spinner_networkCall();

                }
                break;

            case R.id.btnSeePlans:
                // This check trims, so an operator field holding only spaces is rejected;
                // subscriber_id is whatever was last read, null if neither the info button nor
                // validationCheck() has run yet.
                operator_name = binding.edtOperator.getText().toString().trim();
                if (operator_name.equals("")) {
                    Utility.customeToastRed("Please Select Operator first", getApplicationContext());
                } else {
                    if (networkConnectionCheck.isConnected()) {
                        // Same order rule as the operator case: the plans dialog supplies the
                        // list, spinner and callback the request uses.
                        dth_plans_dilog();
                        dth_plans_networkCall();
                    }
                }
                break;

            case R.id.payButton:
                // validationCheck() refreshes subscriber_id and amount, so the extras below carry
                // the current field values.
                if (validationCheck()) {
                    if (networkConnectionCheck.isConnected()) {
                        Intent intent = new Intent(getApplicationContext(), ReviewActivity.class);
                        // The subscriber ID travels under the mobileNumber key, the same key the
                        // recharge request uses.
                        intent.putExtra("mobileNumber", subscriber_id);
                        intent.putExtra("userId", user_id);
                        intent.putExtra("amount", amount);
                        // Both the type and operator extras carry operator_code; circle is a fixed
                        // value.
                        intent.putExtra("type", operator_code);
                        intent.putExtra("operator", operator_code);
                        intent.putExtra("circle", "2");
                        startActivity(intent);
                    }

                }
                break;

            case R.id.confirmTv:
                // Each Mpin box is checked in order and the first blank one gets focus and the
                // error, so with "1","","","" the message lands on et2.
                String etone = binding.et1.getText().toString().trim();
                String ettwo = binding.et2.getText().toString().trim();
                String etthree = binding.et3.getText().toString().trim();
                String etFour = binding.et4.getText().toString().trim();
                if (etone.equals("")) {
                    binding.et1.requestFocus();
                    binding.et1.setError("Mpin should not be blank");
                } else if (ettwo.equals("")) {
                    binding.et2.requestFocus();
                    binding.et2.setError("Mpin should not be blank");
                } else if (etthree.equals("")) {
                    binding.et3.requestFocus();
                    binding.et3.setError("Mpin should not be blank");
                } else if (etFour.equals("")) {
                    binding.et4.requestFocus();
                    binding.et4.setError("Mpin should not be blank");

                } else if (validationCheck()) {
                    // One digit per field is joined in order, e.g. "1","2","3","4" gives "1234".
                    // validationCheck() first stores the subscriber ID and amount sent.
                    mpin = etone + ettwo + etthree + etFour;
                    // Posts the recharge directly from this screen, without passing through
                    // ReviewActivity as the pay button does.
                    recharge_NetworkCall(mpin);
                }

                break;

        }

    }

    /**
     * Builds the operator pick dialog and installs the callback and view fields that
     * operator_spinner_networkCall() needs; the list stays empty until that request answers.
     */
    public void operator_dilog() {
        androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(DthRechargeActivity.this);
        View mView = getLayoutInflater().inflate(R.layout.operator_dialogs, null);

        recycler_view = mView.findViewById(R.id.recycler_view);
        ImageView close_iv = mView.findViewById(R.id.close_iv);
        tvNoData = mView.findViewById(R.id.tvNoData);
        TextView titel_tv = mView.findViewById(R.id.titel_tv);
        search_edtText = mView.findViewById(R.id.search_edtText);
        myprogressbar = mView.findViewById(R.id.myprogressbar);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        RelativeLayout serch_box = mView.findViewById(R.id.serch_box);
        titel_tv.setText("Select Operators");
        // With the search row hidden the user cannot type into it, so the watcher below stays idle
        // in normal use.
        serch_box.setVisibility(View.GONE);

        mBuilder.setView(mView);
        // Created before the listeners so the close button and pick callback can cancel this exact
        // instance.
        final androidx.appcompat.app.AlertDialog dialog = mBuilder.create();
        search_edtText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {
                    // Lower-cases the query before filtering; until a lookup response has built
                    // operatorAdapter this call throws on null, and the catch only logs it.
                    operatorAdapter.filter(s.toString().toLowerCase());
                } catch (Exception ex) {
                    Log.d("", "onTextChanged: " + ex);
                }
            }
        });

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                // position indexes operatorModelList, the list handed to the adapter; the name
                // goes to the visible field and the code is kept for requests.
                operator_name = operatorModelList.get(position).getOperatorName();
                operator_code = operatorModelList.get(position).getOperatorCode();
                binding.edtOperator.setText(operator_name);
                Utility.closeKeyboard(DthRechargeActivity.this, getCurrentFocus());
                dialog.cancel();
            }
        };

        dialog.show();
    }

    private void operator_spinner_networkCall() {
        // myprogressbar must already belong to the open dialog; operator_dilog() sets it just
        // before this call.
        myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> ma = new HashMap<>();
        // The request body is {"Type":"DTH"}, sent as a POST because a non-null JSON body is
        // supplied.
        ma.put("Type", "DTH");
        Log.e("get_operator_DTH--", "" + new JSONObject(ma));
        JsonObjectRequest jsonObjectRequest2 = new JsonObjectRequest(AppGlobalUrl.get_operator, new JSONObject(ma), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // If this first parse fails the spinner stays showing; later failures, such as
                    // a missing OperatorName, come after it is hidden and leave the list cleared
                    // or partly filled but not attached to an adapter.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    myprogressbar.setVisibility(View.GONE);
                    // Clearing first keeps a reopened dialog from showing the earlier entries
                    // twice.
                    operatorModelList.clear();
                    Log.d("TAG", "get_operator_DTH_response: " + response);

                    // optString turns a JSON number 1 into "1", so both forms match; an absent
                    // Status yields "" and falls to the error toast.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            OperatorModel operatorModel = new OperatorModel();
                            String OperatorName = jsonObject1.getString("OperatorName");
                            String OperatorCode = jsonObject1.getString("OperatorCode");

                            operatorModel.setOperatorName(OperatorName);
                            operatorModel.setOperatorCode(OperatorCode);
                            operatorModelList.add(operatorModel);
                        }
                        // A new adapter per response binds the list to the callback installed by
                        // the dialog that is currently open.
                        operatorAdapter = new OperatorAdapter(operatorModelList, getApplicationContext(), iCallback);
                        recycler_view.setAdapter(operatorAdapter);
                        operatorAdapter.notifyDataSetChanged();
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only hides the spinner; the dialog stays open with an empty list
                // and no message.
                myprogressbar.setVisibility(View.GONE);
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Declares the JSON body as UTF-8, matching the JSONObject passed as request body.
                return "application/json; charset=utf-8";
            }
        };
        // Timeout 30 s, one retry, backoff multiplier 1.
        jsonObjectRequest2.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1));
        // The shared queue delivers listener callbacks on the main thread, which is why they touch
        // views directly.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest2);
    }

    /**
     * Mirrors operator_dilog() for plans: it rebinds recycler_view, tvNoData and myprogressbar and
     * installs a callback that copies the tapped plan's amount into the amount field.
     */
    public void dth_plans_dilog() {
        androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(DthRechargeActivity.this);
        View mView = getLayoutInflater().inflate(R.layout.recharge_plan_dialogs, null);
        recycler_view = mView.findViewById(R.id.recycler_view);
        ImageView close_iv = mView.findViewById(R.id.close_iv);
        tvNoData = mView.findViewById(R.id.tvNoData);
        TextView titel_tv = mView.findViewById(R.id.titel_tv);
        myprogressbar = mView.findViewById(R.id.myprogressbar);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        titel_tv.setText("DTH Plans");
        mBuilder.setView(mView);
        final androidx.appcompat.app.AlertDialog dialog = mBuilder.create();
        // Sets the window animation before show(); the window already exists once create() has
        // returned.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                // The plan's Amount string is copied unchanged, so the next validationCheck()
                // sends exactly this value unless the user edits the field.
                recharge_price = dthPlansModelList.get(position).getAmount();
                binding.edtAmount.setText(recharge_price);
                Utility.closeKeyboard(DthRechargeActivity.this, getCurrentFocus());
                dialog.cancel();
            }
        };

        dialog.show();
    }

    //Api call dth fetch details
    private void dthfetch_NetworkCall() {
        // Covers the screen with the shared progress dialog until a response or error arrives.
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> ma = new HashMap<>();
        // The body holds OperatorCode and mobileNumber, the latter carrying the subscriber ID.
        ma.put("OperatorCode", operator_code);
        ma.put("mobileNumber", subscriber_id);
        Log.e("dth_info--", "" + new JSONObject(ma));
        JsonObjectRequest jsonObjectRequest2 = new JsonObjectRequest(AppGlobalUrl.dthinfo, new JSONObject(ma), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    // The detail block is shown before the status check and hidden again in the
                    // failure branch.
                    binding.dthDetail.setVisibility(View.VISIBLE);
                    Log.d("TAG", "dth_info_response: " + response);

                    // Success here is the word SUCCESS under the lower-case key status, unlike the
                    // other calls, which test Status against "1" or "FAILED".
                    if (jsonObject.optString("status").equalsIgnoreCase("SUCCESS")) {
                        // All eight keys must be present, or getString throws and the catch leaves
                        // the detail block visible with the buttons unchanged.
                        String operator = jsonObject.getString("operator");
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");
                        String balance = jsonObject.getString("Balance");
                        String customerName = jsonObject.getString("customerName");
                        String monthlyRecharge = jsonObject.getString("MonthlyRecharge");
                        String planName = jsonObject.getString("planName");
                        String nextRecharge = jsonObject.getString("NextRecharge");

                        // Each detail row is hidden when its value is empty, so an empty
                        // customerName removes that row instead of showing a blank label.
                        if (customerName.equals("")) {
                            binding.customerName.setVisibility(View.GONE);
                        } else {
                            binding.customerName.setVisibility(View.VISIBLE);
                            binding.customerNameTv.setText(customerName);
                        }
                        if (balance.equals("")) {
                            binding.Balance.setVisibility(View.GONE);
                        } else {
                            binding.Balance.setVisibility(View.VISIBLE);
                            binding.BalanceTv.setText(balance);
                        }
                        if (monthlyRecharge.equals("")) {
                            binding.MonthlyRecharge.setVisibility(View.GONE);
                        } else {
                            binding.MonthlyRecharge.setVisibility(View.VISIBLE);
                            binding.MonthlyRechargeTv.setText(monthlyRecharge);
                        }
                        if (planName.equals("")) {
                            binding.planName.setVisibility(View.GONE);
                        } else {
                            binding.planName.setVisibility(View.VISIBLE);
                            binding.planNameTv.setText(planName);
                        }
                        if (nextRecharge.equals("")) {
                            binding.NextRecharge.setVisibility(View.GONE);
                        } else {
                            binding.NextRecharge.setVisibility(View.VISIBLE);
                            binding.NextRechargeTv.setText(nextRecharge);
                        }
                        // Prefills the amount with the monthly recharge; an empty value clears the
                        // field, which validationCheck() then rejects.
                        binding.edtAmount.setText(monthlyRecharge);

                        binding.dthDetail.setVisibility(View.VISIBLE);
                        // Swaps the info button for the pay button once details are known; the
                        // failure branch restores the info button so the user can retry.
                        binding.btnSeeInfo.setVisibility(View.GONE);
                        binding.payButton.setVisibility(View.VISIBLE);
                        binding.edtAmount.setVisibility(View.VISIBLE);


                    } else {
                        binding.dthDetail.setVisibility(View.GONE);
                        binding.btnSeeInfo.setVisibility(View.VISIBLE);
                        Utility.customeToastRedBottom(jsonObject.optString("message"), getApplicationContext());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // An error only dismisses the dialog; no message is shown and the buttons keep
                // their state.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Under Volley's rule the retry's timeout grows by timeout times multiplier, so the second
        // attempt waits up to 60 s.
        jsonObjectRequest2.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest2);
    }

    /**
     * The request body matches the details lookup; the spinner and list come from
     * dth_plans_dilog(), which must have run just before.
     */
    private void dth_plans_networkCall() {
        myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> ma = new HashMap<>();
        ma.put("OperatorCode", operator_code);
        ma.put("mobileNumber", subscriber_id);
        Log.e("get_plan_DTH--", "" + new JSONObject(ma));
        JsonObjectRequest jsonObjectRequest2 = new JsonObjectRequest(AppGlobalUrl.dthplan, new JSONObject(ma), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    myprogressbar.setVisibility(View.GONE);
                    dthPlansModelList.clear();
                    Log.d("TAG", "get_plan_DTH_response: " + response);

                    // Each plan row needs PlanName, Amount, Details and Validity; one missing key
                    // stops the loop and the adapter is not set.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            DthPlansModel dthPlansModel = new DthPlansModel();
                            String planName = jsonObject1.getString("PlanName");
                            String amount = jsonObject1.getString("Amount");
                            String detail = jsonObject1.getString("Details");
                            String validity = jsonObject1.getString("Validity");

                            dthPlansModel.setPlanName(planName);
                            dthPlansModel.setAmount(amount);
                            dthPlansModel.setDetail(detail);
                            dthPlansModel.setValidity(validity);

                            dthPlansModelList.add(dthPlansModel);
                        }
                        // Built with the callback from dth_plans_dilog(), so a tap writes that
                        // plan's amount into the form.
                        dthPlansAdapter = new DthPlansAdapter(dthPlansModelList, getApplicationContext(), iCallback);
                        recycler_view.setAdapter(dthPlansAdapter);
                        dthPlansAdapter.notifyDataSetChanged();
                    } else {

                        Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                myprogressbar.setVisibility(View.GONE);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjectRequest2.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest2);
    }

    //Api call recharge
    private void recharge_NetworkCall(String mpin) {
        // A new dialog is created each time, replacing the one from init(); the listeners below
        // dismiss it through the field.
        progressDialog = new ProgressDialog(DthRechargeActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> ma = new HashMap<>();
        ma.put("mobileNumber", subscriber_id);
        ma.put("userId", user_id);
        ma.put("amount", amount);
        // type is a fixed value here, while the pay button path passes operator_code as type to
        // ReviewActivity.
        ma.put("type", "2");
        ma.put("operator", operator_code);
        ma.put("Mpin", mpin);
        // log the request without the Mpin
        JSONObject logBody = new JSONObject(ma);
        logBody.remove("Mpin");
        Log.e("recharge--", "" + logBody);
        // The full map, Mpin included, forms the request body; only the logged copy has it
        // removed.
        JsonObjectRequest jsonObjectRequest2 = new JsonObjectRequest(AppGlobalUrl.recharge, new JSONObject(ma), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "recharge_response: " + response);

                    // Only FAILED, in any letter case, takes the dialog path; any other status,
                    // including an empty one, goes to the else branch and needs all the fields
                    // there.
                    if (jsonObject.optString("Status").equalsIgnoreCase("FAILED")) {
                        String Message = jsonObject.getString("Message");
                        String Status = jsonObject.getString("Status");
                        // Shows the failure dialog with the server message and keeps this screen
                        // open so the form can be resubmitted.
                        recharge_dilog(Message, Status);
                    } else {
                        // Every key read here must be present, or getString throws, no
                        // navigation happens and the catch shows a technical-problem toast.
                        String status = jsonObject.getString("Status");
                        String Message = jsonObject.getString("Message");

                        String orderId = jsonObject.getString("orderId");
                        String mobileNumber = jsonObject.getString("mobileNumber");
                        String optId = jsonObject.getString("optId");
                        String optName = jsonObject.getString("optName");
                        String optCode = jsonObject.getString("optCode");
                        String txnId = jsonObject.getString("txnId");
                        String Profit = jsonObject.getString("Profit");
                        String Amount = jsonObject.getString("Amount");


                        // Only txnId is forwarded to DetailsActivity; finish() removes this screen
                        // so Back does not return to the filled form.
                        Intent intent=new Intent(getApplicationContext(),DetailsActivity.class);
                        intent.putExtra("txnid",txnId);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Covers both connection failures and timeouts once the single retry is used up.
                progressDialog.dismiss();
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // A timeout leads to one more attempt carrying the same body, Mpin included.
        jsonObjectRequest2.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest2);
    }


    //method to check validation
    public boolean validationCheck() {
        // Reads both inputs into fields before checking, so even a failed check leaves
        // subscriber_id and amount updated; checks run in the order ID, operator, amount and stop
        // at the first failure, and only an empty string fails, so " " or "0" pass.
        subscriber_id = binding.edtphoneNumber.getText().toString();
        amount = binding.edtAmount.getText().toString();
        if (subscriber_id.equals("")) {
            binding.edtphoneNumber.requestFocus();
            binding.edtphoneNumber.setError("Subscriber ID should not be blank");
            return false;
        } else if (operator_name.equals("")) {
            Utility.customeToastRedBottom("Please select operator first", getApplicationContext());
            return false;
        } else if (amount.equals("")) {
            Utility.customeToastRedBottom("Enter recharge amount first", getApplicationContext());
            return false;
        } else {
            return true;
        }
    }

    //Method to dilogbox for msg show of recharge completed or fail
    public void recharge_dilog(String Message, String Staus) {
        // Chooses the icon from Staus: FAILED shows the failure image and any other value the
        // success one; Message goes into the remarks text.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView sucess_iv = dialogView.findViewById(R.id.sucess_iv);
        ImageView failure_iv = dialogView.findViewById(R.id.failure_iv);
        TextView remarks_tv = dialogView.findViewById(R.id.remarks_tv);
        Button back_btn = dialogView.findViewById(R.id.back_btn);

        if (Staus.equalsIgnoreCase("FAILED")) {
            failure_iv.setVisibility(View.VISIBLE);
            sucess_iv.setVisibility(View.GONE);
        } else {
            sucess_iv.setVisibility(View.VISIBLE);
            failure_iv.setVisibility(View.GONE);
        }
        remarks_tv.setText(Message);
        mBuilder.setView(dialogView);
        final AlertDialog dialog = mBuilder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Back always closes the dialog; only a SUCCESS status also opens HomeActivity and
                // closes this screen, so after FAILED the form stays for another try.
                if (Staus.equalsIgnoreCase("SUCCESS")) {
                    Intent intent = new Intent(DthRechargeActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        dialog.show();
    }

    //Method to show dilog box for confirmation
    public void confirmation_dilog(String number, String amount, String operator) {
        // Shows number, amount and operator for review and asks for a single-field Mpin;
        // recharge_NetworkCall() reads subscriber_id and amount from fields rather than from these
        // parameters, so those fields must already hold the intended values.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(DthRechargeActivity.this);
        View mView = getLayoutInflater().inflate(R.layout.mpin_dilogs, null);

        final EditText mpinEt = mView.findViewById(R.id.mpinEt);
        TextView numberTv = mView.findViewById(R.id.numberTv);
        TextView amountTv = mView.findViewById(R.id.amountTv);
        TextView operatorTv = mView.findViewById(R.id.operatorTv);
        TextView cnfmBtn = mView.findViewById(R.id.cnfmBtn);

        numberTv.setText(number);
        amountTv.setText(amount);
        operatorTv.setText(operator);

        mBuilder.setView(mView);
        final AlertDialog dialog = mBuilder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        cnfmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the Mpin in the shared field; the dialog is cancelled after the click
                // whichever branch runs.
                mpin = mpinEt.getText().toString().trim();
                if (mpin.equals("")) {
                    mpinEt.requestFocus();
                    mpinEt.setError("Mpin should not be blank");
                } else {
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(DthRechargeActivity.this, v);
                        recharge_NetworkCall(mpin);

                    }

                }
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Chains et1 to et4 so that a typed character moves focus forward and clearing a box moves it
     * back, e.g. typing 1 in et1 jumps to et2, and deleting et2's digit returns to et1.
     */
    public void Textwatcher() {
        binding.et1.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly 1 advances; emptying et1 just clears focus, since no
                // box comes before it.
                if (s.length() == 1)
                    binding.et2.requestFocus();
                else if (s.length() == 0)
                    binding.et1.clearFocus();
            }
        });

        binding.et2.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1)
                    binding.et3.requestFocus();
                else if (s.length() == 0)
                    binding.et1.requestFocus();
            }
        });
        binding.et3.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1)
                    binding.et4.requestFocus();
                else if (s.length() == 0)
                    binding.et2.requestFocus();
            }
        });
        binding.et4.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // et4 is the last box, so it only moves back to et3, when emptied.
                if (s.length() == 0)
                    binding.et3.requestFocus();
            }
        });
    }


}
