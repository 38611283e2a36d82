/*
 * Shows the user's commission rate per operator for one service type. It loads "Mobile" at start
 * and reloads when another type is picked from a chooser dialog. init sets up the list, wires the
 * back button and the type label, and makes the first request if connected. commission_networkCall
 * posts userId and type, rebuilds modelList from the reply's "data" array and sets a new
 * CommissionAdapter. checkNoDataCase then shows either the list or the no-data text.
 * commission_mood_dilog offers four types; each one closes the dialog, stores the choice in
 * commission_type and reloads.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.CommissionAdapter;
import com.business.goter.databinding.ActivityCommissionBinding;
import com.business.goter.model.CommissionModel;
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

public class CommissionActivity extends AppCompatActivity {
    private ActivityCommissionBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;

    /**
     * commission_type holds the last type chosen in the dialog; the first load passes "Mobile"
     * directly and leaves it unset.
     */
    private String user_id,commission_type;
    private CommissionAdapter adapter;
    /**
     * The response handler fills this list, checkNoDataCase reads it and each new adapter is given
     * it, so all three see the same rows.
     */
    List<CommissionModel> modelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_commission);
        init();
    }


    public void init(){
        Utility.statusBarColor(this);
        progressDialog=new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);




        user_id = prefrenceManager.fetchUserId();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that item changes do not change its own size, letting it skip some
        // layout passes.
        binding.recyclerView.setHasFixedSize(true);

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Tapping the type label opens the chooser; each pick there triggers a fresh load.
        binding.typeTv.setOnClickListener(v -> commission_mood_dilog());

            // Without a connection at start nothing is requested, and the list and no-data views
            // stay as the layout defines them.
            if (networkConnectionCheck.isConnected()){
                commission_networkCall("Mobile");
            }
    }


    private  void commission_networkCall(String type){
        // The progress bar is hidden again in both the response and the error listener.
        binding.myprogressbar.setVisibility(View.VISIBLE);

            Map<String, String> param = new HashMap<>();
            param.put("userId", user_id);
            param.put("type", type);

        Log.e("commission--", "" + new JSONObject(param));
        final JsonObjectRequest myReq = new JsonObjectRequest(AppGlobalUrl.commission, new JSONObject(param),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            JSONObject jsonOBJ = new JSONObject(String.valueOf(response));
                            binding.myprogressbar.setVisibility(View.GONE);
                            // The list is cleared before the status check, so any parsed reply
                            // drops the previous type's rows. With a status other than "1" it
                            // stays empty and the no-data text is shown.
                            modelList.clear();
                            Log.d("TAG", "commission_response: " + response);
                            if(jsonOBJ.optString("Status").equalsIgnoreCase("1")) {
                                // getJSONArray and getString throw if "data", OperatorName or
                                // Commission is missing; the catch only prints the trace, and any
                                // rows already added are not put on screen.
                                JSONArray jsonArray=jsonOBJ.getJSONArray("data");

                                // Each array element becomes one row in array order; e.g. a
                                // three-element "data" array gives three rows.
                                for (int i=0; i<jsonArray.length(); i++){
                                    JSONObject object = jsonArray.getJSONObject(i);
                                CommissionModel model = new CommissionModel();
                                    String opretorName = object.getString("OperatorName");
                                    String commission = object.getString("Commission");

                                    model.setOperatorName(opretorName);
                                    model.setCommission(commission);
                                modelList.add(model);
                                }


                                //for set Recycylerview
                                adapter = new CommissionAdapter(modelList, getApplicationContext());
                                // A new adapter is set on every successful load instead of
                                // updating the previous one.
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                                //for check no data
                                checkNoDataCase();
                            } else {
                                checkNoDataCase();
                                Utility.customeToastRedBottom(jsonOBJ.optString("Message"), getApplicationContext());
                            }


                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the progress bar is hidden and a failure message shown. The
                // list and empty state keep what they showed before.
                binding.myprogressbar.setVisibility(View.GONE);
                Utility.customeToastRedBottom("Some technical problem", getApplicationContext());

            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        myReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(myReq);
    }


    /**
     * check no data
     */
    public void checkNoDataCase() {

        // One or more rows shows the list and hides the no-data text; zero rows does the reverse.
        if (modelList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the type chooser from the commission_dialogs layout. The close icon only cancels the
     * dialog. Each of the four options cancels it, records its type and reloads if connected.
     */
    public void commission_mood_dilog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A null parent is passed because the dialog, not a view group, will host this layout.
        View view = getLayoutInflater().inflate(R.layout.commission_dialogs, null);

        ImageView close_iv = view.findViewById(R.id.close_iv);
        LinearLayout mobile = view.findViewById(R.id.Mobile);
        LinearLayout postPaid = view.findViewById(R.id.postPaid);
        LinearLayout DTH = view.findViewById(R.id.dth);
        LinearLayout BBPS = view.findViewById(R.id.bbps);

        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // The entry and exit animation comes from the animationdialog style.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();

            }
        });

        mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // The exact strings "Mobile", "PostPaid", "DTH" and "BBPS" are sent as the
                // request's type value, so their spelling and case matter.
                commission_type = "Mobile";
                if (networkConnectionCheck.isConnected()){
                    commission_networkCall(commission_type);
                }
            }
        });

        postPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                commission_type = "PostPaid";
                if (networkConnectionCheck.isConnected()) {
                    commission_networkCall(commission_type);
                }
            }
        });

        DTH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                commission_type="DTH";
                if (networkConnectionCheck.isConnected()){
                    commission_networkCall(commission_type);
                }

            }
        });
        BBPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                commission_type="BBPS";
                if (networkConnectionCheck.isConnected()){
                    commission_networkCall(commission_type);
                }
            }
        });
        // The dialog is shown only after all listeners are attached, so every option works from
        // the moment it appears.
        dialog.show();

    }



}
