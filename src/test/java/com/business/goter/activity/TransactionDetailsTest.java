/*
 * Drives the transaction detail and receipt screens under Robolectric against StubServer, with a
 * session for user 101 and mobile 9876543210 saved before each test. The details helper starts
 * TransactionDetailsActivity with a "txnId" extra and returns its binding once the id text has
 * filled in. toastAfter and clip read the two side effects the screen gives, a toast and the
 * clipboard. Tests cover a money transfer's fields and copy buttons, a complaint accepted once and
 * then refused, a complaint tap while offline, and the DetailsActivity receipt, which takes its id
 * under the lowercase "txnid" key.
 */
package com.business.goter.activity;

import static com.business.goter.Screens.binding;
import static com.business.goter.Screens.saveSession;
import static com.business.goter.Screens.setActiveNetwork;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.business.goter.StubServer;
import com.business.goter.databinding.ActivityDetailsBinding;
import com.business.goter.databinding.ActivityTransactionDetailsBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TransactionDetailsTest {
    /**
     * The application context builds the launch intents and gives the clipboard service read by
     * clip.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // The receipt test expects "Number: 9876543210", and the refused receipt depends on which
        // user is saved here.
        saveSession("101", "9876543210");
    }

    private ActivityTransactionDetailsBinding details(String txnId) {
        Activity a = Robolectric.buildActivity(TransactionDetailsActivity.class,
                new Intent(app, TransactionDetailsActivity.class).putExtra("txnId", txnId)).setup().get();
        ActivityTransactionDetailsBinding b = binding(a);
        // The id text is the readiness condition: it stays empty until the server's reply is
        // bound, so earlier assertions would read blank fields.
        StubServer.waitFor(() -> b.txnId.getText().length() > 0);
        return b;
    }

    private static String toastAfter(Runnable click) {
        // Clearing first means a toast from an earlier step can neither pass the count check nor
        // be read as the latest.
        ShadowToast.reset();
        click.run();
        StubServer.waitFor(() -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    private String clip() {
        // Only the first item of the primary clip is read; each copy click replaces the clip, so
        // the value is always from the most recent copy.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    @Test
    public void moneyTransferDetailsAndCopiedIds() {
        ActivityTransactionDetailsBinding b = details("DM2403070001");
        assertEquals("State Bank of India Imps", b.Operator.getText().toString());
        assertEquals("₹ 1000", b.amount.getText().toString());
        assertEquals("Fees", b.profitTV.getText().toString());
        assertEquals("₹ 10", b.profitv.getText().toString());
        assertEquals("407311223344", b.referenceTv.getText().toString());
        b.copyIv.performClick();
        assertEquals("DM2403070001", clip());
        b.copyIv2.performClick();
        assertEquals("30211234567", clip());
    }

    @Test
    public void complaintIsRaisedOnceThenRefusedAsDisputed() {
        ActivityTransactionDetailsBinding b = details("RC2403050001");
        assertTrue(toastAfter(b.complained::performClick).matches("Complaint CP\\d+ registered"));
        // A second launch for the same id; the refusal expected next depends on the complaint from
        // the first launch still being recorded.
        ActivityTransactionDetailsBinding again = details("RC2403050001");
        assertEquals("Dispute already submitted for this transaction", toastAfter(again.complained::performClick));
    }

    @Test
    public void complaintTappedOfflineBeforeAnyDetailsKeepsTheScreen() {
        // With no active network the details never load, so the complaint tap comes before any
        // data; the test only checks the screen stays open.
        setActiveNetwork(null);
        Activity a = Robolectric.buildActivity(TransactionDetailsActivity.class,
                new Intent(app, TransactionDetailsActivity.class).putExtra("txnId", "RC2403050001")).setup().get();
        ((ActivityTransactionDetailsBinding) binding(a)).complained.performClick();
        assertFalse(a.isFinishing());
    }

    @Test
    public void receiptShowsTheTransactionAndBackClosesIt() {
        Activity a = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(app, DetailsActivity.class).putExtra("txnid", "RC2403050001")).setup().get();
        ActivityDetailsBinding b = binding(a);
        StubServer.waitFor(() -> b.statusTv.getText().length() > 0);
        assertEquals("Success", b.statusTv.getText().toString());
        assertEquals("₹ 199", b.amountTv.getText().toString());
        assertEquals("Jio Mobile", b.operatorTv.getText().toString());
        assertEquals("Number: 9876543210", b.numberTv.getText().toString());
        assertEquals("Reference: JIO99231", b.referenceTv.getText().toString());
        assertEquals("05 Mar 2024, 10:15 AM", b.dateTv.getText().toString());
        b.backIv.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void receiptOfAnotherUsersTransactionIsRefused() {
        // Building the activity inside the Runnable puts the load after ShadowToast.reset, so the
        // toast raised by the refused lookup is the one returned.
        assertEquals("Transaction not found", toastAfter(() -> Robolectric.buildActivity(DetailsActivity.class,
                new Intent(app, DetailsActivity.class).putExtra("txnid", "RC2403100003")).setup()));
    }
}
