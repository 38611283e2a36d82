/*
 * Runs a phone recharge screen. The user enters a number, an operator and a circle, can pick an
 * amount from a plan list, and then either passes the details to ReviewActivity (when
 * recharge_type is "1") or types a four-digit MPIN and posts the recharge from here. Each picker
 * first builds its dialog and then sends a Volley JSON request whose response fills that dialog's
 * RecyclerView. The dialog and the request talk through shared fields (recycler_view,
 * myprogressbar, iCallback), so the dialog method has to run before its network call. The operator
 * and circle pickers share operatorModelList and operatorAdapter, and the chosen names and codes
 * stay in activity fields that validation and the recharge request read later. Picking a contact
 * or typing a full 10-digit number leads to a lookup that can pre-fill the operator and circle,
 * and the recharge response either opens DetailsActivity or shows a result dialog.
 */
package com.business.goter.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.OfferPlansAdapter;
import com.business.goter.adapter.OperatorAdapter;
import com.business.goter.adapter.ROfferPlansAdapter;
import com.business.goter.databinding.ActivityRechargeBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.interfaces.IcallBack2;
import com.business.goter.model.OfferPlansModel;
import com.business.goter.model.OperatorModel;
import com.business.goter.model.ROfferPlansModel;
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
 * The activity is its own click listener, so every button registered in init arrives in onClick
 * and is told apart by view id.
 */
public class RechargeActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Generated from the activity_recharge layout and set in onCreate; every main-screen view is
     * reached through it, so nothing may touch it before setContentView has run.
     */
    private ActivityRechargeBinding binding;
    private PrefrenceManager prefrenceManager;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * Recharge state filled from several places: the picker callbacks, the number lookup response
     * and the two validation methods. recharge_NetworkCall and the ReviewActivity intent read
     * whatever these hold at that moment; any that were never set are still null.
     */
    private String user_id,mobile,operator_name,circle_name,operator_code,circle_code,recharge_price,amount,mpin;
    /**
     * Reassigned each time the operator, circle or R-plan dialog is built, so it always points at
     * the newest dialog's list. The offer dialog uses recycler_view2 instead, which keeps its
     * response from landing in another dialog.
     */
    private RecyclerView recycler_view,recycler_view2;
    private OperatorAdapter operatorAdapter;
    /**
     * Holds operators or circles, depending on which response came last; both pickers' callbacks
     * read it by the clicked position.
     */
    List<OperatorModel> operatorModelList = new ArrayList<>();
    List<ROfferPlansModel> rOfferPlansModelList = new ArrayList<>();
    List<OfferPlansModel> offerPlansModelList = new ArrayList<>();
    /**
     * Replaced each time a dialog is built; the adapter created in the next response captures the
     * current value, which is how a click reaches the dialog that is open.
     */
    private ICallback iCallback;
    private IcallBack2 icallBack2;
    private ROfferPlansAdapter ROfferPlansAdapter;
    private OfferPlansAdapter offerPlansAdapter;
    /**
     * Shared by the lookup and recharge calls; each call creates and shows a fresh dialog and
     * dismisses it in its own callbacks.
     */
    private ProgressDialog progressDialog;
    TextView tvNoData,tvNoData2;
    EditText search_edtText,search_edtText2;
    ProgressBar myprogressbar,myprogressbar2;
    /**
     * Request code for the READ_CONTACTS request, matched again in onRequestPermissionsResult.
     */
    public static final int RequestPermissionCode = 1;
    /**
     * "1" selects the mobile path: the "Mobile" operator list, the automatic 10-digit lookup,
     * hand-off to ReviewActivity and sending the circle with the recharge. Any other value takes
     * the MPIN path.
     */
    private String recharge_type = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, attaches it and returns the binding; init runs
        // afterwards because it wires listeners through that binding.
        binding = DataBindingUtil.setContentView(RechargeActivity.this, R.layout.activity_recharge);
        init();

    }
    public void init(){
        Utility.statusBarColor(RechargeActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        // Read once here from preferences and sent with the plan, offer and recharge requests and
        // in the ReviewActivity intent.
        user_id = prefrenceManager.fetchUserId();

        binding.backIv.setOnClickListener(this);
        binding.edtOperator.setOnClickListener(this);
        binding.edtCircle.setOnClickListener(this);
        binding.btnSeePlans.setOnClickListener(this);
        binding.choosecontact.setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        binding.btnSeeRoffer.setOnClickListener(this);
        binding.confirmTv.setOnClickListener(this);

        // Asks for contact access at startup, so the phone numbers of a picked contact can be
        // queried later.
        EnableRuntimePermission();
        // Wires the four MPIN boxes so focus moves on as each digit is typed.
        Textwatcher();

        binding.edtphoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try
                {

                    Log.d("","onTextChanged: ");
                    // The lookup fires each time the text reaches exactly 10 characters on the
                    // mobile path. For example, typing the tenth digit sends one request, and
                    // deleting one digit then retyping it sends another. Text set from the contact
                    // picker also goes through this listener.
                    if ((charSequence.toString().length() == 10) && (recharge_type.equals("1")))
                    {
                        mobileinfo_NetworkCall(charSequence.toString());
                    }
                }
                catch (Exception e)
                {
                    // Any exception thrown while starting the lookup is only logged, so typing is
                    // never interrupted.
                    Log.d("","onTextChanged: "+e);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; ids that are not listed do nothing.
        switch (view.getId()){
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.edtOperator:
                // The dialog is built first because the request's response writes into the
                // recycler_view and myprogressbar that the dialog assigns. With no connection,
                // nothing opens.
                if (networkConnectionCheck.isConnected()){
                    operator_dilog();
                    operator_spinner_networkCall();
                }
                break;
            case R.id.edtCircle:
                if (networkConnectionCheck.isConnected()){
                    circle_dilog();
                    circle_spinner_networkCall();
                }
                break;
            case R.id.btnSeePlans:
                // The number is trimmed and only checked for blankness. The operator code may come
                // from the picker or from the lookup response; the circle is not checked before
                // asking for plans.
                mobile = binding.edtphoneNumber.getText().toString().trim();
                if (mobile.equals("")){
                    binding.edtphoneNumber.requestFocus();
                    binding.edtphoneNumber.setError("Mobile number should not be blank");
                    return;
                }
                if (operator_code == null || operator_code.equals("")){
                    Utility.customeToastRed("Please Select Operator first",getApplicationContext());
                    return;
                }
                if (networkConnectionCheck.isConnected()){
                    roffer_plans_dilog();
                    roffer_plans_networkCall();
                }
                break;
            case R.id.choosecontact:
                // Opens the system contact picker; request code 7 is matched in onActivityResult.
                Intent cont = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(cont, 7);
                break;
            case R.id.payButton:
                if(recharge_type.equalsIgnoreCase("1")) {
                   // validationCheck runs first and also stores mobile and amount, which the
                   // intent extras below read.
                   if (validationCheck() && networkConnectionCheck.isConnected()) {
                        // On the mobile path the recharge is not sent here; ReviewActivity
                        // receives every value it needs as extras.
                        Intent intent = new Intent(getApplicationContext(), ReviewActivity.class);
                        intent.putExtra("mobileNumber", mobile);
                        intent.putExtra("userId", user_id);
                        intent.putExtra("amount", amount);
                        intent.putExtra("type", recharge_type);
                        intent.putExtra("operator", operator_code);
                        intent.putExtra("circle", circle_code);
                        startActivity(intent);
                    }
                }else {
                    if(validationCheck_postpaid() && networkConnectionCheck.isConnected()) {
                        // On the MPIN path the amount field and pay button are hidden and the MPIN
                        // boxes and confirm text appear; the recharge itself is sent only when
                        // confirmTv is clicked.
                        Utility.closeKeyboard(RechargeActivity.this, view);
                        binding.edtAmount.setVisibility(View.GONE);
                        binding.payButton.setVisibility(View.GONE);
                        binding.mpinTV.setVisibility(View.VISIBLE);
                        binding.confirmTv.setVisibility(View.VISIBLE);
                    }
                    }
                break;
            case R.id.btnSeeRoffer:
                // Same precondition checks as the plans button, but this path opens the offer
                // list, which has its own dialog fields.
                mobile = binding.edtphoneNumber.getText().toString().trim();
                if (mobile.equals("")){
                    binding.edtphoneNumber.requestFocus();
                    binding.edtphoneNumber.setError("Mobile number should not be blank");
                    return;
                }
                if (operator_code == null || operator_code.equals("")){
                    Utility.customeToastRed("Please Select Operator first",getApplicationContext());
                    return;
                }
                if (networkConnectionCheck.isConnected()){
                    offer_plans_dilog();
                    offer_plans_networkCall();
                }
                break;

            case R.id.confirmTv:
                // Each MPIN box holds one digit and is checked in order; the first blank box takes
                // focus and shows the error.
                String et1 = binding.et1.getText().toString().trim();
                String et2 = binding.et2.getText().toString().trim();
                String et3 = binding.et3.getText().toString().trim();
                String et4 = binding.et4.getText().toString().trim();

                if (et1.equals("")) {
                    binding.et1.requestFocus();
                    binding.et1.setError("Mpin should not be blank");
                    return;
                }
                if (et2.equals("")) {
                    binding.et2.requestFocus();
                    binding.et2.setError("Mpin should not be blank");
                    return;
                }
                if (et3.equals("")) {
                    binding.et3.requestFocus();
                    binding.et3.setError("Mpin should not be blank");
                    return;
                }
                if (et4.equals("")) {
                    binding.et4.requestFocus();
                    binding.et4.setError("Mpin should not be blank");
                    return;
                }
                // The digits are joined in box order, for example "1", "2", "3", "4" gives "1234".
                // mobile and amount still hold what the last validation call stored.
                mpin = et1+et2+et3+et4;
                recharge_NetworkCall(mpin);
                break;
        }


    }

    /**
     * Builds the operator dialog and stores its views in the shared fields. It must run before
     * operator_spinner_networkCall, whose response fills recycler_view and hides myprogressbar.
     */
    public void operator_dilog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.operator_dialogs, null);
        recycler_view = view.findViewById(R.id.recycler_view);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        RelativeLayout serch_box = view.findViewById(R.id.serch_box);
        tvNoData = view.findViewById(R.id.tvNoData);
        TextView titel_tv = view.findViewById(R.id.titel_tv);
        search_edtText = view.findViewById(R.id.search_edtText);
        myprogressbar = view.findViewById(R.id.myprogressbar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);

        // The search box is hidden for operators, although its filter listener is still attached
        // below.
        serch_box.setVisibility(View.GONE);
        titel_tv.setText("Select Operators");

        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // getWindow is non-null once create has run, and the animation style is set on its
        // attributes before show.
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.animationdialog;




        search_edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // operatorAdapter exists only after a response has built one; until then this
                    // call throws and the catch just logs it.
                    operatorAdapter.filter(charSequence.toString().toLowerCase());
                } catch (Exception e) {
                    Log.d("", "onTextChanged: " + e);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        // The clicked position indexes operatorModelList, which at this point holds the operators
        // from the latest response.
        iCallback = new ICallback(){
            @Override
            public void onItemClick(int position) {

                operator_name = operatorModelList.get(position).getOperatorName();
                operator_code = operatorModelList.get(position).getOperatorCode();
                binding.edtOperator.setText(operator_name);
                    // Only the operator codes "VI" and "AT" show the offer button; any other code
                    // hides it again, so changing operator updates its visibility.
                    if (operator_code.equals("VI")){
                        binding.btnSeeRoffer.setVisibility(View.VISIBLE);
                    }
                    else if (operator_code.equals("AT")){
                        binding.btnSeeRoffer.setVisibility(View.VISIBLE);
                    }else{
                        binding.btnSeeRoffer.setVisibility(View.GONE);
                    }
                // The keyboard is closed before the dialog is cancelled, using whichever view has
                // focus in the activity.
                Utility.closeKeyboard(RechargeActivity.this,RechargeActivity.this.getCurrentFocus());
                dialog.cancel();
            }
        };
        dialog.show();
    }

    /**
     * Shows the dialog's progress bar and asks for the operator list of the current recharge type.
     */
    private void operator_spinner_networkCall() {
        myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        if(recharge_type.equals("1"))
        {
            // "Mobile" is sent when recharge_type is "1" and "PostPaid" otherwise, so the server
            // returns the list matching the path the pay button will take.
            params.put("Type", "Mobile");
        }else {
            params.put("Type", "PostPaid");
        }

        Log.e("get_operator--", "" + new JSONObject(params));
        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.get_operator, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            // A second JSONObject is parsed from the text of the first, and every
                            // later read uses this copy.
                            JSONObject response = new JSONObject(String.valueOf(jsonObject));

                            // The spinner is hidden and the list cleared before the status check,
                            // so a failure status leaves the list empty and only shows the server
                            // message.
                            myprogressbar.setVisibility(View.GONE);
                            operatorModelList.clear();
                            Log.d("TAG", "get_operator_response: " + jsonObject);

                            // Status is compared as text, case-insensitively, with "1"; any other
                            // value, or a missing one, counts as failure.
                            if (response.optString("Status").equalsIgnoreCase("1")){

                                JSONArray jsonArray = response.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject rObject = jsonArray.getJSONObject(i);
                                    OperatorModel operatorModel = new OperatorModel();

                                    // getString throws when a key is missing; that ends the loop,
                                    // the catch only prints, and no new adapter is set.
                                    String operator_name = rObject.getString("OperatorName");
                                    String operator_code = rObject.getString("OperatorCode");

                                    operatorModel.setOperatorName(operator_name);
                                    operatorModel.setOperatorCode(operator_code);

                                    operatorModelList.add(operatorModel);
                                }
                                // A new adapter is built on every successful response and given
                                // the iCallback current at that moment, which is the one set by
                                // the dialog just opened.
                                operatorAdapter = new OperatorAdapter(operatorModelList,getApplicationContext(),iCallback);
                                recycler_view.setAdapter(operatorAdapter);
                                operatorAdapter.notifyDataSetChanged();

                            }else {
                                Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network error only the spinner is hidden; the dialog stays open with
                // whatever list it had.
                myprogressbar.setVisibility(View.GONE);
            }
        }) {

            @Override
            public String getBodyContentType() {
                // Marks the request body as JSON, matching the JSONObject built from params.
                return "application/json; charset=utf-8";
            }
        };
        // The retry policy is set before the request is queued. A timeout of 30 s is passed, and
        // the default number of retries is kept.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Builds the circle picker on the same layout as the operator picker, but keeps the search box
     * visible. It must run before circle_spinner_networkCall for the same shared-field reason.
     */
    public void circle_dilog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.operator_dialogs, null);
        recycler_view = view.findViewById(R.id.recycler_view);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        tvNoData = view.findViewById(R.id.tvNoData);
        TextView titel_tv = view.findViewById(R.id.titel_tv);
        search_edtText = view.findViewById(R.id.search_edtText);
        myprogressbar = view.findViewById(R.id.myprogressbar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);

        titel_tv.setText("Select Circles");

        builder.setView(view);
        final AlertDialog dialog = builder.create();
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.animationdialog;

        search_edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // After a circle response, operatorAdapter holds the circle list, so the same
                    // filter call searches circles.
                    operatorAdapter.filter(charSequence.toString().toLowerCase());
                } catch (Exception e) {
                    Log.d("", "onTextChanged: " + e);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        // A click stores the circle name and code; the circle values ride in OperatorModel's
        // operator name and code fields.
        iCallback = new ICallback(){
            @Override
            public void onItemClick(int position) {

                circle_name = operatorModelList.get(position).getOperatorName();
                circle_code = operatorModelList.get(position).getOperatorCode();
                binding.edtCircle.setText(circle_name);
                Utility.closeKeyboard(RechargeActivity.this,RechargeActivity.this.getCurrentFocus());
                dialog.cancel();
            }
        };
        dialog.show();
    }

    /**
     * No parameters are added, so the request body is an empty JSON object.
     */
    private void circle_spinner_networkCall() {
        myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();

        Log.e("get_circle--", "" + new JSONObject(params));
        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.get_circle, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            JSONObject response = new JSONObject(String.valueOf(jsonObject));

                            myprogressbar.setVisibility(View.GONE);
                            operatorModelList.clear();
                            Log.d("TAG", "get_circle_response: " + jsonObject);

                            if (response.optString("Status").equalsIgnoreCase("1")){

                                JSONArray jsonArray = response.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject rObject = jsonArray.getJSONObject(i);
                                    OperatorModel operatorModel = new OperatorModel();

                                    // Circles use the keys "Name" and "Code" instead of the
                                    // operator keys, but land in the same model fields.
                                    String operator_name = rObject.getString("Name");
                                    String operator_code = rObject.getString("Code");

                                    operatorModel.setOperatorName(operator_name);
                                    operatorModel.setOperatorCode(operator_code);

                                    operatorModelList.add(operatorModel);
                                }
                                // The circle list replaces the operator adapter, so later
                                // filtering in either dialog works on whichever list was loaded
                                // last.
                                operatorAdapter = new OperatorAdapter(operatorModelList,getApplicationContext(),iCallback);
                                recycler_view.setAdapter(operatorAdapter);
                                operatorAdapter.notifyDataSetChanged();

                            }else {
                                Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                myprogressbar.setVisibility(View.GONE);
            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Builds the recharge-plan dialog with no search box. Clicking a plan copies its price into
     * the amount field, and validation later reads that field.
     */
    public void roffer_plans_dilog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.recharge_plan_dialogs, null);
        recycler_view = view.findViewById(R.id.recycler_view);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        tvNoData = view.findViewById(R.id.tvNoData);
        TextView titel_tv = view.findViewById(R.id.titel_tv);
        myprogressbar = view.findViewById(R.id.myprogressbar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);

        titel_tv.setText("Recharge Plans");

        builder.setView(view);
        final AlertDialog dialog = builder.create();


        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        iCallback = new ICallback(){
            @Override
            public void onItemClick(int position) {
                // The price is stored in recharge_price as well, but the recharge amount is always
                // taken from edtAmount.
                recharge_price = rOfferPlansModelList.get(position).getPrice();
                binding.edtAmount.setText(recharge_price);
                Utility.closeKeyboard(RechargeActivity.this,RechargeActivity.this.getCurrentFocus());
                dialog.cancel();
            }
        };
        dialog.show();
    }

    /**
     * Sends the operator, number, circle and user to AppGlobalUrl.rplan; the fields are read when
     * this runs, after the button's checks.
     */
    private void roffer_plans_networkCall() {
        myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("OperatorCode",operator_code);
        params.put("mobileNumber",mobile);
        params.put("CircleCode", circle_code);
        params.put("userId", user_id);

        Log.e("get_Roffer--", "" + new JSONObject(params));
        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.rplan, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            JSONObject response = new JSONObject(String.valueOf(jsonObject));

                            myprogressbar.setVisibility(View.GONE);
                            rOfferPlansModelList.clear();
                            Log.d("TAG", "get_Roffer_response: " + jsonObject);

                            if (response.optString("Status").equalsIgnoreCase("1")){

                                // This response uses the key "Data" with a capital letter, unlike
                                // "data" in the operator and circle responses.
                                JSONArray jsonArray = response.getJSONArray("Data");
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject rObject = jsonArray.getJSONObject(i);
                                    ROfferPlansModel rOfferPlansModel = new ROfferPlansModel();

                                    String price = rObject.getString("amount");
                                    String commi = rObject.getString("commi");
                                    String details = rObject.getString("details");
                                    String talktime = rObject.getString("talktime");
                                    String validity = rObject.getString("validity");
                                    // Every plan needs all six keys; one missing key throws and
                                    // ends parsing for the rest of the array.
                                    String type = rObject.getString("type");

                                    rOfferPlansModel.setPrice(price);
                                    rOfferPlansModel.setOfrtext(details);
                                    rOfferPlansModel.setCommissionAmount(commi);
                                    rOfferPlansModel.setTalktime(talktime);
                                    rOfferPlansModel.setValidity(validity);
                                    rOfferPlansModel.setType(type);

                                    rOfferPlansModelList.add(rOfferPlansModel);
                                }
                                // Built with iCallback, which roffer_plans_dilog set just before
                                // this request was sent.
                                ROfferPlansAdapter = new ROfferPlansAdapter(rOfferPlansModelList,getApplicationContext(),iCallback);
                                recycler_view.setAdapter(ROfferPlansAdapter);
                                ROfferPlansAdapter.notifyDataSetChanged();

                            }else {
                                Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                myprogressbar.setVisibility(View.GONE);
            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Builds the offer dialog on its own fields (recycler_view2, tvNoData2, myprogressbar2) and
     * its own callback type, so an open plan list and an offer list do not overwrite each other.
     */
    public void offer_plans_dilog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.offer_plans_dialogs, null);
        recycler_view2 = view.findViewById(R.id.recycler_view);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        tvNoData2 = view.findViewById(R.id.tvNoData);
        TextView titel_tv = view.findViewById(R.id.titel_tv);
        myprogressbar2 = view.findViewById(R.id.myprogressbar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view2.setLayoutManager(linearLayoutManager);

        titel_tv.setText("Recommended For You");

        builder.setView(view);
        final AlertDialog dialog = builder.create();


        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        icallBack2 = new IcallBack2(){
            @Override
            public void onItemClick(int position) {
                // The price is read from offerPlansModelList by the clicked position and written
                // into the amount field.
                recharge_price = offerPlansModelList.get(position).getPrice();
                binding.edtAmount.setText(recharge_price);
                Utility.closeKeyboard(RechargeActivity.this,RechargeActivity.this.getCurrentFocus());
                dialog.cancel();
            }
        };
        dialog.show();
    }

    /**
     * Posts to AppGlobalUrl.Roffer with the operator, number and user, but no circle.
     */
    private void offer_plans_networkCall() {
        myprogressbar2.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("OperatorCode",operator_code);
        params.put("mobileNumber",mobile);
        params.put("userId", user_id);

        Log.e("get_offer_plan--", "" + new JSONObject(params));
        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.Roffer, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            JSONObject response = new JSONObject(String.valueOf(jsonObject));

                            myprogressbar2.setVisibility(View.GONE);
                            offerPlansModelList.clear();
                            Log.d("TAG", "get_offer_plan_response: " + jsonObject);

                            if (response.optString("Status").equalsIgnoreCase("1")){

                                JSONArray jsonArray = response.getJSONArray("Data");
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject rObject = jsonArray.getJSONObject(i);
                                    OfferPlansModel offerPlansModel = new OfferPlansModel();

                                    // Only amount, details and commi are read for each offer; a
                                    // missing one throws and stops the loop.
                                    String price = rObject.getString("amount");
                                    String details = rObject.getString("details");
                                    String commi = rObject.getString("commi");

                                    offerPlansModel.setPrice(price);
                                    offerPlansModel.setOfrtext(details);
                                    offerPlansModel.setCommissionAmount(commi);

                                    offerPlansModelList.add(offerPlansModel);
                                }
                                // Wired to icallBack2, which the offer dialog set, not to
                                // iCallback.
                                offerPlansAdapter = new OfferPlansAdapter(offerPlansModelList,getApplicationContext(),icallBack2);
                                recycler_view2.setAdapter(offerPlansAdapter);
                                offerPlansAdapter.notifyDataSetChanged();

                            }else {
                                Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                myprogressbar2.setVisibility(View.GONE);
            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * If the system says a rationale is due, only a toast is shown and no request is made here.
     * Otherwise the permission is requested; when it is already granted, the system reports that
     * result without showing a prompt.
     */
    public void EnableRuntimePermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(RechargeActivity.this,
                Manifest.permission.READ_CONTACTS))
        {
            Toast.makeText(RechargeActivity.this,"CONTACTS permission allows us to Access CONTACTS app", Toast.LENGTH_LONG).show();

        } else {

            ActivityCompat.requestPermissions(RechargeActivity.this,new String[]{
                    Manifest.permission.READ_CONTACTS}, RequestPermissionCode);
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode,final Intent data) {

        super.onActivityResult(reqCode, resultCode, data);

        // 7 is the request code used by the contact-pick button.
        if (reqCode == 7) {

            if (resultCode == Activity.RESULT_OK) {

                // data and uri are used straight away when the result is OK. A null value throws,
                // either here or through requireNonNull. Both cursors are closed after their last
                // read.
                Uri uri = data.getData();
                // The query is run on the URI of the picked contact, and only the first row is
                // read.
                Cursor cursor = RechargeActivity.this.getContentResolver().query(Objects.requireNonNull(uri), null, null, null, null);
                if (Objects.requireNonNull(cursor).moveToFirst()) {
                    // The contact _ID is kept as text and later used in the phone-table selection.
                    String id = cursor.getString(cursor.getColumnIndex( ContactsContract.Contacts._ID));

                    String hasNumber = cursor.getString(cursor.getColumnIndex( ContactsContract.Contacts.HAS_PHONE_NUMBER));

                    // HAS_PHONE_NUMBER is stored as text, so it is parsed. Only the value 1 leads
                    // to a query of the phone table, which needs the contacts permission; the
                    // picked contact alone does not grant it.
                    int num = Integer.valueOf(hasNumber);
                    // With no phone number (a value of 0), neither branch runs and the field is
                    // left as it is.
                    if (num == 1 && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
                    {
                        Utility.customeToastRedBottom("Permission Canceled, Now your application cannot access CONTACTS.",getApplicationContext());
                    }
                    else if (num == 1)
                    {
                        Cursor numbers = getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);

                        // Each row overwrites the number field, so with several numbers the last
                        // one read stays in the field.
                        while (Objects.requireNonNull(numbers).moveToNext())
                        {
                            String num1 = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            // Strip the country code prefix from international numbers
                            if(num1.startsWith("+"))
                            {
                                // A 13-character number starting with "+" loses its first 3
                                // characters, and a 14-character one loses its first 4, leaving 10
                                // digits. For example, "+" plus 2 digits plus 10 digits gives 13
                                // characters and keeps the last 10. Other "+" lengths leave the
                                // field unchanged.
                                if(num1.length() == 13)
                                {
                                    String num3 = num1.substring(3);
                                    binding.edtphoneNumber.setText(num3);
                                }
                                else
                                {
                                    if (num1.length() == 14)
                                    {
                                        String num3 = num1.substring(4);
                                        binding.edtphoneNumber.setText(num3);
                                    }
                                }
                            }
                            else
                            {
                                // Numbers without "+" are copied as stored, spaces or dashes
                                // included.
                                binding.edtphoneNumber.setText(num1);
                            }
                        }
                        numbers.close();
                    }
                }
                cursor.close();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int RC, String per[], int[] PResult) {

        // Only RequestPermissionCode is handled; other codes fall through the switch and do
        // nothing.
        switch (RC) {

            case RequestPermissionCode:

                // A grant needs no action. A denial, or an empty result array, shows the toast
                // below.
                if (PResult.length > 0 && PResult[0] == PackageManager.PERMISSION_GRANTED) {


                } else {
                    Utility.customeToastRedBottom("Permission Canceled, Now your application cannot access CONTACTS.",getApplicationContext());

                }
                break;
        }
    }

    private void recharge_NetworkCall(String mpin) {
        // The progress dialog cannot be cancelled, so the user waits until the response or error
        // callback dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Map<String, String> params = new HashMap<>();
        params.put("mobileNumber",mobile);
        params.put("userId",user_id);
        params.put("amount", amount);
        params.put("type", recharge_type);
        params.put("operator", operator_code);
        params.put("Mpin", mpin);
        // The circle is added only on the mobile path; on the other path the body carries no
        // circle key.
        if(recharge_type.equalsIgnoreCase("1"))
        {
            params.put("circle", circle_code);
        }

        // Keep the MPIN out of the log
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("Mpin");
        Log.e("recharge--", "" + new JSONObject(logParams));
        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.recharge, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            JSONObject response = new JSONObject(String.valueOf(jsonObject));
                            // Dismissed before any field is read, so a parse failure further down
                            // still leaves the screen usable.
                            progressDialog.dismiss();

                            Log.d("TAG", "recharge_response: " + jsonObject);

                                // Message and Status are read with getString before branching;
                                // txnId is optional, so a failed response without one still shows
                                // its dialog.
                                String message = response.getString("Message");
                                String status = response.getString("Status");
                                String txnid = response.optString("txnId");


                            // Only a "FAILED" status, in any case, shows the result dialog. Any
                            // other status opens DetailsActivity with txnid, which optString turns
                            // into an empty string when absent, and finishes this screen.
                            if (response.optString("Status").equalsIgnoreCase("FAILED")){

                                recharge_dilog(message,status);

                            }else {
                                Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                                intent.putExtra("txnid",txnid);
                                startActivity(intent);
                                finish();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Reached when Message or Status is missing; the user then sees a
                            // generic toast.
                            Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network error the dialog is dismissed and the same generic toast is shown.
                progressDialog.dismiss();
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());
            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Runs before the mobile hand-off and stores mobile and amount as typed, without trimming, so
     * a field holding only spaces passes. Checks stop at the first failure: number, then operator
     * name, then circle name, then amount.
     */
    public boolean validationCheck() {
        mobile = binding.edtphoneNumber.getText().toString();
        amount = binding.edtAmount.getText().toString();

        if (mobile.equals("")){
            binding.edtphoneNumber.requestFocus();
            binding.edtphoneNumber.setError("Mobile number should not be blank");
            return false;
        }
        // The operator is checked through its name, which the picker and the lookup both set
        // together with the code.
        if (operator_name == null || operator_name.equals("")){
            Utility.customeToastRedBottom("Please select operator first",getApplicationContext());
            return false;
        }
        if (circle_name == null || circle_name.equals("")){
            Utility.customeToastRedBottom("Please select circle first",getApplicationContext());
            return false;
        }
        if (amount.equals("")){
            Utility.customeToastRedBottom("Enter recharge amount first",getApplicationContext());
            return false;
        }

        return true;
    }
    /**
     * Same checks as validationCheck without the circle, since the MPIN path sends no circle.
     */
    public boolean validationCheck_postpaid() {
        mobile = binding.edtphoneNumber.getText().toString();
        amount = binding.edtAmount.getText().toString();

        if (mobile.equals("")){
            binding.edtphoneNumber.requestFocus();
            binding.edtphoneNumber.setError("Mobile number should not be blank");
            return false;
        }
        if (operator_name == null || operator_name.equals("")){
            Utility.customeToastRedBottom("Please select operator first",getApplicationContext());
            return false;
        }
        if (amount.equals("")){
            Utility.customeToastRedBottom("Enter recharge amount first",getApplicationContext());
            return false;
        }

        return true;
    }

    /**
     * Shows the failure or success image depending on the status and the message as remarks. The
     * back button always closes the dialog and leaves the screen only on "SUCCESS".
     */
    public void recharge_dilog(String message, String staus) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView sucess_iv = view.findViewById(R.id.sucess_iv);
        ImageView failure_iv = view.findViewById(R.id.failure_iv);
        TextView remarks_tv = view.findViewById(R.id.remarks_tv);
        Button back_btn = view.findViewById(R.id.back_btn);

        if (staus.equalsIgnoreCase("FAILED")){

            failure_iv.setVisibility(View.VISIBLE);
            sucess_iv.setVisibility(View.GONE);

        }else {

            sucess_iv.setVisibility(View.VISIBLE);
            failure_iv.setVisibility(View.GONE);

        }

        remarks_tv.setText(message);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Only "SUCCESS", in any case, goes to HomeActivity and finishes this screen; any
                // other status just closes the dialog.
                if (staus.equalsIgnoreCase("SUCCESS")){

                    Intent intent = new Intent(RechargeActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();

                }
            }
        });
        dialog.show();
    }

    /**
     * Looks up the operator and circle for a number. The parameter shadows the mobile field, which
     * is left unchanged.
     */
    private void mobileinfo_NetworkCall(String mobile) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        // Unlike the recharge call, this progress dialog stays cancellable.
        progressDialog.show();

        Map<String, String> params = new HashMap<>();
        params.put("mobileNumber",mobile);

        Log.e("mobileinfo--", "" + new JSONObject(params));
        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.mobileinfo, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            JSONObject response = new JSONObject(String.valueOf(jsonObject));
                            progressDialog.dismiss();

                            Log.d("TAG", "mobileinfo_response: " + jsonObject);

                            // Any status other than "1" is ignored without a message, keeping the
                            // current selections.
                            if (response.optString("Status").equalsIgnoreCase("1")){

                                // The codes and names are stored before the text fields are
                                // updated. If "Mobile" is missing, getString throws after these
                                // assignments, so the state changes but the fields keep their old
                                // text.
                                operator_code = response.getString("OperatorCode");
                                operator_name = response.getString("OperatorName");
                                circle_code = response.getString("CircleCode");
                                circle_name = response.getString("CircleName");
                                response.getString("Mobile");

                                binding.edtOperator.setText(operator_name);
                                binding.edtCircle.setText(circle_name);

                                // Same rule as the operator picker: only "VI" and "AT" show the
                                // offer button.
                                if (operator_code.equals("VI")){
                                    binding.btnSeeRoffer.setVisibility(View.VISIBLE);
                                }
                                else if (operator_code.equals("AT")){
                                    binding.btnSeeRoffer.setVisibility(View.VISIBLE);
                                }else{
                                    binding.btnSeeRoffer.setVisibility(View.GONE);
                                }


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.dismiss();
            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Chains focus across the four MPIN boxes: one character moves to the next box, and emptying a
     * box moves back to the one before.
     */
    public void Textwatcher(){

        binding.et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() == 1){
                    binding.et2.requestFocus();
                }else if (editable.length() == 0){
                    // Emptying the first box has no box before it, so focus is just cleared.
                    binding.et1.clearFocus();
                }
            }
        });
        binding.et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() == 1){
                    binding.et3.requestFocus();
                }else if (editable.length() == 0){
                    binding.et1.requestFocus();
                }
            }
        });
        binding.et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() == 1){
                    binding.et4.requestFocus();
                }else if (editable.length() == 0){
                    binding.et2.requestFocus();
                }
            }
        });
        binding.et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // A digit in the last box keeps focus there, since no box follows; emptying it
                // moves back to the third.
                if (editable.length() == 1){

                } else if (editable.length() == 0){
                    binding.et3.requestFocus();
                }

            }
        });

    }

}
