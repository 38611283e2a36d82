/*
 * Robolectric tests for bill payment (electricity and LPG) and LIC premium payment, signed in to
 * StubServer as user 101. billScreen opens the bill screen with its operator extras. pick opens a
 * picker dialog and taps a row by its shown name. fetch enters a consumer number and waits for the
 * bill details to appear. The electricity flow continues into ReviewActivity and ends on
 * DetailsActivity with a transaction id. payLic runs the LIC fetch and MPIN entry shared by the
 * success test and the refusal test.
 */
package com.business.goter.activity;

import static com.business.goter.Screens.binding;
import static com.business.goter.Screens.layOut;
import static com.business.goter.Screens.saveSession;
import static com.business.goter.Screens.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.StubServer;
import com.business.goter.databinding.ActivityBillPaymentBinding;
import com.business.goter.databinding.ActivityLicPaymentBinding;
import com.business.goter.databinding.ActivityReviewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        saveSession("101", "9876543210");
    }

    private static BillPaymentActivity billScreen(String operatorType, String type) {
        // The extra keys, including titel, must match the names the screen reads. type selects the
        // bill category passed on to the screen.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BillPaymentActivity.class)
                .putExtra("operator_type", operatorType).putExtra("titel", "Bill").putExtra("type", type);
        BillPaymentActivity a = Robolectric.buildActivity(BillPaymentActivity.class, i).setup().get();
        // Robolectric answers getCurrentFocus() from its own field; the layout focuses consumerEt.
        shadowOf(a).setCurrentFocus(a.getWindow().getDecorView().findFocus());
        return a;
    }

    /** Opens a picker with the given view and taps the row that shows the given name. */
    private static void pick(View opener, String name) {
        // The picker fills asynchronously, so the code waits for at least one row. Only children
        // present after layOut are searched; a row that is not laid out is never found and ends in
        // the AssertionError.
        opener.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.recycler_view);
        StubServer.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        layOut(rv, 2000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView row = rv.getChildAt(i).findViewById(R.id.operatorNameTv);
            if (row.getText().toString().equals(name)) {
                rv.getChildAt(i).performClick();
                return;
            }
        }
        // The message names the missing row, so a failed pick shows which choice was absent.
        throw new AssertionError("no row " + name);
    }

    private static void fetch(ActivityBillPaymentBinding b, String consumer) {
        b.consumerEt.setText(consumer);
        b.fetchBill.performClick();
        // The test waits because the fetch result arrives asynchronously.
        StubServer.waitFor(() -> b.billDetail.getVisibility() == View.VISIBLE);
    }

    @Test
    public void electricityBillIsFetchedAndPaidThroughReview() {
        BillPaymentActivity a = billScreen("ElectriCity", "1");
        ActivityBillPaymentBinding b = binding(a);
        pick(b.edtOperator, "Metro Power");
        // The billing unit becomes the optional value sent to review.
        b.billunitEt.setText("4501");
        fetch(b, "110022334455");
        assertEquals("Asha Verma", b.customerNameTv.getText().toString());
        // Name and amount are filled from the fetched bill: 850 for this consumer.
        assertEquals("850", b.edtAmount.getText().toString());
        b.submitBtn.performClick();

        Intent review = shadowOf(a).getNextStartedActivity();
        assertEquals(ReviewActivity.class.getName(), review.getComponent().getClassName());
        // Review receives the operator code MPD for Metro Power, the billing unit as optional, and
        // the fetched amount.
        assertEquals("MPD", review.getStringExtra("operator"));
        assertEquals("4501", review.getStringExtra("optional"));
        assertEquals("850", review.getStringExtra("amount"));

        ReviewActivity r = Robolectric.buildActivity(ReviewActivity.class, review).setup().get();
        ActivityReviewBinding rb = binding(r);
        // Review loads its details asynchronously; the operator name appearing marks that they
        // have arrived.
        StubServer.waitFor(() -> rb.optname.getText().length() > 0);
        // Picks wallet payment, then enters MPIN 1234 one digit per box before confirming.
        rb.paywallet.performClick();
        rb.et1.setText("1");
        rb.et2.setText("2");
        rb.et3.setText("3");
        rb.et4.setText("4");
        rb.confirmTv.performClick();
        Intent details = startedBy(r);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // Only the presence of a transaction id is checked.
        assertNotNull(details.getStringExtra("txnid"));
    }

    @Test
    public void lpgBillNeedsStateDistrictAndDealer() {
        // Type "11" with operator type LPG opens the LPG variant.
        BillPaymentActivity a = billScreen("LPG", "11");
        ActivityBillPaymentBinding b = binding(a);
        pick(b.edtOperator, "HP Gas");
        assertEquals(View.VISIBLE, b.lpgView.getVisibility());
        // Asking for a district before a state only shows a toast, so state, district and dealer
        // must be picked in that order.
        b.edtDistrict.performClick();
        assertEquals("Please select state first", ShadowToast.getTextOfLatestToast());
        pick(b.edtState, "Maharashtra");
        pick(b.edtDistrict, "Pune");
        pick(b.edtDealer, "Shree Gas Agency");
        // Picking a dealer fills the billing unit with the dealer's code.
        assertEquals("DL1001", b.billunitEt.getText().toString());
        fetch(b, "7001234567");
        // The due amount is shown, but the bill period stays hidden for this bill.
        assertEquals("903", b.dueAmountTV.getText().toString());
        assertEquals(View.GONE, b.billperiod.getVisibility());
    }

    @Test
    public void licPremiumIsFetchedAndPaidWithMpin() {
        LicActivity a = Robolectric.buildActivity(LicActivity.class).setup().get();
        ActivityLicPaymentBinding b = payLic(a, "1234");
        Intent details = startedBy(a);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertNotNull(details.getStringExtra("txnid"));
        // The customer name from the fetch is still shown after payment.
        assertEquals("Asha Verma", b.customerNameTv.getText().toString());
    }

    private static ActivityLicPaymentBinding payLic(LicActivity a, String mpin) {
        ActivityLicPaymentBinding b = binding(a);
        // The policy number, an email in billunitEt and a date of birth are the fetch inputs; the
        // premium fetched for them is 3200.
        b.consumerEt.setText("501234567");
        b.billunitEt.setText("asha@example.com");
        b.billdobEt.setText("15/08/1985");
        b.fetchBill.performClick();
        StubServer.waitFor(() -> b.billDetail.getVisibility() == View.VISIBLE);
        assertEquals("3200", b.edtAmount.getText().toString());
        b.submitBtn.performClick();
        // Submit reveals the MPIN panel instead of paying at once.
        assertEquals(View.VISIBLE, b.mpinTV.getVisibility());
        // The MPIN is split into four boxes, so it must have at least four characters;
        // substring(3) puts the rest in the last box.
        b.et1.setText(mpin.substring(0, 1));
        b.et2.setText(mpin.substring(1, 2));
        b.et3.setText(mpin.substring(2, 3));
        b.et4.setText(mpin.substring(3));
        b.confirmTv.performClick();
        return b;
    }

    @Test
    public void operatorSetsConsumerFieldAndOptionalField() {
        ActivityBillPaymentBinding b = binding(billScreen("ElectriCity", "1"));
        pick(b.edtOperator, "Metro Power");
        // Metro Power asks for a numeric consumer number and shows a numeric billing unit field.
        assertEquals("Consumer Number", b.consumerEt.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, b.consumerEt.getInputType());
        assertEquals(View.VISIBLE, b.billunit.getVisibility());
        assertEquals("Billing Unit", b.billunitEt.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, b.billunitEt.getInputType());

        // Switching operator resets the form. State Electricity Board wants a text account id and
        // hides both the billing unit and the LPG fields.
        pick(b.edtOperator, "State Electricity Board");
        assertEquals("Account ID", b.consumerEt.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_TEXT, b.consumerEt.getInputType());
        assertEquals(View.GONE, b.billunit.getVisibility());
        assertEquals(View.GONE, b.lpgView.getVisibility());
    }

    @Test
    public void billpayRefusesWrongMpinAndShortBalance() {
        // The wrong MPIN 1111 is refused.
        payLic(Robolectric.buildActivity(LicActivity.class).setup().get(), "1111");
        assertFailureDialog("Invalid MPIN");

        // Switches the session to user 102, whose wallet cannot cover the 3200 premium.
        saveSession("102", "9123456780");
        payLic(Robolectric.buildActivity(LicActivity.class).setup().get(), "4321");
        assertFailureDialog("Insufficient wallet balance");
    }

    private static void assertFailureDialog(String message) {
        // The wait ends when the latest dialog has remarks_tv, meaning the result dialog is
        // showing.
        StubServer.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.remarks_tv) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) d.findViewById(R.id.remarks_tv)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.failure_iv).getVisibility());
    }
}
