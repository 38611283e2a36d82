/*
 * Lists the users linked to the logged-in user id, lets that list be searched by mobile number,
 * and moves balance to a chosen user. The full list and a search both post JSON to the same
 * userlist endpoint through the shared Volley queue. Each rebuilds modelList from the "data"
 * array, then calls checkNoDataCase to show either the RecyclerView or the no-data text. A row tap
 * goes through iCallback to showDialog, then transfer_dilog, which collects amount and Mpin and
 * calls transfer_NetworkCall. The result appears in success_fail_dilog, whose back button reloads
 * the list after a success. Every request body carries user_id, so init must load it before any
 * call is built.
 */
package com.business.goter.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.business.goter.adapter.UsersListAdapter;
import com.business.goter.databinding.ActivityUserListBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.interfaces.IcallBack2;
import com.business.goter.model.UserListModel;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UsersActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    private ActivityUserListBinding binding;
    private PrefrenceManager prefrenceManager;
    private UsersListAdapter adapter;
    /**
     * The single backing list shared by the adapter and both list requests. Each response clears
     * and refills it in place, and adapter positions from row taps index straight into it.
     */
    List<UserListModel> modelList = new ArrayList<>();
    private ICallback iCallback;
    private IcallBack2 iCallback1;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * amount and mpin hold the text last submitted from the transfer dialog. user_id is read from
     * preferences once in init and reused in every request body.
     */
    private String mpin, mobile, amount, user_id;
    /**
     * One progress dialog instance, shown and dismissed around each transfer request.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init wires every view and listener
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_list);
        init();
    }

    /**
     * Creates the helpers, listeners, list layout and row callback, then schedules the first load.
     * The helpers are created before the posted Runnable, which needs networkConnectionCheck once
     * it runs.
     */
    public void init() {

        Utility.statusBarColor(UsersActivity.this);
        progressDialog = new ProgressDialog(UsersActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(UsersActivity.this);
        prefrenceManager = new PrefrenceManager(UsersActivity.this);
        user_id = prefrenceManager.fetchUserId();
        binding.backIv.setOnClickListener(this);
        binding.btnSerachIv.setOnClickListener(this);
        binding.addbenIv.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UsersActivity.this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that item changes do not change the list view's own size, so it can
        // skip re-measuring the list on updates.
        binding.recyclerView.setHasFixedSize(true);

        // Row taps arrive as adapter positions and index modelList directly, so the adapter must
        // wrap this same list instance, as both list requests do. For example, a tap on the third
        // row gives position 2 and opens the chooser with modelList.get(2)'s phone, name and both
        // balances.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {


                String phone = modelList.get(position).getUsersPhno();
                String name = modelList.get(position).getUserName();
                String userbal = modelList.get(position).getUserBal();
                String userdbal = modelList.get(position).getUserGbal();
                showDialog(phone, name, userbal, userdbal);
            }
        };

        binding.swipeContainer.setOnRefreshListener(UsersActivity.this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
        // View.post defers this until the layout is attached, so the refresh indicator is set on a
        // laid-out view. The first load only starts if a connection is available; otherwise the
        // indicator is turned off again.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);

                if (networkConnectionCheck.isConnected()) {
                    userslist_networkCall();
                } else {
                    binding.swipeContainer.setRefreshing(false);
                }


            }
        });


    }

    @Override
    public void onClick(View view) {

        // Dispatches on the clicked view's id; ids other than the three registered in init fall
        // through with no action.
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.addbenIv:
                startActivity(new Intent(getApplicationContext(), AddUserActivity.class));
                break;


            // The search text is only trimmed, with no length or format check, and the result goes
            // straight into the search request as usermo.
            case R.id.btn_serach_iv:
                String userMobile = binding.searchEdtText.getText().toString().trim();
                usersearch_networkCall(userMobile);

                break;
        }

    }


    /**
     * Posts {"userId": user_id} to AppGlobalUrl.userlist. When Status equals "1" (case ignored),
     * the "data" array is parsed into modelList and a new adapter is attached. Otherwise the list
     * stays empty and the server's Message is shown as a toast. The spinner is switched on here as
     * well, so callers other than the swipe gesture also show it.
     */
    private void userslist_networkCall() {
        binding.swipeContainer.setRefreshing(true);

        HashMap<String, String> userListreqst = new HashMap<>();
        userListreqst.put("userId", user_id);
        Log.e("userslist--", "" + new JSONObject(userListreqst));


        JsonObjectRequest req = new JsonObjectRequest(AppGlobalUrl.userlist, new JSONObject(userListreqst),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // The spinner is stopped before parsing, so it also stops when the parsing
                        // below throws.
                        binding.swipeContainer.setRefreshing(false);

                        try {
                            // Re-parsing from the string form gives a separate object, which the
                            // loop below then reuses as its per-entry cursor.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            // The list is cleared before Status is checked, so a non-success
                            // status also empties it and checkNoDataCase then shows the no-data
                            // text.
                            modelList.clear();
                            Log.d("TAG", "userlist_response: " + response);
                            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("data");


                                // getString throws if any of the five keys is missing from an
                                // entry. The catch below then ends the loop: modelList keeps only
                                // the earlier entries, and no new adapter is attached or
                                // visibility updated.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Status was already read from the top-level object, so
                                    // reusing the variable for array entries loses nothing that is
                                    // needed later.
                                    jsonObject = jsonArray.getJSONObject(i);

                                    UserListModel userListModel = new UserListModel();

                                    String usersPhno = jsonObject.getString("usermobile");
                                    String useremail = jsonObject.getString("useremail");
                                    String userName = jsonObject.getString("username");
                                    String userBal = jsonObject.getString("userbal");
                                    String userGbal = jsonObject.getString("userdbal");

                                    userListModel.setUsersPhno(usersPhno);
                                    userListModel.setUseremail(useremail);
                                    userListModel.setUserName(userName);
                                    userListModel.setUserBal(userBal);
                                    userListModel.setUserGbal(userGbal);

                                    modelList.add(userListModel);
                                }

                                // A fresh adapter wraps the refilled modelList on every successful
                                // load, rather than the old one being updated.
                                adapter = new UsersListAdapter(modelList, getApplicationContext(), iCallback, iCallback1);
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                // A Status of "1" with an empty "data" array still ends on the
                                // no-data view here.
                                checkNoDataCase();


                            } else {
                                checkNoDataCase();
                                Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                            }


                        } catch (Exception e) {
                            // Parse failures are only printed; no message reaches the user, and
                            // the list views keep whatever state they had.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error stops the spinner and shows a failure message. The visible list
                // and the no-data view keep their previous state.
                binding.swipeContainer.setRefreshing(false);
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());

            }
        }) {
            @Override
            public String getBodyContentType() {
                // Declares the body as JSON in UTF-8, matching the JSONObject body passed to the
                // request.
                return "application/json; charset=utf-8";
            }


        };

        // Each attempt gets a 30-second timeout. Volley's default retry count and backoff
        // multiplier apply, so a retried attempt waits longer and the total wait can exceed 30
        // seconds.
        req.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley delivers responses and errors on the main thread, which is why the listeners
        // above can touch views directly.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(req);
    }


    /**
     * Shows exactly one of the list or tvNoData, based only on whether modelList currently holds
     * any entries.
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


    /**
     * Opens a chooser with a single entry, "Balance Transfer Now". Picking it gives index 0, which
     * opens transfer_dilog with "mbal" and the tapped user's details.
     */
    private void showDialog(final String userphone, final String name, final String userbal,
                            final String userdbal) {
        AlertDialog.Builder builder = new AlertDialog.Builder(UsersActivity.this);
        final String[] strings = {"Balance Transfer Now"};

        builder.setItems(strings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        transfer_dilog(userphone, name, userbal, userdbal, "mbal");
                        break;

                    case 1:
                        if (networkConnectionCheck.isConnected())
                            transfer_dilog(userphone, name, userbal, userdbal, "dbal");
                        break;
                    default:
                        break;
                }

            }
        });
        builder.show();
    }


    /**
     * Uses the same endpoint, response parsing and error handling as userslist_networkCall, adding
     * the searched number as usermo. The results replace modelList, so the full list only returns
     * through pull-to-refresh or the reload after a successful transfer.
     */
    private void usersearch_networkCall(String userMobile) {
        binding.swipeContainer.setRefreshing(true);

        HashMap<String, String> userListreqst = new HashMap<>();
        userListreqst.put("userId", user_id);
        userListreqst.put("usermo", userMobile);
        Log.e("userslist--", "" + new JSONObject(userListreqst));


        JsonObjectRequest req = new JsonObjectRequest(AppGlobalUrl.userlist, new JSONObject(userListreqst),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // The spinner is stopped first, for the same reason as in the full-list
                        // response.
                        binding.swipeContainer.setRefreshing(false);

                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            // Clearing here means a search the server answers with a non-"1"
                            // Status leaves an empty list, the no-data text and the server's
                            // Message.
                            modelList.clear();
                            Log.d("TAG", "userlist_response: " + response);
                            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("data");


                                for (int i = 0; i < jsonArray.length(); i++) {
                                    jsonObject = jsonArray.getJSONObject(i);

                                    UserListModel userListModel = new UserListModel();

                                    String usersPhno = jsonObject.getString("usermobile");
                                    String useremail = jsonObject.getString("useremail");
                                    String userName = jsonObject.getString("username");
                                    String userBal = jsonObject.getString("userbal");
                                    String userGbal = jsonObject.getString("userdbal");

                                    userListModel.setUsersPhno(usersPhno);
                                    userListModel.setUseremail(useremail);
                                    userListModel.setUserName(userName);
                                    userListModel.setUserBal(userBal);
                                    userListModel.setUserGbal(userGbal);

                                    modelList.add(userListModel);
                                }

                                adapter = new UsersListAdapter(modelList, getApplicationContext(), iCallback, iCallback1);
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                checkNoDataCase();
                            } else {
                                checkNoDataCase();
                                Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // As with the full list, an error keeps the previous rows visible and only stops
                // the spinner and shows a toast.
                binding.swipeContainer.setRefreshing(false);
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }


        };

        req.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(req);
    }


    /**
     * Builds a custom, non-cancelable-by-outside-tap dialog that shows the target's name, phone
     * and userBal. Submit checks the amount first and then the Mpin. An empty field gets focus and
     * an error, and the dialog stays open. Any non-empty text is accepted, since no numeric check
     * is made here.
     */
    public void transfer_dilog(final String userphone, final String name, final String userBal, String userDbal, String type) {

        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(UsersActivity.this);
        View transferView = getLayoutInflater().inflate(R.layout.transfer_dilogs, null);

        final EditText amountEt = transferView.findViewById(R.id.amountEt);
        final EditText mpinEt = transferView.findViewById(R.id.mpinEt);
        TextView nameTv = transferView.findViewById(R.id.nameTv);
        TextView typeTv = transferView.findViewById(R.id.typeTv);
        TextView balTv = transferView.findViewById(R.id.BalTv);
        final TextView userphoneTv = transferView.findViewById(R.id.userphoneTv);
        final TextView btnSubmit = transferView.findViewById(R.id.btnsubmit);


        balTv.setText(userBal);
        nameTv.setText(name);
        userphoneTv.setText(userphone);


        dialogBuilder.setView(transferView);
        final androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
        // The window animation is set on the created dialog's window attributes before show, so it
        // applies when the dialog appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        dialog.setCanceledOnTouchOutside(false);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both values are stored in the activity fields and trimmed, so input of only
                // spaces counts as blank.
                amount = amountEt.getText().toString().trim();
                mpin = mpinEt.getText().toString().trim();
                Log.d("TAG", "amount: " + amount);
                if (amount.equals("")) {
                    amountEt.requestFocus();
                    amountEt.setError("Amount should not be blank");

                } else if (mpin.equals("")) {
                    mpinEt.requestFocus();
                    mpinEt.setError("Mpin should not be blank");

                } else {

                    // When offline, no request is sent and no message is shown, yet the dialog is
                    // still cancelled below.
                    if (networkConnectionCheck.isConnected()) {
                        // The keyboard is closed while the dialog's view is still attached, before
                        // cancel removes it.
                        Utility.closeKeyboard(UsersActivity.this, view);
                        transfer_NetworkCall(amount, userphone, mpin, "mbal");
                    }

                    dialog.cancel();
                }
            }
        });

        dialog.show();

    }


    /**
     * Shows the progress dialog, then posts userId, amount, Mobile, Mpin and type to
     * AppGlobalUrl.baltransfer. The reply's "status" and "resText" are passed to
     * success_fail_dilog, which picks the icon and message.
     */
    private void transfer_NetworkCall(String amount, String mobile, String mpin, String type) {

        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> transfrerModelHashMap = new HashMap<>();
        transfrerModelHashMap.put("userId", user_id);
        transfrerModelHashMap.put("amount", amount);
        transfrerModelHashMap.put("Mobile", mobile);
        transfrerModelHashMap.put("Mpin", mpin);
        transfrerModelHashMap.put("type", type);
        // the Mpin is kept out of the log
        JSONObject loggedRequest = new JSONObject(transfrerModelHashMap);
        loggedRequest.remove("Mpin");
        Log.e("transfer--", "" + loggedRequest);

        JsonObjectRequest req = new JsonObjectRequest(AppGlobalUrl.baltransfer, new JSONObject(transfrerModelHashMap),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            // The progress dialog is dismissed only after the response object is
                            // rebuilt, inside the try.
                            progressDialog.dismiss();
                            Log.d("TAG", "transfer_response: " + response);
                            // Status is compared to "SUCCESS" with case ignored. Both branches
                            // open the same result dialog. The success branch uses getString, so a
                            // missing resText there throws and no dialog appears. The other branch
                            // uses optString, which gives empty strings for missing keys. For
                            // example, {"status":"FAILED","resText":"Low balance"} shows the
                            // failure icon with "Low balance".
                            if (jsonObject.optString("status").equalsIgnoreCase("SUCCESS")) {

                                String staus = jsonObject.getString("status");
                                String resText = jsonObject.getString("resText");
                                success_fail_dilog(resText, staus);

                            } else {

                                success_fail_dilog(jsonObject.optString("resText"), jsonObject.optString("status"));

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the progress dialog is dismissed and a failure message is
                // shown, but no result dialog.
                progressDialog.dismiss();
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }


        };

        req.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Same queue, timeout and retry settings as the list requests.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(req);

    }


    /**
     * Chooses the success or failure icon by comparing staus to "SUCCESS" with case ignored, and
     * shows msg as the remark. Closing with the back button after a success reloads the list so
     * the updated balances show; a failure only closes the dialog.
     */
    public void success_fail_dilog(String msg, String staus) {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View addview = getLayoutInflater().inflate(R.layout.recharge_success_fail_dialogs, null);

        final ImageView sucess_Iv = addview.findViewById(R.id.sucess_iv);
        final ImageView fail_Iv = addview.findViewById(R.id.failure_iv);
        final TextView remarks_tv = addview.findViewById(R.id.remarks_tv);
        final Button back_btn = addview.findViewById(R.id.back_btn);

        if (staus.equalsIgnoreCase("SUCCESS")) {
            sucess_Iv.setVisibility(View.VISIBLE);
            fail_Iv.setVisibility(View.GONE);
        } else {
            fail_Iv.setVisibility(View.VISIBLE);
            sucess_Iv.setVisibility(View.GONE);
        }

        remarks_tv.setText(msg);

        dialogBuilder.setView(addview);
        final androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        dialog.setCanceledOnTouchOutside(false);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                if (staus.equalsIgnoreCase("SUCCESS")) {
                    // The reload fetches the unfiltered list, so any search results on screen are
                    // replaced.
                    userslist_networkCall();
                }
            }
        });
        dialog.show();
    }


    @Override
    protected void onResume() {
        // Nothing reloads here, so a user added in AddUserActivity appears only after a
        // pull-to-refresh or a successful transfer.
        super.onResume();
    }

    @Override
    public void onRefresh() {

        // Pull-to-refresh reloads the unfiltered list, replacing any search results. Nothing is
        // requested when offline, and the indicator the pull started is turned off.
        if (networkConnectionCheck.isConnected()) {
            userslist_networkCall();
        } else {
            binding.swipeContainer.setRefreshing(false);
        }
    }
}
