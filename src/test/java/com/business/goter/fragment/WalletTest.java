/*
 * Opens HomeActivity's wallet tab before each test and keeps its WalletFragment, whose child
 * fragments hold the fund request form and the company bank list. child returns the data binding
 * of the child fragment in a given container, and rows waits for a list's adapter to have items,
 * lays the list out and returns the row views. One test takes a fund request from a failed minimum
 * check to a submitted request that shows up in PaymentHistoryActivity; the other checks the bank
 * list rows and two wallet shortcuts.
 */
package com.business.goter.fragment;

import static com.business.goter.Screens.binding;
import static com.business.goter.Screens.hasText;
import static com.business.goter.Screens.layOut;
import static com.business.goter.Screens.saveSession;
import static com.business.goter.Screens.startedBy;
import static com.business.goter.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.StubServer;
import com.business.goter.activity.DMT.BeneficiaryListActivity;
import com.business.goter.activity.HomeActivity;
import com.business.goter.activity.history.DmtbalanceHistoryActivity;
import com.business.goter.activity.history.PaymentHistoryActivity;
import com.business.goter.databinding.ActivityPaymentHistoryBinding;
import com.business.goter.databinding.FragmentBalanceRequestBinding;
import com.business.goter.databinding.FragmentBankDetailsBinding;
import com.business.goter.databinding.FragmentWalletBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private HomeActivity home;
    private WalletFragment wallet;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        saveSession("101", "9876543210");
        home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.wallet_ll).performClick();
        // Idling commits the fragment swap started by the wallet tab click, so frame_container
        // holds the WalletFragment.
        shadowOf(Looper.getMainLooper()).idle();
        wallet = (WalletFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private <T extends ViewDataBinding> T child(int container) {
        // The binding type is taken from the variable it is assigned to, so each caller names the
        // binding it expects.
        return DataBindingUtil.getBinding(wallet.getChildFragmentManager().findFragmentById(container).getView());
    }

    /** Lays the list out and gives its rows. */
    private static View[] rows(RecyclerView rv) {
        // An adapter with items must be in place before layout, or there are no children to
        // return.
        StubServer.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        layOut(rv, 2000);
        View[] rows = new View[rv.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = rv.getChildAt(i);
        }
        return rows;
    }

    @Test
    public void fundRequestNeedsAtLeast100AndShowsInPaymentHistory() {
        FragmentBalanceRequestBinding b = child(R.id.request_container);
        b.amountEt.setText("99");
        b.submitBtn.performClick();
        // "99" is below the minimum of 100, so the field shows an error and nothing is sent.
        assertEquals("Minimum amount not be less than 100", b.amountEt.getError().toString());

        b.amountEt.setText("100");
        b.bankChoose.performClick();
        Dialog banks = ShadowDialog.getLatestDialog();
        // Choosing the first bank row puts its account number, 38271100456, on the chooser.
        rows(banks.findViewById(R.id.recycler_view))[0].performClick();
        assertEquals("38271100456", b.bankChoose.getText().toString());
        b.paymentMode.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ImpseUpi).performClick();
        assertEquals("BY IMPS/UPI", b.paymentMode.getText().toString());
        b.referenceNo.setText("UTR778");
        b.submitBtn.performClick();
        // The amount field being cleared marks the request as accepted.
        StubServer.waitFor(() -> b.amountEt.getText().length() == 0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Fund request FR"));

        ActivityPaymentHistoryBinding h = binding(Robolectric.setupActivity(PaymentHistoryActivity.class));
        View row = rows(h.recyclerView)[0];
        // Payment history opens on today, which has nothing seeded, so the request just made is
        // the only row.
        assertEquals(1, h.recyclerView.getAdapter().getItemCount());
        assertTrue(hasText(row, "BY IMPS/UPI") && hasText(row, "Pending"));
    }

    @Test
    public void bankListShowsTheCompanyAccountsAndEntriesOpenTheirScreens() {
        FragmentBankDetailsBinding b = child(R.id.bank_container);
        View[] rows = rows(b.recyclerView);
        // Two company accounts come back, and the no-data view stays hidden.
        assertEquals(2, rows.length);
        assertEquals(View.GONE, b.tvNoData.getVisibility());
        assertEquals("State Bank of India", text(rows[0], R.id.bankNameTv));
        assertEquals("SBIN0004567", text(rows[0], R.id.ifscTv));
        // The second entry is a UPI id, shown in the account number field.
        assertEquals("retailpay@upi", text(rows[1], R.id.accountNumberTv));

        FragmentWalletBinding w = DataBindingUtil.getBinding(wallet.getView());
        w.payoutTv.performClick();
        assertEquals(BeneficiaryListActivity.class.getName(), startedBy(home).getComponent().getClassName());
        w.statementTv.performClick();
        assertEquals(DmtbalanceHistoryActivity.class.getName(), startedBy(home).getComponent().getClassName());
    }
}
