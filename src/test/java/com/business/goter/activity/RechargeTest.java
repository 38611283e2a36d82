/*
 * Robolectric tests of the recharge flows against the stub server, signed in as user 101. The
 * mobile, DTH and Google Play screens each lead to ReviewActivity, which pays from the wallet with
 * an MPIN or by UPI and then opens DetailsActivity as the receipt. Helpers drive the UI as a user
 * would. type() focuses and fills a field, list() and pickRow() wait for a dialog's RecyclerView
 * and click a row, review() launches ReviewActivity from four extras, and payWithMpin() enters the
 * four MPIN digits. Wallet effects are checked by posting to balance.php directly.
 */
package com.business.goter.activity;

import static com.business.goter.Screens.layOut;
import static com.business.goter.Screens.saveSession;
import static com.business.goter.Screens.startedBy;
import static com.business.goter.Screens.text;
import static com.business.goter.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.StubServer;
import com.galnoto.sdk.GalnoTo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        saveSession("101", "9876543210");
    }

    /** Types into a field as a user does (Robolectric's getCurrentFocus() must be told of the focus). */
    private static void type(Activity a, int id, String value) {
        EditText e = a.findViewById(id);
        shadowOf(a).setCurrentFocus(e);
        e.setText(value);
    }

    /** The list in the dialog opened last, once it has loaded. */
    private static RecyclerView list() {
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // Rows may arrive from a server reply, so this waits until the adapter exists and has at
        // least one item; pickRow would otherwise find no holder to click.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    private static void pickRow(int pos) {
        RecyclerView rv = list();
        // Without a layout pass findViewHolderForAdapterPosition returns null, so the list is laid
        // out first; pos must fall within the rows that fit.
        layOut(rv, 3000);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    private static ReviewActivity review(String number, String amount, String operator, String circle) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ReviewActivity.class)
                .putExtra("mobileNumber", number).putExtra("amount", amount)
                .putExtra("operator", operator).putExtra("circle", circle);
        // A non-empty optname marks that the review screen has filled in its operator and circle.
        ReviewActivity a = Robolectric.buildActivity(ReviewActivity.class, i).setup().get();
        waitFor(() -> !text(a, R.id.optname).isEmpty());
        return a;
    }

    private static void payWithMpin(ReviewActivity a, String mpin) {
        a.findViewById(R.id.paywallet).performClick();
        // Tapping wallet pay must first reveal the MPIN panel. Each box et1..et4 takes one
        // character of mpin, so mpin needs at least four characters; "1234" puts 1, 2, 3, 4.
        assertEquals(View.VISIBLE, a.findViewById(R.id.mpinTV).getVisibility());
        int[] boxes = {R.id.et1, R.id.et2, R.id.et3, R.id.et4};
        for (int k = 0; k < 4; k++) {
            ((EditText) a.findViewById(boxes[k])).setText(mpin.substring(k, k + 1));
        }
        a.findViewById(R.id.confirmTv).performClick();
    }

    @Test
    public void mobileRechargeFillsOperatorCirclePlanAndOpensReview() {
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // Typing the number sets off the operator and circle lookup, which answers Airtel and
        // Delhi NCR for this number.
        type(a, R.id.edtphoneNumber, "9876543210");
        waitFor(() -> text(a, R.id.edtOperator).equals("Airtel"));
        assertEquals("Delhi NCR", text(a, R.id.edtCircle));

        // Offers are checked while the operator is still Airtel, because picking Jio below must
        // hide the offer button.
        a.findViewById(R.id.btnSeeRoffer).performClick();
        pickRow(0);
        assertEquals("179", text(a, R.id.edtAmount));

        a.findViewById(R.id.edtOperator).performClick();
        pickRow(0);
        assertEquals("Jio", text(a, R.id.edtOperator));
        assertEquals(View.GONE, a.findViewById(R.id.btnSeeRoffer).getVisibility());

        a.findViewById(R.id.edtCircle).performClick();
        // list() waits for the circles to load before the search text is typed; filtering on "kar"
        // leaves Karnataka in row 0.
        list();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.search_edtText)).setText("kar");
        pickRow(0);
        assertEquals("Karnataka", text(a, R.id.edtCircle));

        a.findViewById(R.id.btnSeePlans).performClick();
        pickRow(0);
        assertEquals("239", text(a, R.id.edtAmount));

        a.findViewById(R.id.payButton).performClick();
        Intent i = startedBy(a);
        // The review intent carries codes rather than display names: JO and KA for the Jio and
        // Karnataka picked above, with the plan's 239 as amount.
        assertEquals(ReviewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("9876543210", i.getStringExtra("mobileNumber"));
        assertEquals("JO", i.getStringExtra("operator"));
        assertEquals("KA", i.getStringExtra("circle"));
        assertEquals("239", i.getStringExtra("amount"));
    }

    @Test
    public void reviewPaysFromWalletWithMpinAndOpensReceipt() throws Exception {
        // Amount 199 on AT/DL shows a ₹4.98 cashback. After a valid MPIN payment the balance goes
        // from 5000 to 4805.98, which is 5000 - 199 + 4.98.
        ReviewActivity a = review("9876543210", "199", "AT", "DL");
        assertEquals("Airtel - Delhi NCR", text(a, R.id.optname));
        assertEquals("1.5GB/day, unlimited calls", text(a, R.id.Message));
        assertEquals("Cashback ₹4.98", text(a, R.id.cashtv));
        payWithMpin(a, "1234");
        Intent i = startedBy(a);
        assertEquals(DetailsActivity.class.getName(), i.getComponent().getClassName());
        // Receipts for these payments carry a txnid starting with RC.
        assertTrue(i.getStringExtra("txnid").startsWith("RC"));
        assertEquals("4805.98", StubServer.post("balance.php", "{\"userId\":\"101\"}").getString("Balance"));
    }

    @Test
    public void reviewPaysByUpiThroughTheGatewayAndOpensReceipt() throws Exception {
        ReviewActivity a = review("9876543210", "199", "AT", "DL");
        // The UPI button shows ₹200 for a 199 recharge. The wallet stays at 5000 afterwards
        // because the UPI path does not debit it.
        assertEquals("Pay With UPI ₹200", text(a, R.id.payupitv));
        a.findViewById(R.id.payupi).performClick();
        Intent i = startedBy(a);
        // The last dialog must be dismissed by the time the receipt opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(DetailsActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getStringExtra("txnid").startsWith("RC"));
        assertEquals("5000", StubServer.post("balance.php", "{\"userId\":\"101\"}").getString("Balance"));
    }

    @Test
    public void paidUpiOrderOpensItsReceiptUnderTheGatewayId() {
        // The paid flag is static, so the finally block clears it even if an assertion fails;
        // otherwise later tests in the same JVM would see paid orders.
        GalnoTo.setPaid(true);
        try {
            ReviewActivity a = review("9876543210", "199", "AT", "DL");
            a.findViewById(R.id.payupi).performClick();
            Intent i = startedBy(a);
            // A paid order's txnid is UTR followed by the RC id, and substring(3) drops those
            // three letters; UTRRC123 must show "Transaction Id: RC123" on the receipt.
            assertTrue(i.getStringExtra("txnid").startsWith("UTRRC"));
            DetailsActivity d = Robolectric.buildActivity(DetailsActivity.class, i).setup().get();
            waitFor(() -> text(d, R.id.txnIdTv).equals("Transaction Id: " + i.getStringExtra("txnid").substring(3)));
        } finally {
            GalnoTo.setPaid(false);
        }
    }

    @Test
    public void dthRechargeShowsCustomerAndPlansThenOpensReview() {
        DthRechargeActivity a = Robolectric.buildActivity(DthRechargeActivity.class).setup().get();
        // The DTH lookup for 1234567890 fills the customer name and a 350 amount and reveals pay;
        // plan row 1, the second row, sets 499.
        type(a, R.id.edtphoneNumber, "1234567890");
        a.findViewById(R.id.edtOperator).performClick();
        pickRow(0);
        assertEquals("Tata Play", text(a, R.id.edtOperator));
        a.findViewById(R.id.btnSeeInfo).performClick();
        waitFor(() -> text(a, R.id.customerNameTv).equals("Asha Verma"));
        assertEquals("350", text(a, R.id.edtAmount));
        assertEquals(View.VISIBLE, a.findViewById(R.id.payButton).getVisibility());

        a.findViewById(R.id.btnSeePlans).performClick();
        pickRow(1);
        assertEquals("499", text(a, R.id.edtAmount));
        a.findViewById(R.id.payButton).performClick();
        Intent i = startedBy(a);
        assertEquals(ReviewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("TS", i.getStringExtra("operator"));
        assertEquals("1234567890", i.getStringExtra("mobileNumber"));
        assertEquals("499", i.getStringExtra("amount"));
    }

    @Test
    public void googlePlayAmountOpensReviewOfThePlayCode() {
        // Google Play needs only an amount; the number and GPR operator come back in the intent.
        GoogleActivity a = Robolectric.buildActivity(GoogleActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edtAmount)).setText("100");
        a.findViewById(R.id.payButton).performClick();
        Intent i = startedBy(a);
        assertEquals(ReviewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("GPR", i.getStringExtra("operator"));
        // review() is reused with this screen's own extras and an empty circle, and the wallet
        // button must show the amount unchanged.
        ReviewActivity r = review(i.getStringExtra("mobileNumber"), i.getStringExtra("amount"), "GPR", "");
        assertEquals("Google Play Recharge Code", text(r, R.id.optname));
        assertEquals("Pay With Wallet ₹100", text(r, R.id.paywallettv));
    }

    @Test
    public void wrongMpinAndShortBalanceEndInTheFailureDialog() {
        // User 101 with 9999 fails on the MPIN. User 102 then pays with 4321 and fails on balance,
        // so the failure dialog serves both causes.
        payWithMpin(review("9876543210", "199", "AT", "DL"), "9999");
        assertFailure("Invalid MPIN");

        saveSession("102", "9123456780");
        ReviewActivity a = review("9123456780", "199", "AT", "DL");
        payWithMpin(a, "4321");
        assertFailure("Insufficient wallet balance");
        // The failure dialog's back button leads to HomeActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.back_btn).performClick();
        assertEquals(HomeActivity.class.getName(), startedBy(a).getComponent().getClassName());
    }

    private static void assertFailure(String message) {
        // Waits until the latest dialog is the result dialog, identified by its remarks_tv, before
        // reading it.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.remarks_tv) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) d.findViewById(R.id.remarks_tv)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.failure_iv).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.sucess_iv).getVisibility());
    }

    @Test
    public void pickedContactNeedsThePermissionThenLosesItsCountryCodeAndIsLookedUp() {
        // The fake contacts provider serves two queries. The picked contact returns id 7 with a
        // phone, and the phone lookup returns +919876543210 but throws SecurityException unless
        // READ_CONTACTS is granted.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
                boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
                // As on a device: the picked contact's own row is readable, its phone rows need the permission.
                if (phones && RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    throw new SecurityException("READ_CONTACTS");
                }
                MatrixCursor c = new MatrixCursor(phones ? new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}
                        : new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER});
                c.addRow(phones ? new Object[]{"+919876543210"} : new Object[]{"7", "1"});
                return c;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues v) {
                return null;
            }

            @Override
            public int delete(Uri uri, String s, String[] a) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues v, String s, String[] a) {
                return 0;
            }
        });
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // The permission is denied only after setup, so the activity starts normally. A pick made
        // while denied must show the cancel toast and leave the number empty.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        pickContact(a);
        assertEquals("Permission Canceled, Now your application cannot access CONTACTS.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.edtphoneNumber));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        pickContact(a);
        // After the +91 is dropped, the picked number becomes 9876543210, which then sets off the
        // Airtel lookup.
        assertEquals("9876543210", text(a, R.id.edtphoneNumber));
        waitFor(() -> text(a, R.id.edtOperator).equals("Airtel"));
    }

    private static void pickContact(RechargeActivity a) {
        a.findViewById(R.id.choosecontact).performClick();
        // The click starts a pick for a result, and receiveResult answers with RESULT_OK and
        // contact 7's URI, which the provider above serves.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
    }
}
