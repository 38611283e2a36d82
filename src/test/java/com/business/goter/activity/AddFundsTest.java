/*
 * Robolectric tests for adding money to the gateway wallet through AddFundsActivity, signed in to
 * StubServer as user 101. GalnoTo.setPaid sets a static flag that decides whether a gateway order
 * ends paid, and tearDown clears it so it never carries into another test. addMoney opens the
 * screen, waits for the balance load, submits an amount and returns the intent that opens
 * TransactionSucessActivity. The tests then build that screen from the same intent and compare its
 * message and icons with gpBal on the server.
 */
package com.business.goter.activity;

import static com.business.goter.Screens.saveSession;
import static com.business.goter.Screens.startedBy;
import static com.business.goter.Screens.text;
import static com.business.goter.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.business.goter.R;
import com.business.goter.StubServer;
import com.galnoto.sdk.GalnoTo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddFundsTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        saveSession("101", "9876543210");
    }

    @After
    public void tearDown() {
        // The flag is static, so it is reset after every test, including ones that never set it.
        GalnoTo.setPaid(false);
    }

    /** The server's gateway wallet balance of user 101. */
    private static String gatewayBalance() throws Exception {
        // gpBal is the gateway wallet balance; it starts at "0" in these tests.
        return StubServer.post("paymentData.php", "{\"userId\":\"101\"}").getString("gpBal");
    }

    private static Intent addMoney(String amount) {
        // setup() runs the full create, start and resume sequence, so the screen's load has been
        // started before the wait.
        AddFundsActivity a = Robolectric.buildActivity(AddFundsActivity.class).setup().get();
        // Submitting before the wallet data arrives would race the load. "₹0" marks that it has
        // arrived, and the fee label is checked after it.
        waitFor(() -> text(a, R.id.walletBalanceTv).equals("₹0"));
        assertEquals("UPI 0.5%", text(a, R.id.upiFees));
        ((EditText) a.findViewById(R.id.amountEt)).setText(amount);
        a.findViewById(R.id.submitBtn).performClick();
        // The result screen is the first activity started by the submit.
        Intent i = startedBy(a);
        assertEquals(TransactionSucessActivity.class.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void unpaidGatewayOrderIsDeclined() throws Exception {
        Intent i = addMoney("500");
        // An unpaid order is passed on with status "0". The result screen shows the declined
        // message with only the failure icon, and gpBal stays "0".
        assertEquals("0", i.getStringExtra("status"));
        TransactionSucessActivity s = Robolectric.buildActivity(TransactionSucessActivity.class, i).setup().get();
        assertEquals("Your transaction has been declined", text(s, R.id.messageTv));
        assertEquals(View.VISIBLE, s.findViewById(R.id.failureIv).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.sucessIv).getVisibility());
        assertEquals("0", gatewayBalance());
        // Home returns to HomeActivity.
        s.findViewById(R.id.homeBtn).performClick();
        assertEquals(HomeActivity.class.getName(), startedBy(s).getComponent().getClassName());
    }

    @Test
    public void paidGatewayOrderCreditsTheWallet() throws Exception {
        GalnoTo.setPaid(true);
        Intent i = addMoney("500");
        // A paid order carries status "1", and the 500 entered is credited: gpBal goes from "0" to
        // "500".
        assertEquals("1", i.getStringExtra("status"));
        TransactionSucessActivity s = Robolectric.buildActivity(TransactionSucessActivity.class, i).setup().get();
        assertEquals("₹500 added to your gateway wallet", text(s, R.id.messageTv));
        assertEquals(View.VISIBLE, s.findViewById(R.id.sucessIv).getVisibility());
        assertEquals("500", gatewayBalance());
    }

    @Test
    public void anAppReturningToTheScreenPostsNoEmptyTransaction() {
        AddFundsActivity a = Robolectric.buildActivity(AddFundsActivity.class).setup().get();
        a.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), 1);
        Intent upi = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(upi, Activity.RESULT_CANCELED, null);
        // No dialog may appear for the empty result.
        assertNull(ShadowDialog.getLatestDialog());
        // Waiting for the balance lets the screen's asynchronous load settle, so the final check
        // sees any activity it might have started.
        waitFor(() -> text(a, R.id.walletBalanceTv).equals("₹0"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
