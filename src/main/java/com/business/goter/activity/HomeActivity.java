/*
 * Hosts the main screen as a bottom bar of four tabs that swap fragments in frame_container. init
 * shows HomeFragment and highlights the home tab. Each tab tap in onClick replaces the container
 * with a new fragment instance and resets every icon and label, so only the tapped tab uses its
 * selected icon and the primary colour. Back presses pop the back stack when it holds more than
 * one entry and otherwise follow a press-twice-to-exit rule kept in doubleBackToExitPressedOnce.
 */
package com.business.goter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.business.goter.R;
import com.business.goter.databinding.ActivityHomeBinding;
import com.business.goter.fragment.AccountFragment;
import com.business.goter.fragment.AllTransactionHistoryFragment;
import com.business.goter.fragment.HomeFragment;
import com.business.goter.fragment.WalletFragment;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;
import com.google.android.material.snackbar.Snackbar;

public class HomeActivity extends AppCompatActivity  implements View.OnClickListener {

    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;

    /**
     * Only onClick writes these fields. init uses locals with the same names, so the fields stay
     * null until the first tab tap.
     */
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;
    Fragment fragment;

    private ActivityHomeBinding binding;
    /**
     * The first back press sets this flag and a delayed task clears it two seconds later. A second
     * press while it is true closes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        init();
    }

    public void init(){
        Utility.statusBarColor(HomeActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(HomeActivity.this);
        prefrenceManager = new PrefrenceManager(HomeActivity.this);

        binding.homeLl.setOnClickListener(this);
        binding.walletLl.setOnClickListener(this);
        binding.historyLl.setOnClickListener(this);
        binding.moreLl.setOnClickListener(this);


        // Using replace rather than add keeps one fragment from these transactions in the
        // container, and none of these transactions is added to the back stack.
        HomeFragment homeFragment = new HomeFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, homeFragment, "Home Fragment");
        fragmentTransaction.commit();

        // The bar's starting state matches the home branch in onClick.
        binding.homeIv.setImageResource(R.drawable.ic_home_selected);
        binding.walletIv.setImageResource(R.drawable.ic_wallet);
        binding.historyIv.setImageResource(R.drawable.ic_transaction_history);
        binding.moreIv.setImageResource(R.drawable.ic_account);

        binding.homeTv.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.walletTv.setTextColor(getResources().getColor(R.color.grey));
        binding.historyTv.setTextColor(getResources().getColor(R.color.grey));
        binding.moreTv.setTextColor(getResources().getColor(R.color.grey));
    }

    /**
     * Each branch builds a new fragment, so tapping the current tab again recreates it and drops
     * its state. Every branch sets all four icons and colours, so no sequence of taps leaves two
     * tabs highlighted.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.home_ll:
                fragment = new HomeFragment();
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment, "Home Fragment");
                fragmentTransaction.commit();

                binding.homeIv.setImageResource(R.drawable.ic_home_selected);
                binding.walletIv.setImageResource(R.drawable.ic_wallet);
                binding.historyIv.setImageResource(R.drawable.ic_transaction_history);
                binding.moreIv.setImageResource(R.drawable.ic_account);

                binding.homeTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.walletTv.setTextColor(getResources().getColor(R.color.grey));
                binding.historyTv.setTextColor(getResources().getColor(R.color.grey));
                binding.moreTv.setTextColor(getResources().getColor(R.color.grey));

                break;

            case R.id.wallet_ll:

                fragment = new WalletFragment();
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment, "Wallet Fragment");
                fragmentTransaction.commit();

                // In the non-home branches the unselected home icon is ic_home_filled, while init
                // and the home branch use ic_home_selected for the selected state.
                binding.homeIv.setImageResource(R.drawable.ic_home_filled);
                binding.walletIv.setImageResource(R.drawable.ic_wallet_selected);
                binding.historyIv.setImageResource(R.drawable.ic_transaction_history);
                binding.moreIv.setImageResource(R.drawable.ic_account);

                binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                binding.walletTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.historyTv.setTextColor(getResources().getColor(R.color.grey));
                binding.moreTv.setTextColor(getResources().getColor(R.color.grey));
                break;

            case R.id.history_ll:

                fragment = new AllTransactionHistoryFragment();
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment, "History Fragment");
                fragmentTransaction.commit();

                binding.homeIv.setImageResource(R.drawable.ic_home_filled);
                binding.walletIv.setImageResource(R.drawable.ic_wallet);
                binding.historyIv.setImageResource(R.drawable.ic_transaction_history_seleted);
                binding.moreIv.setImageResource(R.drawable.ic_account);

                binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                binding.walletTv.setTextColor(getResources().getColor(R.color.grey));
                binding.historyTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.moreTv.setTextColor(getResources().getColor(R.color.grey));
                break;

            case R.id.more_ll:

                fragment = new AccountFragment();
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment, "More Fragment");
                fragmentTransaction.commit();

                binding.homeIv.setImageResource(R.drawable.ic_home_filled);
                binding.walletIv.setImageResource(R.drawable.ic_wallet);
                binding.historyIv.setImageResource(R.drawable.ic_transaction_history);
                binding.moreIv.setImageResource(R.drawable.ic_account_selected);

                binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                binding.walletTv.setTextColor(getResources().getColor(R.color.grey));
                binding.historyTv.setTextColor(getResources().getColor(R.color.grey));
                binding.moreTv.setTextColor(getResources().getColor(R.color.colorPrimary));

                break;
        }

    }

    /**
     * With a back stack count above 1, the default back action pops one entry. At exactly 1
     * neither branch matches and the press is ignored. At 0, a first press shows the snackbar and
     * sets the flag. A second press within 2000 ms then finishes through super.onBackPressed, and
     * a press after the reset starts the cycle again.
     */
    @Override
    public void onBackPressed() {

        // The snackbar is anchored on the content root, so it shows whichever fragment is in
        // front.
        View contextView = findViewById(android.R.id.content);
        if (getSupportFragmentManager().getBackStackEntryCount()>1){
            super.onBackPressed();
        }else if (getSupportFragmentManager().getBackStackEntryCount()==0){
            if (doubleBackToExitPressedOnce){
                super.onBackPressed();
            }else {
                doubleBackToExitPressedOnce = true;
                Snackbar.make(contextView, "Press again to Exit", Snackbar.LENGTH_LONG).show();
                // Reset the exit flag after two seconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce=false;
                    }
                }, 2000);
            }

        }

    }
}
