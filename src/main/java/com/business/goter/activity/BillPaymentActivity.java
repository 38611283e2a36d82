/*
 * Runs a bill payment screen: the user picks an operator from a server list, enters a consumer
 * number and an optional extra value, fetches the bill, and then either opens a review screen or
 * pays with a four-digit Mpin. One picker dialog serves four lists (operators, states, districts
 * and dealers), and layoutStatus chooses which list it shows. Each list request clears and refills
 * the shared operatorModelList and builds a new adapter around the current iCallback, whose branch
 * is chosen by the same layoutStatus. The picks must come in order (operator, state, district,
 * dealer), and the bill fetch stores the refId that the pay request sends back.
 */
package com.business.goter.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.OperatorAdapter;
import com.business.goter.databinding.ActivityBillPaymentBinding;
import com.business.goter.interfaces.ICallback;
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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered in init as the click listener for eight views, so every tap on those views goes
 * through the single onClick switch.
 */
public class BillPaymentActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Replaced every time operator_dilog runs. The list responses pass it to the adapter they
     * build, so a tap on a row runs the handler of the most recently opened dialog.
     */
    private ICallback iCallback;
    private ActivityBillPaymentBinding binding;
    /**
     * operator_type comes from the launching intent. It is sent as Type in the operator list
     * request and decides whether the search box is shown. The last four are copied from the
     * chosen operator and set the consumer field's input type and the extra field's visibility,
     * hint and input type.
     */
    private String user_id, operator_type, optinput, optionalinput, optionalShow, optionalName;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    private OperatorAdapter operatorAdapter;
    private RecyclerView recycler_view;
    /**
     * type comes from the intent and is sent with the fetch, the pay request and the review
     * extras. referenceId is assigned only by a successful bill fetch and is sent as refId when
     * paying.
     */
    private String type, referenceId;
    /**
     * Shared by all four pickers. Each list response clears it before refilling it, so the
     * position handed to iCallback indexes whichever list loaded last.
     */
    List<OperatorModel> operatorModelList = new ArrayList<>();
    private String operator_code;
    /**
     * These three, like recycler_view, point into the most recently inflated dialog. The request
     * methods write to them, so onClick always opens the dialog before it starts the matching
     * request.
     */
    TextView tvNoData;
    EditText search_edtText;
    ProgressBar myprogressbar;
    /**
     * operator_name starts as an empty string so the checks in onClick compare against "" without
     * a null check. ValueName prefixes the blank-consumer error. billunit holds the extra input or
     * the chosen dealer code and is sent as optional1.
     */
    private String operator_name = "", consumer_id, mpin, device_id,
            ValueName = "", billfetch, billunit = "";
    /**
     * Filled only by a submit tap. Until one happens, the pay request sends this initial empty
     * string.
     */
    private String amount = "";
    String ip;
    /**
     * state and district stay empty until they are picked, and the guards in onClick compare
     * against these fields. dealerCode is assigned "HPG" when an operator with that code is
     * picked. layoutStatus holds "1" to "4" and selects the dialog title and the callback branch.
     */
    private String state = "", district = "", dealerCode = "", dealerName = "", layoutStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init registers listeners and text
        // watchers on its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_payment);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        // Reads ANDROID_ID. It is later sent under the key "imei" in both the fetch and the pay
        // request.
        device_id = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // formatIpAddress turns the integer IPv4 address from WifiManager into dotted form. The
        // result is sent as IpAdd.
        ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // Sets up the four Mpin boxes so that typing or deleting a digit moves focus to the next
        // or previous box.
        Textwatcher();
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        user_id = prefrenceManager.fetchUserId();
        binding.backIv.setOnClickListener(this);
        binding.fetchBill.setOnClickListener(this);
        binding.edtOperator.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
        binding.edtState.setOnClickListener(this);
        binding.edtDistrict.setOnClickListener(this);
        binding.edtDealer.setOnClickListener(this);
        binding.confirmTv.setOnClickListener(this);

        Intent intent = getIntent();
        // requireNonNull throws a NullPointerException if the activity is started without extras.
        // All three values are read from the same bundle, and a null operator_type would make
        // operator_dilog throw when it calls equalsIgnoreCase.
        operator_type = Objects.requireNonNull(intent.getExtras()).getString("operator_type");
        type = Objects.requireNonNull(intent.getExtras()).getString("type");
        String titel = Objects.requireNonNull(intent.getExtras()).getString("titel");
        binding.toolbarTitle.setText(titel);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. Each id matches one of the listeners registered
        // in init.
        switch (v.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.fetchBill:
                // The values are read from the views on each tap, so the fields hold what was on
                // screen at fetch time. The billunit read here is the optional1 sent by
                // billfetch_NetworkCall.
                consumer_id = binding.consumerEt.getText().toString();
                operator_name = binding.edtOperator.getText().toString();
                billunit = binding.billunitEt.getText().toString();
                // The operator is checked first, then the consumer number. When isConnected
                // returns false, this branch starts no request.
                if (operator_name.equals("")) {
                    Utility.customeToastRedBottom("Please select operator first", getApplicationContext());
                } else if (consumer_id.equals("")) {
                    binding.consumerEt.requestFocus();
                    binding.consumerEt.setError(ValueName + " should not be blank");
                } else if (networkConnectionCheck.isConnected()) {
                    Utility.closeKeyboard(this, v);
                    billfetch_NetworkCall();
                }
                break;
            case R.id.submitBtn:
                // billunit is not read again here. ReviewActivity therefore gets the value from
                // the last fetch tap or dealer pick.
                consumer_id = binding.consumerEt.getText().toString();
                operator_name = binding.edtOperator.getText().toString();
                operator_name = binding.edtOperator.getText().toString();
                amount = binding.edtAmount.getText().toString();
                // Validation order differs from the fetch path: consumer number first, then
                // operator, then amount.
                if (consumer_id.equals("")) {
                    binding.consumerEt.requestFocus();
                    binding.consumerEt.setError("Subscriber ID should not be blank");
                } else if (operator_name.equals("")) {
                    Utility.customeToastRedBottom("Please select operator first", getApplicationContext());
                } else if (amount.equals("")) {
                    binding.edtAmount.requestFocus();
                    binding.edtAmount.setError("Amount should not be blank");
                } else if (networkConnectionCheck.isConnected()) {
                    // Hands the payment to ReviewActivity. The consumer number travels under the
                    // key mobileNumber, billunit under optional, and circle is always empty.
                    Intent intent = new Intent(getApplicationContext(), ReviewActivity.class);
                    intent.putExtra("mobileNumber", consumer_id);
                    intent.putExtra("userId", user_id);
                    intent.putExtra("amount", amount);
                    intent.putExtra("optional", billunit);
                    intent.putExtra("type", type);
                    intent.putExtra("operator", operator_code);
                    intent.putExtra("circle", "");
                    startActivity(intent);
                }
                break;
            case R.id.edtOperator:
                // layoutStatus is set before the dialog is built so that its title and callback
                // branch match. The request starts after the dialog exists because it fills that
                // dialog's progress bar and list.
                if (networkConnectionCheck.isConnected()) {
                    layoutStatus = "1";
                    operator_dilog();
                    operator_spinner_networkCall(operator_type);
                }
                break;
            case R.id.edtState:
                // The state picker only requires operator_name to be non-empty. That field is
                // assigned when an operator is picked and on every fetch or submit tap.
                if (operator_name.equals("")) {
                    Utility.customeToastRedBottom("Please select operator first", getApplicationContext());
                } else if (networkConnectionCheck.isConnected()) {
                    layoutStatus = "2";
                    operator_dilog();
                    state_networkCall();
                }
                break;
            case R.id.edtDistrict:
                // Districts need a picked state and dealers need a picked district, which enforces
                // the order state, district, dealer.
                if (state.equals("")) {
                    Utility.customeToastRedBottom("Please select state first", getApplicationContext());
                } else if (networkConnectionCheck.isConnected()) {
                    layoutStatus = "3";
                    operator_dilog();
                    district_networkCall(state);
                }
                break;
            case R.id.edtDealer:
                if (district.equals("")) {
                    Utility.customeToastRedBottom("Please select district first", getApplicationContext());
                } else if (networkConnectionCheck.isConnected()) {
                    layoutStatus = "4";
                    operator_dilog();
                    dealer_networkCall(district);
                }
                break;
            case R.id.confirmTv:
                // Each box holds one character, and trim makes a box with only spaces count as
                // blank. The boxes are checked in order, and the first blank one gets focus and
                // the error.
                String pin1 = binding.et1.getText().toString().trim();
                String pin2 = binding.et2.getText().toString().trim();
                String pin3 = binding.et3.getText().toString().trim();
                String pin4 = binding.et4.getText().toString().trim();
                if (pin1.equals("")) {
                    binding.et1.requestFocus();
                    binding.et1.setError("Mpin should not be blank");
                } else if (pin2.equals("")) {
                    binding.et2.requestFocus();
                    binding.et2.setError("Mpin should not be blank");
                } else if (pin3.equals("")) {
                    binding.et3.requestFocus();
                    binding.et3.setError("Mpin should not be blank");
                } else if (pin4.equals("")) {
                    binding.et4.requestFocus();
                    binding.et4.setError("Mpin should not be blank");
                } else {
                    // Joins the boxes in order. For example, "4", "7", "0" and "2" give the Mpin
                    // "4702".
                    mpin = pin1 + pin2 + pin3 + pin4;
                    billpay_NetworkCall(mpin);
                }
                break;
        }
    }

    /**
     * Builds a new picker dialog on each call, points the list view fields at it and replaces
     * iCallback. The rows arrive later, when one of the list requests fills recycler_view.
     */
    public void operator_dilog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.operator_dialogs, null);
        recycler_view = dialogView.findViewById(R.id.recycler_view);
        ImageView close_iv = dialogView.findViewById(R.id.close_iv);
        RelativeLayout serch_box = dialogView.findViewById(R.id.serch_box);
        tvNoData = dialogView.findViewById(R.id.tvNoData);
        TextView title_tv = dialogView.findViewById(R.id.titel_tv);
        search_edtText = dialogView.findViewById(R.id.search_edtText);
        myprogressbar = dialogView.findViewById(R.id.myprogressbar);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // The search box is hidden only when operator_type is PostPaid, ignoring case. Every other
        // type shows it.
        if (operator_type.equalsIgnoreCase("PostPaid")) {
            serch_box.setVisibility(View.GONE);
        } else {
            if (dealerCode.equalsIgnoreCase("HPG")) {
                serch_box.setVisibility(View.VISIBLE);
            } else {
                serch_box.setVisibility(View.VISIBLE);
            }
        }
        // The title follows layoutStatus. Any value other than "1" to "4" leaves it blank.
        if (layoutStatus.equals("1")) {
            title_tv.setText("Select Operators");
        } else if (layoutStatus.equals("2")) {
            title_tv.setText("Select State");
        } else if (layoutStatus.equals("3")) {
            title_tv.setText("Select District");
        } else if (layoutStatus.equals("4")) {
            title_tv.setText("Select Dealer");
        } else {
            title_tv.setText("");
        }
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();
        // Applies the dialog's enter and exit animation style to its window attributes before the
        // dialog is shown.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        search_edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                try {
                    // The query is passed in lowercase. Before the response arrives,
                    // operatorAdapter is either null (first open) or the previous list's adapter,
                    // and the catch turns a null adapter into a log line.
                    operatorAdapter.filter(cs.toString().toLowerCase());
                } catch (Exception e) {
                    Log.d("", "onTextChanged: " + e);
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // Captures this dialog, so a row tap cancels the dialog it belongs to. It overwrites the
        // previous dialog's callback.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                // layoutStatus is read when the row is tapped, not when the dialog was built.
                if (layoutStatus.equals("1")) {
                    // All eight operator fields come from one OperatorModel.
                    operator_name = operatorModelList.get(position).getOperatorName();
                    operator_code = operatorModelList.get(position).getOperatorCode();
                    ValueName = operatorModelList.get(position).getValueName();
                    billfetch = operatorModelList.get(position).getBillfetch();
                    optionalShow = operatorModelList.get(position).getOptionalShow();
                    optionalName = operatorModelList.get(position).getOptionalName();
                    optionalinput = operatorModelList.get(position).getOptionalinput();
                    optinput = operatorModelList.get(position).getOptinput();
                    binding.edtOperator.setText(operator_name);
                    // Picking operator code HPG shows lpgView (the state, district and dealer
                    // section) and records the code in dealerCode. Any other code hides the
                    // section.
                    if (operator_code.equals("HPG")) {
                        binding.lpgView.setVisibility(View.VISIBLE);
                        dealerCode = "HPG";
                    } else {
                        binding.lpgView.setVisibility(View.GONE);
                    }
                    // An empty ValueName falls back to the hint "Customer ID".
                    if (ValueName.equals("")) {
                        binding.consumerEt.setHint("Customer ID");
                    } else {
                        binding.consumerEt.setHint(ValueName);
                    }
                    // "number", in any case, gives a numeric keyboard for the consumer field. Any
                    // other value gives plain text.
                    if (optinput.equalsIgnoreCase("number")) {
                        binding.consumerEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        binding.consumerEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    // "1" shows the extra field with optionalName as its hint. The numeric type
                    // set here is overwritten by the optionalinput check below, so optionalShow
                    // "1" with optionalinput "text" ends with TYPE_CLASS_TEXT.
                    if (optionalShow.equalsIgnoreCase("1")) {
                        binding.billunit.setVisibility(View.VISIBLE);
                        binding.billunitEt.setHint(optionalName);
                        binding.billunitEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        binding.billunit.setVisibility(View.GONE);
                    }
                    // Only "number" keeps the extra field numeric. "text" and every other value
                    // set plain text.
                    if (optionalinput.equalsIgnoreCase("number")) {
                        binding.billunitEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (optionalinput.equalsIgnoreCase("text")) {
                        binding.billunitEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else {
                        binding.billunitEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                } else if (layoutStatus.equals("2")) {
                    // State and district rows store their name in the operator name slot of
                    // OperatorModel.
                    String opt = operatorModelList.get(position).getOperatorName();
                    binding.edtState.setText(opt);
                    state = opt;
                } else if (layoutStatus.equals("3")) {
                    String opt = operatorModelList.get(position).getOperatorName();
                    binding.edtDistrict.setText(opt);
                    district = opt;
                } else if (layoutStatus.equals("4")) {
                    // The dealer code goes both into the visible extra field and into billunit. A
                    // later fetch tap re-reads the field and therefore sends the same code as
                    // optional1.
                    String dealer_Name = operatorModelList.get(position).getOperatorName();
                    String dealer_Code = operatorModelList.get(position).getOperatorCode();
                    binding.edtDealer.setText(dealer_Name);
                    binding.billunitEt.setText(dealer_Code);
                    dealerName = dealer_Name;
                    billunit = dealer_Code;
                } else {
                    Log.d("TAG", "onItemClick: ");
                }
                // Hides the keyboard and closes the picker after any pick.
                Utility.closeKeyboard(BillPaymentActivity.this, getCurrentFocus());
                dialog.cancel();
            }
        };
        dialog.show();
    }

    //...........Api Calling.................
    private void operator_spinner_networkCall(String operator_type) {
        // Shows the progress bar of the dialog opened just before this call.
        myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("Type", operator_type);
        JSONObject jsonObject = new JSONObject(params);
        Log.e("get_operator--", jsonObject + "");
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                AppGlobalUrl.get_operator, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Rebuilds the object from its string form. The progress bar is hidden
                            // before the status check, so it hides whether the status succeeds or
                            // fails.
                            JSONObject jsonRootObject = new JSONObject(String.valueOf(response));
                            myprogressbar.setVisibility(View.GONE);
                            // The list is cleared even when the status is not "1". In that case
                            // the list stays empty and a toast shows the server Message.
                            operatorModelList.clear();
                            Log.d("TAG", "get_operator_response: " + response);
                            String Status = jsonRootObject.optString("Status");
                            // Every row must carry all eight keys. getString throws JSONException
                            // on a missing key, the catch below swallows it, and no new adapter is
                            // set.
                            if (Status.equalsIgnoreCase("1")) {
                                JSONArray jsonArray = jsonRootObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    OperatorModel operatorModel = new OperatorModel();
                                    String OperatorName = jsonObject.getString("OperatorName");
                                    String OperatorCode = jsonObject.getString("OperatorCode");
                                    String ValueName = jsonObject.getString("ValueName");
                                    String billfetch = jsonObject.getString("billfetch");
                                    String optionalShow = jsonObject.getString("optionalShow");
                                    String optionalName = jsonObject.getString("optionalName");
                                    String optionalinput = jsonObject.getString("optionalinput");
                                    String optinput = jsonObject.getString("optinput");
                                    operatorModel.setOperatorName(OperatorName);
                                    operatorModel.setOperatorCode(OperatorCode);
                                    operatorModel.setValueName(ValueName);
                                    operatorModel.setBillfetch(billfetch);
                                    operatorModel.setOptionalShow(optionalShow);
                                    operatorModel.setOptionalName(optionalName);
                                    operatorModel.setOptionalinput(optionalinput);
                                    operatorModel.setOptinput(optinput);
                                    operatorModelList.add(operatorModel);
                                }
                                // The new adapter receives the iCallback of the dialog currently
                                // open, which ties row taps to that dialog.
                                operatorAdapter = new OperatorAdapter(operatorModelList, getApplicationContext(), iCallback);
                                recycler_view.setAdapter(operatorAdapter);
                                operatorAdapter.notifyDataSetChanged();
                            } else {
                                Utility.customeToastRedBottom(jsonRootObject.optString("Message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure, the only visible effect is that the spinner stops. No
                // message is shown.
                myprogressbar.setVisibility(View.GONE);
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Declares the body as JSON to match the JSONObject payload.
                return "application/json; charset=utf-8";
            }
        };
        // Arguments: 30000 ms initial timeout, at most 1 retry, backoff multiplier 1.0.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    /**
     * Sends an empty JSON object, since the state list takes no parameters.
     */
    private void state_networkCall() {
        myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        Log.e("lpg_state--", jsonObject + "");
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                AppGlobalUrl.lpg_state, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject jsonRootObject = new JSONObject(String.valueOf(response));
                            myprogressbar.setVisibility(View.GONE);
                            operatorModelList.clear();
                            Log.d("TAG", "get_lpg_state_response: " + response);
                            String Status = jsonRootObject.optString("Status");
                            if (Status.equalsIgnoreCase("1")) {
                                JSONArray jsonArray = jsonRootObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    OperatorModel operatorModel = new OperatorModel();
                                    // Each row's "state" value becomes a list entry with no code.
                                    String OperatorName = jsonObject.getString("state");
                                    operatorModel.setOperatorName(OperatorName);
                                    operatorModelList.add(operatorModel);
                                }
                                operatorAdapter = new OperatorAdapter(operatorModelList, getApplicationContext(), iCallback);
                                recycler_view.setAdapter(operatorAdapter);
                                operatorAdapter.notifyDataSetChanged();
                            } else {
                                Utility.customeToastRedBottom(jsonRootObject.optString("Message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
        // Same policy as the operator request: 30000 ms timeout, one retry, multiplier 1.0.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    /**
     * Loads the districts of the state picked earlier, sent under the key "state".
     */
    private void district_networkCall(String state) {
        myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("state", state);
        JSONObject jsonObject = new JSONObject(params);
        Log.e("lpg_district--", jsonObject + "");
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                AppGlobalUrl.lpg_district, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject jsonRootObject = new JSONObject(String.valueOf(response));
                            myprogressbar.setVisibility(View.GONE);
                            operatorModelList.clear();
                            Log.d("TAG", "get_lpg_district_response: " + response);
                            String Status = jsonRootObject.optString("Status");
                            if (Status.equalsIgnoreCase("1")) {
                                JSONArray jsonArray = jsonRootObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    OperatorModel operatorModel = new OperatorModel();
                                    // Each row's "district" value becomes a list entry with no
                                    // code.
                                    String OperatorName = jsonObject.getString("district");
                                    operatorModel.setOperatorName(OperatorName);
                                    operatorModelList.add(operatorModel);
                                }
                                operatorAdapter = new OperatorAdapter(operatorModelList, getApplicationContext(), iCallback);
                                recycler_view.setAdapter(operatorAdapter);
                                operatorAdapter.notifyDataSetChanged();
                            } else {
                                Utility.customeToastRedBottom(jsonRootObject.optString("Message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    /**
     * Loads the dealers of the picked district. Each entry keeps both name and code, so the dealer
     * branch of iCallback can read the code.
     */
    private void dealer_networkCall(String district) {
        myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("district", district);
        JSONObject jsonObject = new JSONObject(params);
        Log.e("lpg_dealer--", jsonObject + "");
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                AppGlobalUrl.lpg_dealer, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject jsonRootObject = new JSONObject(String.valueOf(response));
                            myprogressbar.setVisibility(View.GONE);
                            operatorModelList.clear();
                            Log.d("TAG", "get_lpg_dealer_response: " + response);
                            String Status = jsonRootObject.optString("Status");
                            if (Status.equalsIgnoreCase("1")) {
                                JSONArray jsonArray = jsonRootObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    OperatorModel operatorModel = new OperatorModel();
                                    // A row missing dealerName or dealerCode throws, and the catch
                                    // leaves the list without a new adapter.
                                    String OperatorName = jsonObject.getString("dealerName");
                                    String OperatorCode = jsonObject.getString("dealerCode");
                                    operatorModel.setOperatorName(OperatorName);
                                    operatorModel.setOperatorCode(OperatorCode);
                                    operatorModelList.add(operatorModel);
                                }
                                operatorAdapter = new OperatorAdapter(operatorModelList, getApplicationContext(), iCallback);
                                recycler_view.setAdapter(operatorAdapter);
                                operatorAdapter.notifyDataSetChanged();
                            } else {
                                Utility.customeToastRedBottom(jsonRootObject.optString("Message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    /**
     * Sends the consumer number and extra value read on the fetch tap, plus operator_code from the
     * operator pick. A success fills the bill panel and switches the screen to the pay step.
     */
    private void billfetch_NetworkCall() {
        // Reuses the ProgressDialog created in init.
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("type", type);
        params.put("operator", operator_code);
        params.put("cNumber", consumer_id);
        params.put("optional1", billunit);
        // agentId, Os and App are fixed values that are sent with every fetch and pay request.
        params.put("agentId", "PT03");
        params.put("IpAdd", ip + "");
        params.put("imei", device_id);
        params.put("Os", "Android");
        params.put("App", "2.0");
        JSONObject jsonObject = new JSONObject(params);
        Log.e("billfetch--", jsonObject + "");
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                AppGlobalUrl.billfetch, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonRootObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "billfetch_response: " + response);
                    // This response uses the lowercase key "status", while the list responses use
                    // "Status". SUCCESS is matched ignoring case.
                    String status = jsonRootObject.optString("status");
                    if (status.equalsIgnoreCase("SUCCESS")) {
                        //operator,status,message,dueAmount,dueDate,customerName, billNumber,billDate,billPeriod,refId,
                        String Operator = jsonRootObject.getString("operator");
                        String Status = jsonRootObject.getString("status");
                        String Message = jsonRootObject.getString("message");
                        String Amount = jsonRootObject.getString("dueAmount");
                        String DueDate = jsonRootObject.getString("dueDate");
                        String CustomerName = jsonRootObject.getString("customerName");
                        String BillNumber = jsonRootObject.getString("billNumber");
                        String BillDate = jsonRootObject.getString("billDate");
                        String BillPeriod = jsonRootObject.getString("billPeriod");
                        // Stored for billpay_NetworkCall, which sends it back as refId.
                        referenceId = jsonRootObject.getString("refId");
                        binding.consumerEt.setCursorVisible(false);
                        // Each detail row is hidden when its value is empty. The date and period
                        // rows are also hidden for "null", the text that getString returns for a
                        // JSON null.
                        if (CustomerName.equals("")) {
                            binding.custmername.setVisibility(View.GONE);
                        } else {
                            binding.custmername.setVisibility(View.VISIBLE);
                            binding.customerNameTv.setText(CustomerName);
                        }
                        if (BillDate.equals("") || BillDate.equals("null")) {
                            binding.billdate.setVisibility(View.GONE);
                        } else {
                            binding.billdate.setVisibility(View.VISIBLE);
                            binding.billDateTv.setText(BillDate);
                        }
                        if (BillNumber.equals("")) {
                            binding.billno.setVisibility(View.GONE);
                        } else {
                            binding.billno.setVisibility(View.VISIBLE);
                            binding.billNumberTv.setText(BillNumber);
                        }
                        if ((BillPeriod.equals("")) || (BillPeriod.equals("null"))) {
                            binding.billperiod.setVisibility(View.GONE);
                        } else {
                            binding.billperiod.setVisibility(View.VISIBLE);
                            binding.billPeriodTv.setText(BillPeriod);
                        }
                        if (Amount.equals("")) {
                            binding.dueamount.setVisibility(View.GONE);
                        } else {
                            binding.dueamount.setVisibility(View.VISIBLE);
                            binding.dueAmountTV.setText(Amount);
                        }
                        if ((DueDate.equals("")) || (DueDate.equals("null"))) {
                            binding.duedate.setVisibility(View.GONE);
                        } else {
                            binding.duedate.setVisibility(View.VISIBLE);
                            binding.dueDateTv.setText(DueDate);
                        }
                        // Prefills the amount box with the due amount. The submit tap reads the
                        // box again, so an edited amount is what gets sent.
                        binding.edtAmount.setText(Amount);
                        binding.billDetail.setVisibility(View.VISIBLE);
                        // Replaces the fetch button with submit and shows the amount row, which
                        // moves the screen to the pay step.
                        binding.fetchBill.setVisibility(View.GONE);
                        binding.submitBtn.setVisibility(View.VISIBLE);
                        binding.amount.setVisibility(View.VISIBLE);
                    } else {
                        // On any non-success status the fetch button stays visible for another
                        // try, and a toast shows the server message.
                        binding.billDetail.setVisibility(View.GONE);
                        binding.fetchBill.setVisibility(View.VISIBLE);
                        Utility.customeToastRedBottom(jsonRootObject.optString("message"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure, only the progress dialog is closed. No message is shown.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    /**
     * Creates a new ProgressDialog that cannot be cancelled, so it stays up until the response or
     * the error handler dismisses it.
     */
    private void billpay_NetworkCall(String mpin) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("type", type);
        params.put("operator", operator_code);
        params.put("cNumber", consumer_id);
        params.put("optional1", billunit);
        params.put("agentId", "PT03");
        params.put("IpAdd", ip + "");
        params.put("imei", device_id);
        params.put("Os", "Android");
        params.put("App", "2.0");
        // referenceId is the refId from the last successful fetch, and amount is the value read on
        // the last submit tap.
        params.put("refId", referenceId);
        params.put("amount", amount);
        // logged before the Mpin is added so the pin never reaches the log
        Log.e("billpay--", new JSONObject(params) + "");
        params.put("Mpin", mpin);
        JSONObject jsonObject = new JSONObject(params);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                AppGlobalUrl.billpay, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonRootObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "billpay_response: " + response);
                    // The pay response uses the capitalised key "Status".
                    String status = jsonRootObject.optString("Status");
                    // Only "FAILED", in any case, counts as failure. Any other value, including a
                    // missing key, takes the success path, which needs txnId and otherwise ends in
                    // the catch's "Some technical problem" toast.
                    if (status.equalsIgnoreCase("FAILED")) {
                        binding.billunitEt.setCursorVisible(false);
                        binding.edtAmount.setCursorVisible(false);
                        // Passes "FAILED" as the status, so the dialog shows the failure icon and
                        // its button only closes the dialog.
                        recharge_dilog(jsonRootObject.optString("Message"), jsonRootObject.optString("Status"));
                    } else {
                        // The return values are discarded, but each call throws if its key is
                        // missing. A success response therefore must also carry Status and
                        // Message.
                        jsonRootObject.getString("Status");
                        jsonRootObject.getString("Message");
                        String txnId = jsonRootObject.getString("txnId");
                        // Clears the form and returns the buttons to the fetch step before the
                        // screen finishes.
                        binding.edtOperator.setText("");
                        binding.consumerEt.setText("");
                        binding.billunitEt.setText("");
                        binding.edtOperator.setHint("Select Operator");
                        binding.consumerEt.setCursorVisible(false);
                        binding.edtAmount.setCursorVisible(false);
                        binding.billunitEt.setCursorVisible(false);
                        binding.billDetail.setVisibility(View.GONE);
                        binding.submitBtn.setVisibility(View.GONE);
                        binding.billunit.setVisibility(View.GONE);
                        binding.amount.setVisibility(View.GONE);
                        binding.fetchBill.setVisibility(View.VISIBLE);
                        // Opens the transaction details for txnId and closes this screen, so
                        // pressing back from there does not return here.
                        Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                        intent.putExtra("txnid", txnId);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    /**
     * Shows a success or failure icon with the message. The button closes the dialog and goes to
     * HomeActivity only when the status is SUCCESS.
     */
    public void recharge_dilog(String msg, String staus) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView sucess_iv = dialogView.findViewById(R.id.sucess_iv);
        ImageView failur_iv = dialogView.findViewById(R.id.failure_iv);
        TextView remarks_tv = dialogView.findViewById(R.id.remarks_tv);
        Button back_btn = dialogView.findViewById(R.id.back_btn);
        // The status is matched ignoring case. Any value other than SUCCESS shows the failure
        // icon.
        if (staus.equalsIgnoreCase("SUCCESS")) {
            sucess_iv.setVisibility(View.VISIBLE);
            failur_iv.setVisibility(View.GONE);
        } else {
            failur_iv.setVisibility(View.VISIBLE);
            sucess_iv.setVisibility(View.GONE);
        }
        remarks_tv.setText(msg);
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // On SUCCESS, HomeActivity opens and this screen finishes. Otherwise the user
                // stays on the form.
                if (staus.equalsIgnoreCase("SUCCESS")) {
                    Intent intent = new Intent(BillPaymentActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        dialog.show();
    }

    /**
     * Links the four Mpin boxes into a chain. Typing in et1 makes its length 1 and moves focus to
     * et2, and deleting the digit in et3 makes its length 0 and moves focus back to et2.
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
                // et1 has no earlier box, so emptying it only clears its focus.
                if (s.length() == 1) {
                    binding.et2.requestFocus();
                } else {
                    if (s.length() == 0) {
                        binding.et1.clearFocus();
                    }
                }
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
                // Length 1 moves forward to et3. Length 0 moves back to et1.
                if (s.length() == 1) {
                    binding.et3.requestFocus();
                } else {
                    if (s.length() == 0) {
                        binding.et1.requestFocus();
                    }
                }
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
                // Length 1 moves forward to et4. Length 0 moves back to et2.
                if (s.length() == 1) {
                    binding.et4.requestFocus();
                } else {
                    if (s.length() == 0) {
                        binding.et2.requestFocus();
                    }
                }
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
                // et4 is the last box, so a digit leaves focus here and only emptying it moves
                // focus back to et3.
                if (s.length() == 0) {
                    binding.et3.requestFocus();
                }
            }
        });
    }
}
