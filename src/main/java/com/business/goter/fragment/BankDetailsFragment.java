/*
 * Fetches the bank accounts from the server as soon as the view is created, when online, and lists
 * them. init sets up the RecyclerView and sends the bank-list request. The response rebuilds
 * modelList and attaches a new BankListAdapter, and checkNoDataCase then shows either the list or
 * a no-data label depending on the list size. Unlike the picker in BalanceRequestFragment, each
 * row keeps its IFSC code, branch and type whatever the type value.
 */
package com.business.goter.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.BankListAdapter;
import com.business.goter.databinding.FragmentBankDetailsBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.BankListModel;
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

public class BankDetailsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private View rootView;
    private FragmentBankDetailsBinding binding;
    private BankListAdapter adapter;
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;

    private String user_id;
    private ICallback iCallback;

    public BankDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Rows from the latest successful response. The adapter shows them, and checkNoDataCase reads
     * their count.
     */
    List<BankListModel> modelList = new ArrayList<>();


    public static BankDetailsFragment newInstance(String param1, String param2) {
        BankDetailsFragment fragment = new BankDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bank_details, container, false);
        rootView = binding.getRoot();

        init();

        return rootView;
    }

    /**
     * Must run after onCreateView sets binding, because it configures binding.recyclerView and the
     * request writes to binding views.
     */
    private void init() {

        progressDialog = new ProgressDialog(getContext());
        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        prefrenceManager = new PrefrenceManager(requireContext());

        user_id = prefrenceManager.fetchUserId();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter content changes do not change its own size, which saves
        // a layout pass.
        binding.recyclerView.setHasFixedSize(true);

        // Handed to each new adapter so that a tapped row reports its position.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {

               String bank_name = modelList.get(position).getAccountName();
            }
        };




        // Offline, no request is sent and checkNoDataCase never runs, so the views keep their
        // layout state.
        if (networkConnectionCheck.isConnected()){
            bank_list_networkCall();
        }
    }



    /**
     * The same empty-body POST to the bank-list URL as in BalanceRequestFragment, but it fills
     * this fragment's own list and views.
     */
    private void bank_list_networkCall() {

        binding.myprogressbar.setVisibility(View.VISIBLE);

        Map param = new HashMap();

        JSONObject jsonObject = new JSONObject(param);

        Log.e("banklist--", "" + jsonObject);

        JsonObjectRequest jsonobjectRequest = new JsonObjectRequest(AppGlobalUrl.banklist, new JSONObject(param),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            JSONObject object = new JSONObject(String.valueOf(response));
                            binding.myprogressbar.setVisibility(View.GONE);
                            // Cleared before the status check, so a reply without Status "1"
                            // leaves the list empty and checkNoDataCase then shows tvNoData.
                            modelList.clear();

                            Log.d("TAG", "banklist_response: " + response);

                            String status = object.optString("Status");
                            String message = object.optString("Message");

                            if (status.equalsIgnoreCase("1")) {

                                JSONArray jsonArray = object.getJSONArray("data");

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    BankListModel model = new BankListModel();

                                    // getString throws on any missing key. The catch then skips
                                    // both the adapter and checkNoDataCase and shows the
                                    // technical-problem message.
                                    String bankList_name = jsonObject.getString("bankName");
                                    String accountName = jsonObject.getString("accountName");
                                    String accountNumber = jsonObject.getString("accountNumber");
                                    String ifscCode = jsonObject.getString("ifscCode");
                                    String branchName = jsonObject.getString("branchName");
                                    String type = jsonObject.getString("type");

                                    model.setBankName(bankList_name);
                                    model.setAccountName(accountName);
                                    model.setAccountNumber(accountNumber);

                                    // All three extra fields are stored for every row, whatever
                                    // its type.
                                    model.setIfscCode(ifscCode);
                                    model.setBranchName(branchName);
                                    model.setType(type);

                                    modelList.add(model);

                                }

                                adapter = new BankListAdapter(modelList, getContext(), iCallback);
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                // Runs after the adapter is attached, so an empty "data" array
                                // ends with tvNoData showing instead of the list.
                                checkNoDataCase();

                            } else {

                                checkNoDataCase();
                                Utility.customeToastRedBottom(message, getContext());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Utility.customeToastRedBottom("Some technical problem", getContext());
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error only the spinner hides. The list and label keep whatever
                // visibility they had before.
                binding.myprogressbar.setVisibility(View.GONE);
            }
        })

        {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonobjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonobjectRequest);

    }


    /**
     * Shows the list when modelList has rows and the label otherwise. For example, 3 rows make the
     * list visible and hide tvNoData, while 0 rows do the reverse.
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

}
