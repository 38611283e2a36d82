/*
 * Shows a menu of history categories and opens the matching history screen when one is tapped.
 * onCreateView inflates the data-bound layout, and init makes this fragment the click listener for
 * each of the seven rows. onClick maps the tapped view's id to one history activity and starts it.
 * No data is loaded here; each activity it opens does its own work.
 */
package com.business.goter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.goter.R;
import com.business.goter.activity.history.BalanceHistoryActivity;
import com.business.goter.activity.history.ComplaintActivity;
import com.business.goter.activity.history.DayBookActivity;
import com.business.goter.activity.history.ImpsHistoryActivity;
import com.business.goter.activity.history.PaymentHistoryActivity;
import com.business.goter.activity.history.PayoutHistoryActivity;
import com.business.goter.activity.history.TransactionHistoryActivity;
import com.business.goter.databinding.FragmentAllTransactionHistoryBinding;

/**
 * Every onClick branch reuses the single intent field, so it only holds the last launched intent.
 */
public class AllTransactionHistoryFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentAllTransactionHistoryBinding binding;

    private String mParam1;
    private String mParam2;
    private View rootView;
    private Intent intent;

    public AllTransactionHistoryFragment() {
        // Required empty public constructor
    }
    public static AllTransactionHistoryFragment newInstance(String param1, String param2) {
        // The arguments go through setArguments, so they are restored when the framework
        // re-creates the fragment with the empty constructor.
        AllTransactionHistoryFragment fragment = new AllTransactionHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is built with the plain constructor, getArguments is null and both
        // fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_all_transaction_history, container, false);
        rootView = binding.getRoot();
        // init runs only after binding is assigned, because it registers listeners on the
        // binding's views.
        init();
        return rootView;
    }

    /**
     * Each view registered here needs a matching case in onClick; one without a case would accept
     * taps and do nothing.
     */
    private void init() {
        binding.aepspayout.setOnClickListener(this);
        binding.payment.setOnClickListener(this);
        binding.imps.setOnClickListener(this);
        binding.balance.setOnClickListener(this);
        binding.alltransaction.setOnClickListener(this);
        binding.complaint.setOnClickListener(this);
        binding.DayBook.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        // The ids do not always match the class names: aepspayout opens PayoutHistoryActivity and
        // alltransaction opens TransactionHistoryActivity, so this switch is the only place that
        // maps rows to screens.
        switch (v.getId()){
            case R.id.payment:
                intent=new Intent(getContext(), PaymentHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.balance:
                intent=new Intent(getContext(), BalanceHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.DayBook:
                intent=new Intent(getContext(), DayBookActivity.class);
                startActivity(intent);
                break;

            case R.id.aepspayout:
                intent=new Intent(getContext(), PayoutHistoryActivity.class);
                startActivity(intent);
                break;

            case R.id.alltransaction:
                intent=new Intent(getContext(), TransactionHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.imps:
                intent=new Intent(getContext(), ImpsHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.complaint:
                intent=new Intent(getContext(), ComplaintActivity.class);
                startActivity(intent);
                break;
        }

    }
}
