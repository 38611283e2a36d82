/*
 * Shows the beneficiaries saved under the customer number passed in the "Mobile" extra, and lets
 * the user refresh them, add one, validate one, delete one or start a money transfer to one. init
 * wires the views and two row callbacks, then posts the first load. Every load goes through
 * beneficiarylist_networkCall, which rebuilds modelList from the server reply and attaches a new
 * adapter built on that list. Both row callbacks read modelList by position, so they depend on the
 * adapter showing that same list. Delete and bank validation each send a request behind the shared
 * progress dialog and can end by reloading the list; a transfer hands off to DmtReview and closes
 * this screen.
 */
package com.business.goter.activity.DMT;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.business.goter.adapter.DmtBeneficiaryListAdapter;
import com.business.goter.databinding.ActivityDmtBeneficiaryListBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.interfaces.IcallBack2;
import com.business.goter.model.DmtBeneficiaryListModel;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the click listener for the back and add icons and as the swipe-to-refresh listener, so
 * both onClick and onRefresh run on this one instance.
 */
public class DmtBeneficiaryListActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ActivityDmtBeneficiaryListBinding binding;
    private DmtBeneficiaryListAdapter adapter;
    /**
     * Shared backing list for the adapter and both row callbacks. Each successful reply clears and
     * refills this same instance, so a position reported by the adapter indexes straight into it.
     */
    List<DmtBeneficiaryListModel> modelList = new ArrayList<>();
    private ICallback iCallback;
    private IcallBack2 iCallback1;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    /**
     * mobile and user_id are sent as "number" and "userId" in every request this screen makes;
     * amount is filled in by the transfer dialog before it is forwarded.
     */
    private String mobile, user_id, mpin,amount;
    private PrefrenceManager prefrenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init attaches listeners and the layout
        // manager through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dmt_beneficiary_list);
        init();
    }

    public void init() {
        Utility.statusBarColor(DmtBeneficiaryListActivity.this);
        progressDialog = new ProgressDialog(DmtBeneficiaryListActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(DmtBeneficiaryListActivity.this);
        prefrenceManager = new PrefrenceManager(DmtBeneficiaryListActivity.this);
        user_id = prefrenceManager.fetchUserId();
        // Throws NullPointerException if the screen is opened with no extras at all. The value
        // becomes the "number" field of every request and is passed on to the add screen under the
        // same key.
        mobile = Objects.requireNonNull(getIntent().getExtras()).getString("Mobile");
        binding.backIv.setOnClickListener(this);
        binding.addbenIv.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(DmtBeneficiaryListActivity.this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        // A row click opens the action dialog with that row's id, name, IFSC code and account
        // number, read from modelList at the clicked position.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                String beneficiaryid = modelList.get(position).getBeneficiaryId();
                String name = modelList.get(position).getBeneficiaryName();
                String ifsc = modelList.get(position).getIfscCode();
                String accountNo = modelList.get(position).getAccountNumber();
                showDialog(beneficiaryid, name, ifsc, accountNo);
            }
        };

        // The second row action sends only the beneficiary id to bank validation.
        iCallback1 = new IcallBack2() {
            @Override
            public void onItemClick(int position) {
                String beneficiaryid = modelList.get(position).getBeneficiaryId();
                bankValidate_NetworkCall(beneficiaryid);
            }
        };

        binding.swipeContainer.setOnRefreshListener(this);
        // The spinner cycles through these four colours while it is refreshing.
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Posted so the refresh spinner is switched on once the layout has been attached, rather
        // than during onCreate. The first load also only runs when a connection is reported;
        // otherwise the spinner is switched off again.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                if (networkConnectionCheck.isConnected()) {
                    beneficiarylist_networkCall();
                } else {
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only backIv and addbenIv are registered with this listener, so any other id falls
        // through without doing anything.
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.addbenIv:
                // The number goes out under "Mobile", the same key this screen reads in init, so
                // the add screen gets the customer number the same way.
                Intent intent = new Intent(getApplicationContext(), DmtAddBeneficiaryActivity.class);
                intent.putExtra("Mobile", mobile);
                startActivity(intent);
                break;
        }
    }

    // call the api
    private void beneficiarylist_networkCall() {
        // The spinner is switched on here too, so reloads started after a delete, a validation or
        // a result dialog also show it, not only pull-to-refresh.
        binding.swipeContainer.setRefreshing(true);
        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("number", mobile);
        Log.e("beneficiarylist--", "" + new JSONObject(map));
        // Volley's JsonObjectRequest sends a POST when it is given a body; here the body is
        // {"userId": user_id, "number": mobile}.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.beneficiarylist, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Stopped before parsing, so the spinner still stops if parsing throws further
                // down.
                binding.swipeContainer.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Cleared before the status is checked. A failure reply therefore leaves the
                    // list empty, and checkNoDataCase then shows the no-data text.
                    modelList.clear();
                    Log.d("TAG", "beneficiarylist_response: " + response);
                    // optString returns an empty string when "Status" is missing, which counts as
                    // failure. The comparison ignores case, so "success" passes too.
                    if (jsonObject.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);

                            DmtBeneficiaryListModel model = new DmtBeneficiaryListModel();
                            // All five keys are read with getString, so one missing key throws.
                            // The catch below then skips the rest of this block: the adapter is
                            // not rebuilt and checkNoDataCase does not run for this reply.
                            String beneficiaryId = object.getString("beneficiaryId");
                            String acno = object.getString("AccountNumber");
                            String name = object.getString("BeneficiaryName");
                            String ifsc = object.getString("IfscCode");
                            String accountType = object.getString("AccountType");

                            model.setBeneficiaryId(beneficiaryId);
                            model.setBeneficiaryName(name);
                            model.setAccountNumber(acno);
                            model.setIfscCode(ifsc);
                            model.setAccountType(accountType);

                            modelList.add(model);
                        }
                        // A new adapter is made on each successful load and given both row
                        // callbacks, and it is attached before notifyDataSetChanged is called.
                        adapter = new DmtBeneficiaryListAdapter(modelList, getApplicationContext(), iCallback, iCallback1);
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        checkNoDataCase();
                    } else {
                        checkNoDataCase();
                        // The list endpoint's failure text is read from "Message"; the delete and
                        // validate replies use other keys.
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error only the spinner stops. The current list and its
                // visibility stay as they were.
                binding.swipeContainer.setRefreshing(false);
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Overrides the body content type that Volley sends with the JSON body.
                return "application/json; charset=utf-8";
            }
        };
        // DefaultRetryPolicy(30000, 1, 1.0f): initial timeout 30 s, at most one retry, backoff
        // multiplier 1.0, set before the request is queued.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        // Requests go onto the app-wide queue, built on the application context so the queue does
        // not hold this activity.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    // this method is used to if data available then show to list otherwise show message(No Data Found)
    public void checkNoDataCase() {
        // For example, a reply with zero beneficiaries hides the RecyclerView and shows tvNoData;
        // one or more entries reverse that.
        if (modelList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    // this method is used to open the dialog
    private void showDialog(String beneficiaryid, String name, String ifsc, String accountNo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(DmtBeneficiaryListActivity.this);
        builder.setTitle("Select Action");

        // The order of this array sets the indexes used below: 0 is transfer and 1 is delete.
        String[] actions = {"Transfer Money", "Delete Beneficiary"};
        builder.setItems(actions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        money_transfer_dilog(beneficiaryid, name, ifsc, accountNo);
                        break;
                    case 1:
                        // With no connection, choosing delete closes the dialog and does nothing
                        // else.
                        if (networkConnectionCheck.isConnected()) {
                            deletebeneficiary_NetworkCall(beneficiaryid);
                        }
                        break;
                }
            }
        });
        builder.show();
    }


    public void money_transfer_dilog(String beneficiaryid, String name, String ifsc, String accountNo) {
        // Uses the AppCompat builder with a custom layout that shows the beneficiary's details and
        // an amount field.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(DmtBeneficiaryListActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.money_transfer_dilogs, null);
        EditText amountEt = dialogView.findViewById(R.id.amountEt);
        TextView nameTv = dialogView.findViewById(R.id.nameTv);
        TextView ifscTv = dialogView.findViewById(R.id.ifscTv);
        TextView accountNoTv = dialogView.findViewById(R.id.accountNoTv);
        TextView submitTv = dialogView.findViewById(R.id.btnsubmit);

        nameTv.setText(name);
        ifscTv.setText(ifsc);
        accountNoTv.setText(accountNo);

        builder.setView(dialogView);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        // requireNonNull throws if the created dialog has no window; otherwise the enter and exit
        // animation style is set before the dialog is shown.
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.animationdialog;
        // Taps outside do not close the dialog, so only the submit path or the back key dismisses
        // it.
        dialog.setCanceledOnTouchOutside(false);

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Kept in the field so the value sent to DmtReview is the trimmed text from this
                // submit.
                amount = amountEt.getText().toString().trim();
                Log.d("TAG", "amount: "+amount);
                // Blank is checked before parsing, so parseDouble never receives an empty string.
                // For example, "9.5" fails the minimum check and "10" passes.
                if (amount.equals("")) {
                    amountEt.requestFocus();
                    amountEt.setError("Amount should not be blank");
                } else if(Double.parseDouble(amount)<10){
                    amountEt.requestFocus();
                    amountEt.setError("Minimum amount not be less than 10");
                }else {
                    // When offline the dialog still closes below, but no transfer screen opens.
                    if (networkConnectionCheck.isConnected()) {
                        Intent intent = new Intent(getApplicationContext(), DmtReview.class);
                        intent.putExtra("beneficiaryid", beneficiaryid);
                        intent.putExtra("mobile", mobile);
                        intent.putExtra("amount", amount);
                        startActivity(intent);
                        // Finishing removes this list from the back stack after handing off the
                        // beneficiary id, the number and the amount as strings.
                        finish();
                    }
                    // Closed only once the amount passes, so a field error stays in view.
                    dialog.cancel();
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows a result dialog with either the success or the failure icon, chosen by a
     * case-insensitive match of staus against "SUCCESS", along with the remarks text.
     */
    public void success_fail_dilog(String remarks,String staus) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(DmtBeneficiaryListActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogview = inflater.inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView sucess_iv = dialogview.findViewById(R.id.sucess_iv);
        ImageView failure_iv = dialogview.findViewById(R.id.failure_iv);
        TextView remarks_tv = dialogview.findViewById(R.id.remarks_tv);
        Button back_btn = dialogview.findViewById(R.id.back_btn);
        if (staus.equalsIgnoreCase("SUCCESS")) {
            sucess_iv.setVisibility(View.VISIBLE);
            failure_iv.setVisibility(View.GONE);
        } else {
            failure_iv.setVisibility(View.VISIBLE);
            sucess_iv.setVisibility(View.GONE);
        }
        remarks_tv.setText(remarks);
        builder.setView(dialogview);
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        Objects.requireNonNull(alertDialog.getWindow()).getAttributes().windowAnimations = R.style.animationdialog;
        alertDialog.setCanceledOnTouchOutside(false);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
                // The list reloads only after a success result; a failure only closes the dialog.
                if (staus.equalsIgnoreCase("SUCCESS")) {
                    beneficiarylist_networkCall();
                }
            }
        });
        alertDialog.show();
    }

    // call the api
    private void deletebeneficiary_NetworkCall(String beneficiaryid) {
        // The one shared progress dialog blocks the screen until this request either gets a reply
        // or fails.
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("number", mobile);
        map.put("beneficiaryid", beneficiaryid);
        Log.e("deletebeneficiary--", "" + new JSONObject(map));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.deletebeneficiary, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Dismissed after the reply has been copied, whatever the status turns out to
                    // be.
                    progressDialog.dismiss();
                    Log.d("TAG", "deletebeneficiary_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        // On success "resText" is read with getString; if it is missing, the
                        // exception skips both the toast and the reload below.
                        Utility.customeToastGreenBottom(jsonObject.getString("resText"), getApplicationContext());
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("resText"), getApplicationContext());
                    }
                    // Reloads after any reply that parses, success or failure, so the list shows
                    // the server's current state.
                    beneficiarylist_networkCall();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the dialog closes with no message and no reload.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Same 30 s timeout, one retry and 1.0 multiplier as the list request.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    // call the api
    private void bankValidate_NetworkCall(String beneficiaryid) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("number", mobile);
        // Bank validation sends the same three fields as delete, to its own endpoint.
        map.put("beneficiaryid", beneficiaryid);
        Log.e("bankValidate--", "" + new JSONObject(map));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.bankValidate, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "bankValidate_response: " + response);
                    // This endpoint reports success as the string "1", not "SUCCESS" as the other
                    // replies do.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        // Both "custname" and "Remarks" are required on success; a missing one
                        // throws, so there is no toast and no reload.
                        String custname = jsonObject.getString("custname");
                        String msg = jsonObject.getString("Remarks");
                        Utility.customeToastGreenBottom(msg, getApplicationContext());
                        // The list reloads only after a successful validation; a failure shows the
                        // "Remarks" text and leaves the list as it is.
                        beneficiarylist_networkCall();
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("Remarks"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Called by SwipeRefreshLayout when the user pulls down, with the spinner already showing.
     */
    @Override
    public void onRefresh() {
        // With no connection the refresh does not call the server and the spinner is stopped.
        if (networkConnectionCheck.isConnected()) {
            beneficiarylist_networkCall();
        } else {
            binding.swipeContainer.setRefreshing(false);
        }
    }
}
