/*
 * Robolectric tests for money transfer through a sender (DMT) and for payouts to the user's own
 * accounts, signed in to StubServer as user 101. open binds an intent to the activity class and
 * starts it. started checks which screen was opened next. row waits for an exact row count and
 * returns one laid-out child. action taps a row and picks an item from the choice dialog. The
 * flows register a sender, manage its beneficiaries, review a transfer with the MPIN, and pay out
 * to or delete own accounts, where deletion needs an OTP that StubServer records.
 */
package com.business.goter.activity.DMT;

import static com.business.goter.Screens.assertSpinnerStopsAfterLoadAndSwipe;
import static com.business.goter.Screens.binding;
import static com.business.goter.Screens.layOut;
import static com.business.goter.Screens.saveSession;
import static com.business.goter.Screens.setActiveNetwork;
import static com.business.goter.Screens.startedBy;
import static com.business.goter.Screens.text;
import static com.business.goter.Screens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.StubServer;
import com.business.goter.activity.DetailsActivity;
import com.business.goter.databinding.ActivityBeneficiaryListBinding;
import com.business.goter.databinding.ActivityDmtAddBeneficiaryBinding;
import com.business.goter.databinding.ActivityDmtBeneficiaryListBinding;
import com.business.goter.databinding.ActivityDmtBinding;
import com.business.goter.databinding.ActivityDmtRegistrationBinding;
import com.business.goter.databinding.ActivityDmtReviewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DmtTest {
    /**
     * A sender known to StubServer, listing one beneficiary (Sita Das) at the start of each test.
     */
    private static final String SENDER = "9988776655";

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        saveSession("101", "9876543210");
    }

    private static <A extends Activity> A open(Class<A> c, Intent i) {
        // setClass changes the passed intent itself, so an intent taken from started() can be
        // opened as it is.
        return Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    private static Intent started(Activity a, Class<?> c) {
        Intent i = startedBy(a);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Waits for the list to show n rows, lays them out and returns row i. */
    private static View row(RecyclerView rv, int n, int i) {
        StubServer.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        layOut(rv, 2000);
        // getChildAt indexes laid-out children, which match adapter positions here because every
        // list is short and unscrolled.
        return rv.getChildAt(i);
    }

    /** Taps the row and picks "Transfer Money" (0) or "Delete Beneficiary" (1). */
    private static void action(View row, int which) {
        row.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 is transfer or payout and item 1 is delete, as the callers use them.
        shadowOf(d).clickOnItem(which);
    }

    private static void mpin(ActivityDmtReviewBinding b, String pin) {
        // One digit per box; pin must be at least four characters long.
        b.et1.setText(pin.substring(0, 1));
        b.et2.setText(pin.substring(1, 2));
        b.et3.setText(pin.substring(2, 3));
        b.et4.setText(pin.substring(3));
        b.btnsubmit.performClick();
    }

    private static DmtReview review(String amount) {
        // Opens review straight away for beneficiary BEN3 of SENDER, skipping the list.
        DmtReview r = open(DmtReview.class, new Intent().putExtra("beneficiaryid", "BEN3")
                .putExtra("mobile", SENDER).putExtra("amount", amount));
        ActivityDmtReviewBinding b = binding(r);
        // The beneficiary name appearing marks that review has loaded its details.
        StubServer.waitFor(() -> b.nameTv.getText().length() > 0);
        return r;
    }

    private static String remarks() {
        // Assumes the latest dialog is a result dialog; any other dialog makes findViewById return
        // null and this throw.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.remarks_tv)).getText().toString();
    }

    @Test
    public void newSenderRegistersThenIsFoundOnTheEntryScreen() {
        DmtActivity entry = open(DmtActivity.class, new Intent());
        ActivityDmtBinding eb = binding(entry);
        // An unknown mobile is sent to registration with the number in the Mobile extra.
        eb.mobileEt.setText("9000000001");
        eb.submitBtn.performClick();
        Intent reg = started(entry, DmtRegistrationActivity.class);
        assertEquals("9000000001", reg.getStringExtra("Mobile"));

        DmtRegistrationActivity r = open(DmtRegistrationActivity.class, reg);
        ActivityDmtRegistrationBinding rb = binding(r);
        rb.nameEt.setText("Neha Gupta");
        // A successful registration returns to DmtActivity with a toast.
        rb.registerBtn.performClick();
        started(r, DmtActivity.class);
        assertEquals("Sender registered successfully", ShadowToast.getTextOfLatestToast());

        // The same entry screen, tapped again, now opens the beneficiary list because the sender
        // exists.
        eb.submitBtn.performClick();
        assertEquals("9000000001", started(entry, DmtBeneficiaryListActivity.class).getStringExtra("Mobile"));
    }

    @Test
    public void senderBeneficiariesAreListedAddedValidatedAndDeleted() {
        DmtBeneficiaryListActivity a = open(DmtBeneficiaryListActivity.class, new Intent().putExtra("Mobile", SENDER));
        ActivityDmtBeneficiaryListBinding b = binding(a);
        View first = row(b.recyclerView, 1, 0);
        assertEquals("Sita Das", text(first, R.id.nameTv));

        b.addbenIv.performClick();
        DmtAddBeneficiaryActivity add = open(DmtAddBeneficiaryActivity.class, started(a, DmtAddBeneficiaryActivity.class));
        ActivityDmtAddBeneficiaryBinding ab = binding(add);
        ab.nameEt.setText("Raj Mehta");
        ab.accountEt.setText("111222333");
        // The IFSC is typed in lower case; the row below shows it in upper case.
        ab.ifscEt.setText("sbin0009999");
        ab.addBtn.performClick();
        // The add screen finishes once the server accepts, so the test waits for that before
        // refreshing.
        StubServer.waitFor(add::isFinishing);

        // Calls the refresh callback directly to reload the list, which then has 2 rows with the
        // new one second.
        a.onRefresh();
        View added = row(b.recyclerView, 2, 1);
        assertEquals("SBIN0009999", text(added, R.id.ifscTv));

        // The new account fails verification while Sita Das passes, and the verified name is shown
        // in the toast.
        added.findViewById(R.id.validateTv).performClick();
        waitForToast("Account could not be verified");
        row(b.recyclerView, 2, 0).findViewById(R.id.validateTv).performClick();
        waitForToast("Account verified: SITA DAS");

        // Deletes the new row (item 1), leaving 1 row.
        action(row(b.recyclerView, 2, 1), 1);
        waitForToast("Beneficiary deleted successfully");
        row(b.recyclerView, 1, 0);
    }

    @Test
    public void transferIsReviewedAndSentWithTheMpin() {
        DmtBeneficiaryListActivity a = open(DmtBeneficiaryListActivity.class, new Intent().putExtra("Mobile", SENDER));
        action(row(((ActivityDmtBeneficiaryListBinding) binding(a)).recyclerView, 1, 0), 0);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.amountEt)).setText("1500");
        // 1500 passes the dialog check and is passed to review unchanged.
        d.findViewById(R.id.btnsubmit).performClick();
        Intent i = started(a, DmtReview.class);
        assertEquals("1500", i.getStringExtra("amount"));

        DmtReview r = open(DmtReview.class, i);
        ActivityDmtReviewBinding b = binding(r);
        StubServer.waitFor(() -> b.nameTv.getText().length() > 0);
        assertEquals("Sita Das", b.nameTv.getText().toString());
        // Review shows a ₹15 fee on 1500, so the bill amount is 1500 + 15 = ₹1515.
        assertEquals("₹15", b.feesTv.getText().toString());
        assertEquals("₹1515", b.billAmountTv.getText().toString());
        mpin(b, "1234");
        // A successful transfer opens the details screen with a transaction id starting with DMT.
        assertTrue(started(r, DetailsActivity.class).getStringExtra("txnid").startsWith("DMT"));
    }

    @Test
    public void amountIsCheckedInTheOpenDialog() {
        DmtBeneficiaryListActivity a = open(DmtBeneficiaryListActivity.class, new Intent().putExtra("Mobile", SENDER));
        action(row(((ActivityDmtBeneficiaryListBinding) binding(a)).recyclerView, 1, 0), 0);
        Dialog d = ShadowDialog.getLatestDialog();
        EditText amount = d.findViewById(R.id.amountEt);
        // 9 is below the minimum of 10, so the error is set, the dialog stays open and nothing is
        // started.
        amount.setText("9");
        d.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Minimum amount not be less than 10", amount.getError().toString());
        assertTrue(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        // The dialog sets no upper limit, so 99999999999 reaches review unchanged.
        amount.setText("99999999999");
        d.findViewById(R.id.btnsubmit).performClick();
        assertEquals("99999999999", started(a, DmtReview.class).getStringExtra("amount"));

        // The own-accounts list has 2 rows; submitting an empty amount keeps the dialog open with
        // an error.
        BeneficiaryListActivity p = open(BeneficiaryListActivity.class, new Intent());
        View payout = row(((ActivityBeneficiaryListBinding) binding(p)).recyclerView, 2, 0);
        action(payout, 0);
        Dialog blank = ShadowDialog.getLatestDialog();
        blank.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Amount should not be blank", ((EditText) blank.findViewById(R.id.amountEt)).getError().toString());
        assertTrue(blank.isShowing());
        // In this dialog 9 gets through the form, and the refusal comes back in the result dialog.
        withdraw(row(((ActivityBeneficiaryListBinding) binding(p)).recyclerView, 2, 0), "9", "1234");
        assertEquals("Minimum amount is ₹10", remarks());
    }

    @Test
    public void wrongMpinOrShortBalanceShowsTheFailureDialog() {
        // A wrong MPIN gives both a toast and a failure dialog.
        DmtReview r = review("100");
        mpin(binding(r), "9999");
        waitForToast("Invalid MPIN");
        assertEquals("Invalid MPIN", remarks());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.failure_iv).getVisibility());

        // 5000 with the correct MPIN is refused for balance, and no details screen opens.
        r = review("5000");
        mpin(binding(r), "1234");
        waitForToast("Insufficient wallet balance");
        assertNull(shadowOf(r).getNextStartedActivity());
    }

    @Test
    public void reviewOpenedOfflineSendsNoTransfer() {
        // Keeps the network that was active so it can be restored below.
        NetworkInfo online = setActiveNetwork(null);
        DmtReview r = open(DmtReview.class, new Intent().putExtra("beneficiaryid", "BEN3")
                .putExtra("mobile", SENDER).putExtra("amount", "100"));
        ActivityDmtReviewBinding b = binding(r);
        // Offline, the review details never load, and submitting shows no dialog.
        mpin(b, "1234");
        assertNull(ShadowDialog.getLatestDialog());
        // Back online, there is still no transaction id to send.
        setActiveNetwork(online);
        b.btnsubmit.performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineListsStopTheirSpinner() {
        setActiveNetwork(null);
        assertSpinnerStopsAfterLoadAndSwipe(open(DmtBeneficiaryListActivity.class, new Intent().putExtra("Mobile", SENDER)));
        assertSpinnerStopsAfterLoadAndSwipe(open(BeneficiaryListActivity.class, new Intent()));
    }

    /**
     * Fills amount and MPIN in the payout form and waits for a dialog other than that form, one
     * with remarks_tv, so a result dialog is showing.
     */
    private static void withdraw(View row, String amount, String pin) {
        action(row, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.amountEt)).setText(amount);
        ((EditText) d.findViewById(R.id.mpinEt)).setText(pin);
        d.findViewById(R.id.btnsubmit).performClick();
        StubServer.waitFor(() -> ShadowDialog.getLatestDialog() != d
                && ShadowDialog.getLatestDialog().findViewById(R.id.remarks_tv) != null);
    }

    @Test
    public void ownAccountsAreValidatedPaidOutAndDeletedWithOtp() {
        BeneficiaryListActivity a = open(BeneficiaryListActivity.class, new Intent());
        RecyclerView rv = ((ActivityBeneficiaryListBinding) binding(a)).recyclerView;
        // Verifying the second own account shows its holder name.
        row(rv, 2, 1).findViewById(R.id.validateTv).performClick();
        waitForToast("Account verified: ASHA VERMA");

        // A payout of 100 with MPIN 1234 succeeds and names the account holder.
        withdraw(row(rv, 2, 0), "100", "1234");
        assertEquals("₹100 sent to Asha Verma", remarks());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.sucess_iv).getVisibility());

        // Delete first sends an OTP to the session mobile; lastOtp reads the code StubServer
        // issued for that number.
        action(row(rv, 2, 0), 1);
        waitForToast("OTP sent to your mobile number");
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.otpEt)).setText(StubServer.lastOtp("9876543210"));
        d.findViewById(R.id.deletBtn).performClick();
        waitForToast("Beneficiary deleted successfully");
        // After deletion one row remains.
        row(rv, 1, 0);
    }

    @Test
    public void wrongDeleteOtpKeepsTheAccount() {
        BeneficiaryListActivity a = open(BeneficiaryListActivity.class, new Intent());
        RecyclerView rv = ((ActivityBeneficiaryListBinding) binding(a)).recyclerView;
        action(row(rv, 2, 0), 1);
        waitForToast("OTP sent to your mobile number");
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.otpEt)).setText("000000");
        d.findViewById(R.id.deletBtn).performClick();
        waitForToast("Invalid OTP");
        a.onRefresh();
        row(rv, 2, 0);
    }
}
