/*
 * Lists the bank beneficiaries saved for the signed-in user's mobile number and lets the user send
 * money to one, delete one with an OTP step, or validate one. Every request is a JSON POST through
 * VolleySingleton whose body carries the stored user_id and mobile. The list call refills the
 * shared modelList and gives it to a fresh adapter, and the adapter's two callbacks turn a row
 * position back into a beneficiary through that same list. Deletion runs in a fixed order:
 * deletebeneficiary_NetworkCall, then on success the OTP dialog, then beneficiaryotp_NetworkCall.
 * A successful transfer, OTP check or validation reloads the list.
 */
package com.business.goter.activity.DMT;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.business.goter.databinding.ActivityBeneficiaryListBinding;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class BeneficiaryListActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ActivityBeneficiaryListBinding binding;
    private PrefrenceManager prefrenceManager;
    private String user_id;
    private String mobile;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    /**
     * Last values read from the transfer dialog. They are set in the submit listener and passed
     * straight on to transfer_NetworkCall.
     */
    private String amount, mpin;
    /**
     * Both callbacks are handed to every new adapter. The position they receive indexes modelList,
     * so the list must hold the same rows the adapter is showing.
     */
    private ICallback iCallback;
    private IcallBack2 iCallback1;
    private DmtBeneficiaryListAdapter adapter;
    /**
     * The one list object for the whole activity. The list response clears and refills it, and the
     * adapter holds this same reference rather than its own list.
     */
    List<DmtBeneficiaryListModel> modelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before init(), since init() wires listeners and the
        // RecyclerView through it.
        binding = DataBindingUtil.setContentView(BeneficiaryListActivity.this, R.layout.activity_beneficiary_list);
        init();
    }

    public void init() {
        Utility.statusBarColor(BeneficiaryListActivity.this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        // user_id here and mobile two lines down are read once. Every request body and the
        // add-beneficiary intent use these cached values.
        user_id = prefrenceManager.fetchUserId();
        getIntent();
        mobile = prefrenceManager.fetchMobileNo();
        binding.backIv.setOnClickListener(this);
        binding.addbenIv.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        // Row tap: the position is looked up in modelList to get the id, name, IFSC and account
        // number, which feed the action chooser.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                String beneficiary_id = modelList.get(position).getBeneficiaryId();
                String beneficiary_name = modelList.get(position).getBeneficiaryName();
                String ifsCode = modelList.get(position).getIfscCode();
                String bank_account = modelList.get(position).getAccountNumber();
                showDialog(beneficiary_id, beneficiary_name, ifsCode, bank_account);
            }
        };
        // Second row action: only the beneficiary id is taken from modelList, and it goes to bank
        // validation.
        iCallback1 = new IcallBack2() {
            @Override
            public void onItemClick(int position) {
                String beneficiary_id = modelList.get(position).getBeneficiaryId();
                bankValidate_NetworkCall(beneficiary_id);
            }
        };
        // A pull gesture ends up in onRefresh(), which reloads the list only when there is a
        // connection.
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Posting to the view queue defers the first load until the layout is attached, so the
        // refresh spinner can be drawn. With no connection the spinner is switched off again.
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


    /**
     * The back icon behaves like the system back. The add icon opens DmtAddBeneficiaryActivity and
     * passes the cached mobile under the "Mobile" extra.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.addbenIv:
                Intent intent = new Intent(getApplicationContext(), DmtAddBeneficiaryActivity.class);
                intent.putExtra("Mobile", mobile);
                startActivity(intent);
                break;

        }
    }

    /**
     * Fetches the beneficiaries by POSTing {"userId","number"} to AppGlobalUrl.beneficiarylist.
     * The response rebuilds modelList and the adapter, and checkNoDataCase() then picks between
     * the list and the empty text.
     */
    private void beneficiarylist_networkCall() {
        // Turns the spinner on here as well, because this method is also called after a transfer,
        // deletion or validation, when no swipe has started it.
        binding.swipeContainer.setRefreshing(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("number", mobile);
        Log.e("beneficiarylist--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.beneficiarylist, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                binding.swipeContainer.setRefreshing(false);
                try {
                    // Reparses the response text into a separate JSONObject, and all the reads
                    // below use that copy.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Cleared before the status check, so a non-SUCCESS reply leaves the list
                    // empty and the no-data text is shown.
                    modelList.clear();
                    Log.d("TAG", "beneficiarylist_response: " + response);
                    // The key here is "Status" with a capital S and is matched without regard to
                    // case. A missing key gives "" from optString and takes the else branch.
                    if (jsonObject.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Each entry must have all five keys. getString throws JSONException on a
                        // missing one, and the catch below then skips both the adapter swap and
                        // checkNoDataCase().
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            DmtBeneficiaryListModel model = new DmtBeneficiaryListModel();
                            String beneficiaryId = jsonObject1.getString("beneficiaryId");
                            String accountNumber = jsonObject1.getString("AccountNumber");
                            String beneficiaryName = jsonObject1.getString("BeneficiaryName");
                            String ifscCode = jsonObject1.getString("IfscCode");
                            String accountType = jsonObject1.getString("AccountType");
                            model.setBeneficiaryId(beneficiaryId);
                            model.setBeneficiaryName(beneficiaryName);
                            model.setAccountNumber(accountNumber);
                            model.setIfscCode(ifscCode);
                            model.setAccountType(accountType);
                            modelList.add(model);
                        }

                        // A new adapter is built on every successful load, over the same modelList
                        // object and the same two callbacks.
                        adapter = new DmtBeneficiaryListAdapter(modelList, getApplicationContext(), iCallback, iCallback1);
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        checkNoDataCase();

                    } else {
                        // modelList was already cleared, so this shows the no-data text before the
                        // server's Message is shown as a red toast.
                        checkNoDataCase();
                        String message = jsonObject.optString("Message");
                        Utility.customeToastRedBottom(message, getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error only the spinner stops. modelList and the views keep
                // whatever the last successful load left, and no message is shown.
                binding.swipeContainer.setRefreshing(false);
            }
        }) {
            // Declares the JSON body built from params. The same override appears on every request
            // in this activity.
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // 30 s first timeout, one retry, multiplier 1.0. Volley grows the timeout by timeout ×
        // multiplier, so the retry waits 30000 + 30000 × 1.0 = 60000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Visibility depends only on the size of modelList: at least one entry shows the RecyclerView,
     * and an empty list shows tvNoData instead.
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
     * A chooser with two actions. The order of the types array must match the switch, so index 0
     * is transfer and 1 is delete.
     */
    private void showDialog(String bendeficiaryid, String name, String ifscode, String accountno) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(BeneficiaryListActivity.this);
        String[] types = {"Transfer Money", "Delete Beneficiary"};
        builder.setTitle("Select Action");
        builder.setItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        money_transfer_dilog(bendeficiaryid, name, ifscode, accountno);
                        break;

                    case 1:
                        // Without a connection, choosing delete does nothing and shows no message.
                        if (networkConnectionCheck.isConnected()) {
                            deletebeneficiary_NetworkCall(bendeficiaryid);
                        }
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Shows the beneficiary's name, IFSC and account number with amount and MPIN inputs. On submit
     * the trimmed inputs go to transfer_NetworkCall.
     */
    public void money_transfer_dilog(String beneficiaryId, String name, String ifscvode, String account_no) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BeneficiaryListActivity.this);
        View view = getLayoutInflater().inflate(R.layout.withdraw_dilogs, null);
        EditText amountEt = view.findViewById(R.id.amountEt);
        EditText mpinEt = view.findViewById(R.id.mpinEt);
        TextView nameTv = view.findViewById(R.id.nameTv);
        TextView ifscTv = view.findViewById(R.id.ifscTv);
        TextView accountNoTv = view.findViewById(R.id.accountNoTv);
        TextView submitBtn = view.findViewById(R.id.btnsubmit);
        nameTv.setText(name);
        ifscTv.setText(ifscvode);
        accountNoTv.setText(account_no);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        // The animation style is set on the window's attributes after create() and before show(),
        // so it is used when the dialog opens.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amount = amountEt.getText().toString().trim();
                mpin = mpinEt.getText().toString().trim();
                Log.d("TAG", "amount: " + amount);
                // Empty fields get an inline error, the request is skipped for that tap and the
                // dialog stays open.
                if (amount.equals("")) {
                    amountEt.requestFocus();
                    amountEt.setError("Amount should not be blank");
                } else if (mpin.equals("")) {
                    mpinEt.requestFocus();
                    mpinEt.setError("Mpin should not be blank");
                } else {
                    // Once both fields are filled the dialog is cancelled even without a
                    // connection. In that case no request is sent and no message is shown.
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(BeneficiaryListActivity.this, v);
                        transfer_NetworkCall(amount, beneficiaryId, mpin);
                    }
                    alertDialog.cancel();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Sends the transfer to AppGlobalUrl.withdraw with userId, number, amount, beneficiaryid and
     * Mpin. Every response ends in success_fail_dilog() unless parsing throws.
     */
    private void transfer_NetworkCall(String amount, String beneficiaryId, String mpin) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("number", mobile);
        params.put("amount", amount);
        params.put("beneficiaryid", beneficiaryId);
        params.put("Mpin", mpin);
        // The logged body is a separate JSONObject built from params. Removing Mpin from it keeps
        // the PIN out of the log, while the request body below is built anew from params and still
        // holds it.
        JSONObject logParams = new JSONObject(params);
        logParams.remove("Mpin");
        Log.e("transfer--", "" + logParams);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.withdraw, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Dismissed before any field is read, so the progress dialog closes even if a
                    // getString below throws.
                    progressDialog.dismiss();
                    Log.d("TAG", "transfer_response: " + response);
                    // This endpoint uses lowercase "status", unlike the "Status" key read by the
                    // other calls.
                    if (jsonObject.optString("status").equalsIgnoreCase("SUCCESS")) {
                        // The remaining fields are required in a successful response
                        jsonObject.getString("TxnId");
                        String status = jsonObject.getString("status");
                        jsonObject.getString("AccountName");
                        jsonObject.getString("AccountNumber");
                        jsonObject.getString("amount");
                        jsonObject.getString("TransId");
                        jsonObject.getString("mobileNo");
                        jsonObject.getString("Fees");
                        jsonObject.getString("bal");
                        String resText = jsonObject.getString("resText");
                        jsonObject.getString("billAmount");
                        success_fail_dilog(resText, status);
                    } else {
                        // optString turns missing keys into "". An empty status then reaches
                        // success_fail_dilog and shows the failure icon.
                        String reseText = jsonObject.optString("resText");
                        String status = jsonObject.optString("status");
                        success_fail_dilog(reseText, status);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Unlike the other requests, a transfer error also shows a generic red toast.
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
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

    /**
     * Shows the transfer result. "SUCCESS" and "PENDING" (any case) both show the success icon,
     * and any other status shows the failure icon.
     */
    public void success_fail_dilog(String message, String status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BeneficiaryListActivity.this);
        View view = getLayoutInflater().inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView successIv = view.findViewById(R.id.sucess_iv);
        ImageView failureIv = view.findViewById(R.id.failure_iv);
        TextView remarksTv = view.findViewById(R.id.remarks_tv);
        Button button = view.findViewById(R.id.back_btn);
        if (status.equalsIgnoreCase("SUCCESS")) {
            successIv.setVisibility(View.VISIBLE);
            failureIv.setVisibility(View.GONE);
        } else if (status.equalsIgnoreCase("PENDING")) {
            successIv.setVisibility(View.VISIBLE);
            failureIv.setVisibility(View.GONE);
        } else {
            failureIv.setVisibility(View.VISIBLE);
            successIv.setVisibility(View.GONE);
        }
        remarksTv.setText(message);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                // Only SUCCESS reloads the list. For "pending", for example, the success icon is
                // shown but the button just closes the dialog.
                if (status.equalsIgnoreCase("SUCCESS")) {
                    beneficiarylist_networkCall();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * OTP step of deletion. It is opened only by a successful deletebeneficiary_NetworkCall and
     * hands the entered OTP to beneficiaryotp_NetworkCall.
     */
    public void delet_beneficiary_dilog(String beneficiaryId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BeneficiaryListActivity.this);
        View view = getLayoutInflater().inflate(R.layout.delet_beneficiary_dialogs, null);
        TextView deleet_btn = view.findViewById(R.id.deletBtn);
        TextView resend_btn = view.findViewById(R.id.resend_btn);
        TextView resend_time_txtView = view.findViewById(R.id.resend_time_txtView);
        EditText otpEt = view.findViewById(R.id.otpEt);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        // A 30 s countdown ticking every second. The resend button stays hidden until onFinish
        // shows it again.
        CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long l) {
                // The integer division drops the fraction of a second. For example, l = 29950
                // shows "Resend code in 29 sec".
                resend_time_txtView.setText("Resend code in " + l / 1000 + " sec");
                resend_btn.setVisibility(View.GONE);
                resend_time_txtView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                resend_btn.setVisibility(View.VISIBLE);
                resend_time_txtView.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
        deleet_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the OTP is read. The view still holds its text, and
                // the trimmed text is sent as is, so an empty field is sent as an empty string.
                alertDialog.cancel();
                String otp = otpEt.getText().toString().trim();
                if (networkConnectionCheck.isConnected()) {
                    Utility.closeKeyboard(BeneficiaryListActivity.this, v);
                    beneficiaryotp_NetworkCall(beneficiaryId, otp);
                }
            }
        });
        // Each resend starts a new 30 s countdown, which hides the button again, and then asks for
        // a new code.
        resend_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {
                    @Override
                    public void onTick(long l) {
                        resend_time_txtView.setText("Resend code in " + l / 1000 + " sec");
                        resend_btn.setVisibility(View.GONE);
                        resend_time_txtView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        resend_btn.setVisibility(View.VISIBLE);
                        resend_time_txtView.setVisibility(View.GONE);
                    }
                };
                countDownTimer.start();
                beneficiary_resend_otp_NetworkCall(beneficiaryId);
            }
        });
        alertDialog.show();
    }


    /**
     * First step of deletion: POSTs userId, number and beneficiaryid to
     * AppGlobalUrl.deletebeneficiary. A SUCCESS reply opens the OTP dialog, and the list is not
     * touched yet.
     */
    private void deletebeneficiary_NetworkCall(String beneficiaryid) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("number", mobile);
        params.put("beneficiaryid", beneficiaryid);
        Log.e("deletebeneficiary--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.deletebeneficiary, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "deletebeneficiary_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        // resText is required on success. If it is missing, the exception is
                        // caught below and the OTP dialog never opens.
                        String message = jsonObject.getString("resText");
                        delet_beneficiary_dilog(beneficiaryid);
                        Utility.customeToastGreenBottom(message, getApplicationContext());
                    } else {
                        String message = jsonObject.optString("resText");
                        Utility.customeToastRedBottom(message, getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only the progress dialog is closed on error. The user gets no OTP dialog and no
                // message.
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

    /**
     * Confirms the deletion by adding the OTP to the body and POSTing to
     * AppGlobalUrl.deletebeneficiaryverifiy. On SUCCESS the list is reloaded, so the removed
     * beneficiary drops out of modelList.
     */
    private void beneficiaryotp_NetworkCall(String beneficiaryId, String otp) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("number", mobile);
        params.put("beneficiaryid", beneficiaryId);
        params.put("otp", otp);
        // As with the MPIN, the OTP is removed only from the logged copy and is still sent in the
        // request.
        JSONObject logParams = new JSONObject(params);
        logParams.remove("otp");
        Log.e("deletebeneficverifiy--", "" + logParams);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.deletebeneficiaryverifiy, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "deletebeneficiaryverifiy_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        String message = jsonObject.getString("resText");
                        Utility.customeToastGreenBottom(message, getApplicationContext());
                        beneficiarylist_networkCall();
                    } else {
                        String message = jsonObject.optString("resText");
                        Utility.customeToastRedBottom(message, getApplicationContext());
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

    /**
     * Resends the OTP by POSTing the same body to the same deletebeneficiary endpoint as the first
     * delete step. The reply only produces a toast, since the OTP dialog is already open.
     */
    private void beneficiary_resend_otp_NetworkCall(String beneficiaryId) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("number", mobile);
        params.put("beneficiaryid", beneficiaryId);
        Log.e("beneficiaryotp_resend--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.deletebeneficiary, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "beneficiaryotp_resend_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        String message = jsonObject.getString("resText");
                        Utility.customeToastGreenBottom(message, getApplicationContext());
                    } else {
                        String message = jsonObject.optString("resText");
                        Utility.customeToastRedBottom(message, getApplicationContext());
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


    /**
     * POSTs userId, number and beneficiaryid to AppGlobalUrl.wbankValidate. Success shows Remarks
     * in a green toast and reloads the list.
     */
    private void bankValidate_NetworkCall(String beneficiaryid) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("number", mobile);
        params.put("beneficiaryid", beneficiaryid);
        Log.e("bankValidate--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.wbankValidate, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "bankValidate_response: " + response);
                    // This endpoint signals success with a Status of "1" rather than "SUCCESS".
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        // custname must be present on success. If it is missing, the throw skips
                        // both the toast and the list reload.
                        jsonObject.getString("custname");
                        String message = jsonObject.getString("Remarks");
                        Utility.customeToastGreenBottom(message, getApplicationContext());
                        beneficiarylist_networkCall();
                    } else {
                        String message = jsonObject.optString("Remarks");
                        Utility.customeToastRedBottom(message, getApplicationContext());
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


    /**
     * Does nothing beyond the superclass, so coming back from the add-beneficiary screen does not
     * reload the list. New entries appear after a pull or one of the reloads that follow a
     * successful action.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called by the swipe gesture, which has already shown the spinner. Without a connection the
     * spinner is just stopped and no message is shown.
     */
    @Override
    public void onRefresh() {
        if (networkConnectionCheck.isConnected()) {
            beneficiarylist_networkCall();
        } else {
            binding.swipeContainer.setRefreshing(false);
        }
    }
}
