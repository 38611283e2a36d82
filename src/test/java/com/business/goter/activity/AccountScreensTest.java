/*
 * Robolectric tests that drive the account screens against StubServer, signed in as user 101 with
 * mobile 9876543210. Each test taps through one screen and then checks two things: what the screen
 * showed (toasts, field errors, dialogs, started intents) and what the server now holds, read back
 * by posting to the same endpoints the app uses. The helpers build JSON bodies by string
 * concatenation. rows() waits until the asynchronously set adapter reaches an exact count and lays
 * the list out, so view holders exist before rowText() reads them. Several tests depend on the
 * order of their steps, because later assertions read balances or credentials that earlier steps
 * changed.
 */
package com.business.goter.activity;

import static com.business.goter.Screens.assertSpinnerStopsAfterLoadAndSwipe;
import static com.business.goter.Screens.binding;
import static com.business.goter.Screens.layOut;
import static com.business.goter.Screens.saveSession;
import static com.business.goter.Screens.setActiveNetwork;
import static com.business.goter.Screens.startedBy;
import static com.business.goter.Screens.text;
import static com.business.goter.Screens.waitForToast;
import static com.business.goter.StubServer.post;
import static com.business.goter.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.StubServer;
import com.business.goter.databinding.ActivityAdduserBinding;
import com.business.goter.databinding.ActivityChangeMpinBinding;
import com.business.goter.databinding.ActivityChangePasswordBinding;
import com.business.goter.databinding.ActivityEditProfileBinding;
import com.business.goter.databinding.ActivityHelpSupportBinding;
import com.business.goter.databinding.ActivityUserListBinding;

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
public class AccountScreensTest {

    /**
     * Runs before every test, so each screen opens with a saved session for user 101.
     */
    @Before
    public void setUp() throws Exception {
        StubServer.start();
        saveSession("101", "9876543210");
    }

    /**
     * The body is built by concatenation, so the mobile and password must not contain quotes. The
     * returned Status is "1" when sign-in is accepted and "0" when it is refused, as the tests
     * below assert.
     */
    private static String signIn(String mobile, String password) throws Exception {
        return post("login.php", "{\"mobileNumber\":\"" + mobile + "\",\"password\":\"" + password
                + "\",\"deviceId\":\"x\"}").getString("Status");
    }

    /**
     * Returns the Balance field as a string; for user 101 it is "5000" before any transfer in
     * these tests.
     */
    private static String balance(String userId) throws Exception {
        return post("UserData.php", "{\"userId\":\"" + userId + "\"}").getString("Balance");
    }

    /**
     * The type of findViewById is inferred from this parameter, so dialog views passed here are
     * cast to EditText and must really be one.
     */
    private static void set(EditText et, String text) {
        et.setText(text);
    }

    /** Waits for the list to show that many rows, lays it out and returns it. */
    private static RecyclerView rows(RecyclerView rv, int count) {
        // The adapter is checked for null first because the screen sets it only after its load
        // returns. The count must match exactly, so a stale adapter with a different size keeps
        // the wait going.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        // Without a layout pass no holders are bound, and findViewHolderForAdapterPosition would
        // return null.
        layOut(rv, 3000);
        return rv;
    }

    private static String rowText(RecyclerView rv, int pos, int id) {
        // Call this only after rows() has laid the list out, or the holder lookup returns null and
        // this throws.
        return text(rv.findViewHolderForAdapterPosition(pos).itemView, id);
    }

    @Test
    public void editedProfileComesBackOnTheNextLoad() throws Exception {
        // The name field is filled asynchronously from the server, so the test waits for "Asha
        // Verma" before reading the other fields.
        ActivityEditProfileBinding b = binding(Robolectric.setupActivity(EditProfileActivity.class));
        waitFor(() -> b.nameEt.getText().toString().equals("Asha Verma"));
        assertEquals("Pune", b.cityEt.getText().toString());
        set(b.nameEt, "Asha V");
        set(b.cityEt, "Mumbai");
        set(b.gstEt, "27AAAAA0000A1Z5");
        b.btnupdate.performClick();
        waitForToast("Profile updated successfully");
        // extraphno was not edited on screen, so the update must leave the server value as it was.
        assertEquals("9876500001", post("UserData.php", "{\"userId\":\"101\"}").getString("extraphno"));

        // A fresh activity reloads from the server, so matching values prove the edit was stored.
        // legalNameEt keeps its old value because it was never set.
        ActivityEditProfileBinding again = binding(Robolectric.setupActivity(EditProfileActivity.class));
        waitFor(() -> again.nameEt.getText().toString().equals("Asha V"));
        assertEquals("Mumbai", again.cityEt.getText().toString());
        assertEquals("27AAAAA0000A1Z5", again.gstEt.getText().toString());
        assertEquals("Asha Stores", again.legalNameEt.getText().toString());
    }

    /**
     * Fills all three fields and taps submit without waiting, so local validation errors can be
     * read at once. Server replies are awaited by the caller through a toast.
     */
    private static ActivityChangePasswordBinding changePassword(String old, String pass, String confirm) {
        ActivityChangePasswordBinding b = binding(Robolectric.setupActivity(ChangePasswordActivity.class));
        set(b.oldPassword, old);
        set(b.newpassword, pass);
        set(b.confrmPassword, confirm);
        b.btnchangePass.performClick();
        return b;
    }

    @Test
    public void newPasswordReplacesTheOldForSignIn() throws Exception {
        ActivityChangePasswordBinding b = changePassword("secret123", "fresh789", "fresh789");
        waitForToast("Password changed successfully");
        // On success the form is cleared.
        assertEquals("", b.newpassword.getText().toString());
        // The new password signs in and the old one is refused, so the change reached the server.
        assertEquals("1", signIn("9876543210", "fresh789"));
        assertEquals("0", signIn("9876543210", "secret123"));
    }

    @Test
    public void blankMismatchedOrWrongPasswordChangesNothing() throws Exception {
        // A blank old password is caught on the field before any request is sent.
        ActivityChangePasswordBinding b = changePassword("", "fresh789", "fresh789");
        assertEquals("Old password should not be blank", b.oldPassword.getError());
        b = changePassword("secret123", "fresh789", "other789");
        assertEquals("Confirm password did't not match", b.confrmPassword.getError());
        // Neither validation failure above showed a toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Passes local checks but is refused by the server, so the stored password stays secret123
        // and other789 never signs in.
        changePassword("wrong", "fresh789", "fresh789");
        waitForToast("Old password does not match");
        assertEquals("1", signIn("9876543210", "secret123"));
        assertEquals("0", signIn("9876543210", "other789"));
    }

    /**
     * Submits the change without waiting; callers await the toast.
     */
    private static void changeMpin(String password, String mpin) {
        ActivityChangeMpinBinding b = binding(Robolectric.setupActivity(ChangeMpinActivity.class));
        set(b.passwordEt, password);
        set(b.mpinEt, mpin);
        b.btnchangeMpin.performClick();
    }

    /**
     * Sends 10 from user 101 to the child 9123456780 with the given MPIN. This reply uses the
     * lowercase status key, unlike login's Status.
     */
    private static String transfer(String mpin, String amount) throws Exception {
        return post("baltransfer.php", "{\"userId\":\"101\",\"Mobile\":\"9123456780\",\"type\":\"mbal\",\"amount\":\""
                + amount + "\",\"Mpin\":\"" + mpin + "\"}").getString("status");
    }

    @Test
    public void newMpinIsTheOnePaymentsCheck() throws Exception {
        // A wrong account password refuses the change. After the real change, the old MPIN 1234
        // fails a transfer and 5678 passes.
        changeMpin("wrong", "5678");
        waitForToast("Invalid password");
        changeMpin("secret123", "5678");
        waitForToast("MPIN changed successfully");
        assertEquals("FAILED", transfer("1234", "10"));
        assertEquals("SUCCESS", transfer("5678", "10"));
    }

    @Test
    public void supportLoadsContactsTakesComplaintsAndCalls() throws Exception {
        HelpSupportActivity a = Robolectric.setupActivity(HelpSupportActivity.class);
        ActivityHelpSupportBinding b = binding(a);
        // Support contacts load asynchronously, so the test waits for the care number before
        // checking the others.
        waitFor(() -> b.supportNo.getText().toString().equals("18001234567"));
        assertEquals("919876500000", b.whatsappNo.getText().toString());
        assertEquals("support@example.com", b.email.getText().toString());

        set(b.txnIdTv, "RC2403050001");
        set(b.message, "Recharge not received");
        b.btnsubmit.performClick();
        // Only the ending of the toast is checked.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("registered"));
        // The transaction field is cleared after the complaint is taken. The history query by that
        // txnId must then contain the message.
        assertEquals("", b.txnIdTv.getText().toString());
        String history = post("complaint-history.php", "{\"userId\":\"101\",\"txnId\":\"RC2403050001\"}").toString();
        assertTrue(history.contains("Recharge not received"));

        // CALL_PHONE is granted before the tap so the screen can start the ACTION_CALL intent
        // checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        b.careNumber.performClick();
        Intent call = startedBy(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:18001234567", call.getDataString());

        // Registers an activity in the com.whatsapp package that handles https VIEW intents, so
        // the shadow package manager can resolve the screen's link when it is tapped.
        ComponentName wa = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(wa);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(wa, filter);
        b.whatsapp.performClick();
        // The link carries the loaded WhatsApp number and the text Hello.
        assertEquals("https://api.whatsapp.com/send?phone=919876500000&text=Hello", startedBy(a).getDataString());
    }

    @Test
    public void complaintOnUnknownTransactionIsRefused() throws Exception {
        // No wait for the contacts here, since only the complaint path is exercised.
        ActivityHelpSupportBinding b = binding(Robolectric.setupActivity(HelpSupportActivity.class));
        set(b.txnIdTv, "RC2403100003");
        set(b.message, "Not mine");
        b.btnsubmit.performClick();
        waitForToast("Invalid transaction id");
        // On refusal the entered transaction id stays in the field. A history search over a very
        // wide date range must not contain the message.
        assertEquals("RC2403100003", b.txnIdTv.getText().toString());
        assertFalse(post("complaint-history.php", "{\"userId\":\"101\",\"fromDate\":\"2000-01-01\",\"toDate\":\"2999-01-01\"}")
                .toString().contains("Not mine"));
    }

    /**
     * Only the email varies; name, mobile 9000000001 and password mira@789 are fixed so tests can
     * sign in with them.
     */
    private static AddUserActivity addUser(String email) {
        AddUserActivity a = Robolectric.setupActivity(AddUserActivity.class);
        ActivityAdduserBinding b = binding(a);
        set(b.txtName, "Mira Rao");
        set(b.txtUserEmail, email);
        set(b.txtUserMobile, "9000000001");
        set(b.txtUserPassword, "mira@789");
        b.btnSignUp.performClick();
        return a;
    }

    @Test
    public void addedChildUserCanSignIn() throws Exception {
        AddUserActivity a = addUser("mira@example.com");
        waitForToast("User added successfully");
        // The screen finishes itself after a successful add. Afterwards user 101's list holds 2
        // users: the existing child plus the new one.
        assertTrue(a.isFinishing());
        assertEquals("1", signIn("9000000001", "mira@789"));
        assertEquals(2, post("userslist.php", "{\"userId\":\"101\"}").getJSONArray("data").length());
    }

    @Test
    public void invalidEmailAddsNoUser() throws Exception {
        AddUserActivity a = addUser("mira@example");
        // The email without a domain suffix is rejected on the field, the screen stays open and
        // sign-in with the new credentials fails.
        assertEquals("Enter valid email id", ((ActivityAdduserBinding) binding(a)).txtUserEmail.getError());
        assertFalse(a.isFinishing());
        assertEquals("0", signIn("9000000001", "mira@789"));
    }

    /** Opens the users screen, picks the first child and submits a transfer; returns the result dialog. */
    private static Dialog transferOnScreen(ActivityUserListBinding b, String amount, String mpin) {
        // Tapping the row opens a choice dialog. Item 0 then opens the transfer form, which
        // becomes the latest dialog.
        rows(b.recyclerView, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Ravi Shah", ((TextView) d.findViewById(R.id.nameTv)).getText().toString());
        set(d.findViewById(R.id.amountEt), amount);
        set(d.findViewById(R.id.mpinEt), mpin);
        d.findViewById(R.id.btnsubmit).performClick();
        // The wait ends when the latest dialog has a remarks view, that is, when the result dialog
        // has replaced the form.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.remarks_tv) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String remarks(Dialog d) {
        return ((TextView) d.findViewById(R.id.remarks_tv)).getText().toString();
    }

    @Test
    public void usersListSearchAndTransferMovesBothBalances() throws Exception {
        UsersActivity a = Robolectric.setupActivity(UsersActivity.class);
        ActivityUserListBinding b = binding(a);
        // Child 102 starts with ₹150.
        assertEquals("₹150", rowText(rows(b.recyclerView, 1), 0, R.id.balTv));

        set(b.searchEdtText, "0000");
        b.btnSerachIv.performClick();
        waitForToast("No user found");
        assertEquals(View.VISIBLE, b.tvNoData.getVisibility());
        set(b.searchEdtText, "91234");
        b.btnSerachIv.performClick();
        rows(b.recyclerView, 1);
        assertEquals(View.GONE, b.tvNoData.getVisibility());

        // Moves 100 from user 101 to the child with the correct MPIN 1234.
        Dialog done = transferOnScreen(b, "100", "1234");
        assertEquals(View.VISIBLE, done.findViewById(R.id.sucess_iv).getVisibility());
        assertTrue(remarks(done).startsWith("₹100 transferred to Ravi Shah"));
        // Removes the adapter so the rows() call below waits for the reload started by the back
        // button. The old adapter already has 1 row and would match at once.
        b.recyclerView.setAdapter(null);
        done.findViewById(R.id.back_btn).performClick();
        // 150 + 100 = 250 for the child, and 5000 − 100 = 4900 for user 101.
        assertEquals("₹250", rowText(rows(b.recyclerView, 1), 0, R.id.balTv));
        assertEquals("4900", balance("101"));

        // The add icon opens AddUserActivity.
        b.addbenIv.performClick();
        assertEquals(AddUserActivity.class.getName(), startedBy(a).getComponent().getClassName());
    }

    @Test
    public void usersOpenedOrRefreshedOfflineStopTheSpinner() {
        // Clears the active network before the screen opens, so both the first load and a swipe
        // refresh run offline.
        setActiveNetwork(null);
        assertSpinnerStopsAfterLoadAndSwipe(Robolectric.setupActivity(UsersActivity.class));
    }

    @Test
    public void wrongMpinOrShortBalanceMovesNothing() throws Exception {
        ActivityUserListBinding b = binding(Robolectric.setupActivity(UsersActivity.class));
        // A wrong MPIN shows the failure icon with "Invalid MPIN". The second attempt reuses the
        // same screen, whose list still has its 1 row.
        Dialog d = transferOnScreen(b, "100", "9999");
        assertEquals(View.VISIBLE, d.findViewById(R.id.failure_iv).getVisibility());
        assertEquals("Invalid MPIN", remarks(d));
        // 5000.01 exceeds user 101's 5000 by one paisa and is refused. Neither balance then moves.
        assertEquals("Insufficient balance", remarks(transferOnScreen(b, "5000.01", "1234")));
        assertEquals("5000", balance("101"));
        assertEquals("150", balance("102"));
    }

    @Test
    public void commissionListsMobileThenThePickedType() {
        CommissionActivity a = Robolectric.setupActivity(CommissionActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The list opens on mobile operators with 4 rows, first Jio at 2%.
        assertEquals("Jio", rowText(rows(rv, 4), 0, R.id.operatorNameTv));
        assertEquals("2%", rowText(rv, 0, R.id.commissionTv));
        // Choosing DTH in the type dialog reloads the list with 3 rows, first Tata Play.
        a.findViewById(R.id.typeTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dth).performClick();
        assertEquals("Tata Play", rowText(rows(rv, 3), 0, R.id.operatorNameTv));
    }
}
