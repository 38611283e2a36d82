/*
 * Lets a signed-in user file a balance request. The form collects an amount, a bank account picked
 * from a server list, a payment mode picked from four fixed options, a UTR/reference number and
 * remarks, and posts them as JSON. onClick routes each form control: the bank control opens a
 * picker dialog and then starts the bank-list request that fills it; the payment control opens the
 * mode dialog; submit runs validationCheck and then addfund_NetworkCall. validationCheck copies
 * the view text into fields that the submit request then sends, so it must run first. The bank
 * dialog's callback and the list request share modelList, recycler_view and the dialog views, so
 * the dialog is built before the request goes out.
 */
package com.business.goter.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.BankListAdapter;
import com.business.goter.databinding.FragmentBalanceRequestBinding;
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

/**
 * One onClick handles the three form controls that init registers.
 */
public class BalanceRequestFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    /**
     * These belong to the bank picker dialog. bank_list_dilog rebinds them on every opening, so
     * they always point into the most recent dialog.
     */
    ProgressBar myprogressbar;
    EditText search_edtText;
    TextView tvNoData;

    private View rootView;
    private FragmentBalanceRequestBinding binding;
    private BankListAdapter adapter;
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;

    /**
     * validationCheck overwrites these from the views on each submit, and addfund_NetworkCall
     * sends them. The dialogs also write bank_name and payment_mood, but the view text is what
     * counts in the end.
     */
    private String user_id, payment_mood = "", refrence_no, bank_name, amount, remarks, stock_type;
    private RecyclerView recycler_view;
    /**
     * Replaced on every bank dialog opening so that a tap closes the dialog currently open. It
     * reaches the rows through the adapter built in bank_list_networkCall.
     */
    private ICallback iCallback;

    public BalanceRequestFragment() {
        // Required empty public constructor
    }

    /**
     * Holds the bank rows from the latest bank-list response. The dialog callback indexes it by
     * the tapped adapter position.
     */
    List<BankListModel> modelList = new ArrayList<>();


    /**
     * The strings go into the arguments bundle so they survive re-creation of the fragment;
     * onCreate reads them back.
     */
    public static BalanceRequestFragment newInstance(String param1, String param2) {
        BalanceRequestFragment fragment = new BalanceRequestFragment();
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

        // Inflated with attachToRoot false because the fragment's container adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance_request, container, false);
        rootView = binding.getRoot();

        // init uses binding, so it has to run after the inflation above.
        init();

        return rootView;
    }

    private void init() {

        progressDialog = new ProgressDialog(getContext());
        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        prefrenceManager = new PrefrenceManager(requireContext());

        // The user id is read once here and sent with every fund request from this fragment.
        user_id = prefrenceManager.fetchUserId();

        binding.paymentMode.setOnClickListener(this);
        binding.bankChoose.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.bankChoose) {

            // Offline, a tap does nothing at all: no dialog is shown and no request is sent.
            if (networkConnectionCheck.isConnected()) {
                // The dialog must exist first: bank_list_networkCall shows myprogressbar and fills
                // recycler_view, and both come from this dialog's view.
                bank_list_dilog();
                bank_list_networkCall();
            }

        } else if (id == R.id.paymentMode) {

            payment_mood_dilog();

        } else if (id == R.id.submitBtn) {

            // Validation runs even when offline, because it is also what loads the typed values
            // into the fields the request sends.
            if (validationCheck()){
                if (networkConnectionCheck.isConnected()){
                    Utility.closeFragmentKeyboard(getContext(),rootView);
                    addfund_NetworkCall();
                }
            }

        }

    }


    /**
     * Reads all five inputs trimmed, then stops at the first failing check in this order: blank
     * amount, amount under 100, no bank, no payment mode, blank reference number. Remarks may be
     * empty. For example, an amount of "99" fails the second check with a field error, while "100"
     * passes it.
     */
    public boolean validationCheck() {

        amount = binding.amountEt.getText().toString().trim();
        // The bank view holds whatever the bank dialog wrote into it, which is the chosen account
        // number.
        bank_name = binding.bankChoose.getText().toString().trim();
        payment_mood = binding.paymentMode.getText().toString().trim();
        refrence_no = binding.referenceNo.getText().toString().trim();
        remarks = binding.remarkEt.getText().toString().trim();

        if (amount.equals("")) {

            binding.amountEt.requestFocus();
            binding.amountEt.setError("Amount should not be blank");
            return false;

        } else if (Integer.parseInt(amount) < 100) {

            binding.amountEt.requestFocus();
            binding.amountEt.setError("Minimum amount not be less than 100");
            return false;

        } else if (bank_name.equals("")) {

            // Bank and payment mode are chosen through dialogs rather than typed, so they report
            // errors with a toast instead of a field error.
            Utility.customeToastRedBottom("Please select bank first", getContext());
            return false;

        } else if (payment_mood.equals("")) {

            Utility.customeToastRedBottom("Please select payment mood first", getContext());
            return false;

        } else if (refrence_no.equals("")) {

            binding.referenceNo.requestFocus();
            binding.referenceNo.setError("UTR/Ref No. should not be blank");
            return false;

        } else {
            return true;
        }
    }


    /**
     * Each of the four options closes the dialog and writes its fixed label to payment_mood and to
     * the paymentMode view, and validationCheck later re-reads that view. Closing with close_iv
     * keeps any earlier choice.
     */
    public void payment_mood_dilog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        View v = getLayoutInflater().inflate(R.layout.payment_mode_dialogs, null);

        ImageView close_iv = v.findViewById(R.id.close_iv);
        LinearLayout otherBank, AtmTransfer, ImpseUpi, other;
        otherBank = v.findViewById(R.id.otherBank);
        AtmTransfer = v.findViewById(R.id.AtmTransfer);
        ImpseUpi = v.findViewById(R.id.ImpseUpi);
        other = v.findViewById(R.id.other);

        builder.setView(v);
        final AlertDialog dialog = builder.create();
        // create() has already built the window, so the enter/exit animation can be set here
        // before show().
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        otherBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.cancel();
                payment_mood = "BY OTHER BANK FUND TRANSFER";
                binding.paymentMode.setText(payment_mood);
            }
        });

        AtmTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.cancel();
                payment_mood = "BY ATM TRANSFER";
                binding.paymentMode.setText(payment_mood);
            }
        });

        ImpseUpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.cancel();
                payment_mood = "BY IMPS/UPI";
                binding.paymentMode.setText(payment_mood);
            }
        });

        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                payment_mood = "BY OTHER";
                binding.paymentMode.setText(payment_mood);
            }
        });

        dialog.show();

    }


    /**
     * Shows an empty bank picker; its rows arrive later from bank_list_networkCall. It reuses the
     * operator dialog layout with the search box hidden and a new title.
     */
    public void bank_list_dilog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        View v = getLayoutInflater().inflate(R.layout.operator_dialogs, null);

        recycler_view = v.findViewById(R.id.recycler_view);

        ImageView close_iv = v.findViewById(R.id.close_iv);
        RelativeLayout serch_box=v.findViewById(R.id.serch_box);
        tvNoData=v.findViewById(R.id.tvNoData);

        TextView titel_tv = v.findViewById(R.id.titel_tv);

        search_edtText = v.findViewById(R.id.search_edtText);
        myprogressbar = v.findViewById(R.id.myprogressbar);

        // RecyclerView draws no rows until it has a layout manager, so this is set before any
        // adapter arrives.
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));

        serch_box.setVisibility(View.GONE);
        titel_tv.setText("Select Bank");

        builder.setView(v);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        // When a row is picked, its account number, not its bank name, becomes bank_name and the
        // bankChoose text. The dialog then closes.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {

                bank_name = modelList.get(position).getAccountNumber();
                binding.bankChoose.setText(bank_name);
                Utility.closeFragmentKeyboard(getContext(),rootView);
                dialog.cancel();
            }
        };

        dialog.show();

    }


    /**
     * Posts an empty JSON object to the bank-list URL; Volley uses POST because the body is
     * non-null. When Status is "1", it rebuilds modelList from the "data" array and attaches a new
     * adapter to the dialog's list. Any other Status shows the server's Message in red.
     */
    private void bank_list_networkCall() {

        myprogressbar.setVisibility(View.VISIBLE);

        Map param = new HashMap();

        // Used only for the log line; the request builds its own object from the same empty map.
        JSONObject jsonObject = new JSONObject(param);

        Log.e("banklist--", "" + jsonObject);

        JsonObjectRequest jsonobjectRequest = new JsonObjectRequest(AppGlobalUrl.banklist, new JSONObject(param),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            JSONObject object = new JSONObject(String.valueOf(response));
                            myprogressbar.setVisibility(View.GONE);
                            // Clearing here stops rows from earlier openings from piling up. It
                            // runs before the status check, so a reply without Status "1" leaves
                            // the list empty.
                            modelList.clear();

                            Log.d("TAG", "banklist_response: " + response);

                            String status = object.optString("Status");
                            String message = object.optString("Message");

                            // optString returns "" for a missing key, so a reply without Status
                            // falls into the else branch.
                            if (status.equalsIgnoreCase("1")) {

                                JSONArray jsonArray = object.getJSONArray("data");

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    BankListModel model = new BankListModel();

                                    // Every key must be present. getString throws on a missing
                                    // one, which jumps to the catch below before the adapter is
                                    // attached, and the technical-problem message shows.
                                    String bankList_name = jsonObject.getString("bankName");
                                    String accountName = jsonObject.getString("accountName");
                                    String accountNumber = jsonObject.getString("accountNumber");
                                    String ifscCode = jsonObject.getString("ifscCode");
                                    String branchName = jsonObject.getString("branchName");
                                    String type = jsonObject.getString("type");

                                    model.setBankName(bankList_name);
                                    model.setAccountName(accountName);
                                    model.setAccountNumber(accountNumber);

                                    // The IFSC code and branch are copied only for type "1". For
                                    // any other type the model keeps its defaults for these two
                                    // fields.
                                    if (type.equals("1")) {

                                        model.setIfscCode(ifscCode);
                                        model.setBranchName(branchName);
                                    }

                                    modelList.add(model);

                                }

                                // A new adapter for every response, carrying the current iCallback
                                // so taps reach the dialog that is open now.
                                adapter = new BankListAdapter(modelList, getContext(), iCallback);
                                recycler_view.setAdapter(adapter);
                                adapter.notifyDataSetChanged();


                            } else {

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
                // On a network error only the spinner hides. The dialog stays open and empty, and
                // no message is shown.
                myprogressbar.setVisibility(View.GONE);
            }
        })

        {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Each attempt gets a 30-second timeout, with Volley's default retry count and backoff
        // multiplier.
        jsonobjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley runs the listeners above on the main thread, so they can touch views directly.
        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonobjectRequest);

    }


    /**
     * Shows a progress dialog and posts the validated form together with the user id. When Status
     * is "1", it clears the form and shows the server message in green; otherwise it shows the
     * message in red.
     */
    private void addfund_NetworkCall() {

        // A new dialog is made for each submit, so the response dismisses the one shown by this
        // call.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        Map param = new HashMap();

        // The keys are the server's field names. bank_name, which holds the chosen account number,
        // is sent as both ourbank and stocktype.
        param.put("userId", user_id);
        param.put("txnId", refrence_no);
        param.put("amount", amount);
        param.put("ourbank", bank_name);
        param.put("stocktype", bank_name);
        param.put("pmode", payment_mood);
        param.put("smode", stock_type);
        param.put("remarks", remarks);

        JSONObject jsonObject = new JSONObject(param);

        Log.e("addfund--", "" + jsonObject);

        JsonObjectRequest jsonobjectRequest = new JsonObjectRequest(AppGlobalUrl.addfund, new JSONObject(param),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            JSONObject object = new JSONObject(String.valueOf(response));
                            // Dismissed before the status is read, so the dialog closes on both
                            // the success branch and the failure branch.
                            progressDialog.dismiss();

                            Log.d("TAG", "addfund_response: " + response);

                            String status = object.optString("Status");
                            String message = object.optString("Message");

                            if (status.equalsIgnoreCase("1")) {

                                // getString throws if Message is missing; the catch below only
                                // logs it, and the form stays filled.
                                String show_message = object.getString("Message");

                                // Only the views are reset here. The fields keep their old values
                                // until the next validationCheck reads the now-empty views.
                                binding.amountEt.setText("");
                                binding.bankChoose.setText("");
                                binding.paymentMode.setText("");
                                binding.referenceNo.setText("");
                                binding.remarkEt.setText("");
                                binding.amountEt.setHint("Enter Amount minimum 1000");
                                binding.bankChoose.setHint("Select Bank");
                                binding.paymentMode.setHint("Select Payment Mode");
                                binding.referenceNo.setHint("Enter UTR/Ref No.");
                                binding.remarkEt.setHint("Remarks");
                                binding.amountEt.setCursorVisible(false);
                                binding.referenceNo.setCursorVisible(false);
                                binding.remarkEt.setCursorVisible(false);
                                Utility.customeToastGreenBottom(show_message, getContext());


                            } else {

                                Utility.customeToastRedBottom(message, getContext());
                            }

                        } catch (Exception e) {
                            // Only logged: the user gets no toast on this path.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error dismisses the dialog and shows a failure message. The form keeps
                // its values, so the user can submit again unchanged.
                progressDialog.dismiss();
                Utility.customeToastRedBottom("Some technical problem", getContext());
            }
        })

        {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Same timeout and retry settings as the bank-list request.
        jsonobjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonobjectRequest);

    }

}
