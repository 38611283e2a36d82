/*
 * Shows the wallet screen by inflating its layout, placing a balance request fragment and a bank
 * details fragment into its two containers, and wiring two text entries to open further screens.
 * The binding is kept in a field and its root is returned as the fragment's view.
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
import com.business.goter.activity.DMT.BeneficiaryListActivity;
import com.business.goter.activity.history.DmtbalanceHistoryActivity;
import com.business.goter.databinding.FragmentWalletBinding;

/**
 * Wallet tab: the fund request form and the company's bank accounts, with entries to payouts and
 * the wallet statement.
 */
public class WalletFragment extends Fragment {
    private FragmentWalletBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        // The child fragment manager ties both nested fragments to this fragment's lifecycle;
        // commit() schedules the replacement rather than running it at once, and it runs again
        // each time the view is created.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.request_container, new BalanceRequestFragment())
                .replace(R.id.bank_container, new BankDetailsFragment())
                .commit();
        // Each tap starts a new activity from this fragment's context; no extras are passed.
        binding.payoutTv.setOnClickListener(v -> startActivity(new Intent(getContext(), BeneficiaryListActivity.class)));
        binding.statementTv.setOnClickListener(v -> startActivity(new Intent(getContext(), DmtbalanceHistoryActivity.class)));
        return binding.getRoot();
    }
}
