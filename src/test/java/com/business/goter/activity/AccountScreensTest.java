package com.business.goter.activity;

import static com.business.goter.StubServer.waitFor;
import static com.business.goter.activity.RechargeTest.next;
import static com.business.goter.activity.SignInTest.binding;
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
import com.business.goter.network.AppGlobalUrl;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        RechargeTest.login("101", "9876543210");
    }

    /** The stub server's answer to a JSON post, to see its state. */
    static JSONObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppGlobalUrl.BaseUrl + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
    }

    static String signIn(String mobile, String password) throws Exception {
        return post("login.php", "{\"mobileNumber\":\"" + mobile + "\",\"password\":\"" + password
                + "\",\"deviceId\":\"x\"}").getString("Status");
    }

    static String balance(String userId) throws Exception {
        return post("UserData.php", "{\"userId\":\"" + userId + "\"}").getString("Balance");
    }

    static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void set(EditText et, String text) {
        et.setText(text);
    }

    /** Waits for the list to show that many rows, lays it out and returns it. */
    static RecyclerView rows(RecyclerView rv, int count) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 3000);
        return rv;
    }

    static String rowText(RecyclerView rv, int pos, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void editedProfileComesBackOnTheNextLoad() {
        ActivityEditProfileBinding b = binding(Robolectric.setupActivity(EditProfileActivity.class));
        waitFor(() -> b.nameEt.getText().toString().equals("Asha Verma"));
        assertEquals("Pune", b.cityEt.getText().toString());
        set(b.nameEt, "Asha V");
        set(b.cityEt, "Mumbai");
        set(b.gstEt, "27AAAAA0000A1Z5");
        b.btnupdate.performClick();
        toast("Profile updated successfully");

        ActivityEditProfileBinding again = binding(Robolectric.setupActivity(EditProfileActivity.class));
        waitFor(() -> again.nameEt.getText().toString().equals("Asha V"));
        assertEquals("Mumbai", again.cityEt.getText().toString());
        assertEquals("27AAAAA0000A1Z5", again.gstEt.getText().toString());
        assertEquals("Asha Stores", again.legalNameEt.getText().toString());
    }

    static ActivityChangePasswordBinding changePassword(String old, String pass, String confirm) {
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
        toast("Password changed successfully");
        assertEquals("", b.newpassword.getText().toString());
        assertEquals("1", signIn("9876543210", "fresh789"));
        assertEquals("0", signIn("9876543210", "secret123"));
    }

    @Test
    public void blankMismatchedOrWrongPasswordChangesNothing() throws Exception {
        ActivityChangePasswordBinding b = changePassword("", "fresh789", "fresh789");
        assertEquals("Old password should not be blank", b.oldPassword.getError());
        b = changePassword("secret123", "fresh789", "other789");
        assertEquals("Confirm password did't not match", b.confrmPassword.getError());
        assertNull(ShadowToast.getTextOfLatestToast());
        changePassword("wrong", "fresh789", "fresh789");
        toast("Old password does not match");
        assertEquals("1", signIn("9876543210", "secret123"));
        assertEquals("0", signIn("9876543210", "other789"));
    }

    static void changeMpin(String password, String mpin) {
        ActivityChangeMpinBinding b = binding(Robolectric.setupActivity(ChangeMpinActivity.class));
        set(b.passwordEt, password);
        set(b.mpinEt, mpin);
        b.btnchangeMpin.performClick();
    }

    static String transfer(String mpin, String amount) throws Exception {
        return post("baltransfer.php", "{\"userId\":\"101\",\"Mobile\":\"9123456780\",\"type\":\"mbal\",\"amount\":\""
                + amount + "\",\"Mpin\":\"" + mpin + "\"}").getString("status");
    }

    @Test
    public void newMpinIsTheOnePaymentsCheck() throws Exception {
        changeMpin("wrong", "5678");
        toast("Invalid password");
        changeMpin("secret123", "5678");
        toast("MPIN changed successfully");
        assertEquals("FAILED", transfer("1234", "10"));
        assertEquals("SUCCESS", transfer("5678", "10"));
    }

    @Test
    public void supportLoadsContactsTakesComplaintsAndCalls() throws Exception {
        HelpSupportActivity a = Robolectric.setupActivity(HelpSupportActivity.class);
        ActivityHelpSupportBinding b = binding(a);
        waitFor(() -> b.supportNo.getText().toString().equals("18001234567"));
        assertEquals("919876500000", b.whatsappNo.getText().toString());
        assertEquals("support@example.com", b.email.getText().toString());

        set(b.txnIdTv, "RC2403050001");
        set(b.message, "Recharge not received");
        b.btnsubmit.performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("registered"));
        assertEquals("", b.txnIdTv.getText().toString());
        String history = post("complaint-history.php", "{\"userId\":\"101\",\"txnId\":\"RC2403050001\"}").toString();
        assertTrue(history.contains("Recharge not received"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        b.careNumber.performClick();
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:18001234567", call.getDataString());

        ComponentName wa = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(wa);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(wa, filter);
        b.whatsapp.performClick();
        assertEquals("https://api.whatsapp.com/send?phone=919876500000&text=Hello", next().getDataString());
    }

    @Test
    public void complaintOnUnknownTransactionIsRefused() throws Exception {
        ActivityHelpSupportBinding b = binding(Robolectric.setupActivity(HelpSupportActivity.class));
        set(b.txnIdTv, "RC2403100003");
        set(b.message, "Not mine");
        b.btnsubmit.performClick();
        toast("Invalid transaction id");
        assertEquals("RC2403100003", b.txnIdTv.getText().toString());
        assertFalse(post("complaint-history.php", "{\"userId\":\"101\",\"fromDate\":\"2000-01-01\",\"toDate\":\"2999-01-01\"}")
                .toString().contains("Not mine"));
    }

    static AddUserActivity addUser(String email) {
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
        toast("User added successfully");
        assertTrue(a.isFinishing());
        assertEquals("1", signIn("9000000001", "mira@789"));
        assertEquals(2, post("userslist.php", "{\"userId\":\"101\"}").getJSONArray("data").length());
    }

    @Test
    public void invalidEmailAddsNoUser() throws Exception {
        AddUserActivity a = addUser("mira@example");
        assertEquals("Enter valid email id", ((ActivityAdduserBinding) binding(a)).txtUserEmail.getError());
        assertFalse(a.isFinishing());
        assertEquals("0", signIn("9000000001", "mira@789"));
    }

    /** Opens the users screen, picks the first child and submits a transfer; returns the result dialog. */
    static Dialog transferOnScreen(ActivityUserListBinding b, String amount, String mpin) {
        rows(b.recyclerView, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Ravi Shah", ((TextView) d.findViewById(R.id.nameTv)).getText().toString());
        set(d.findViewById(R.id.amountEt), amount);
        set(d.findViewById(R.id.mpinEt), mpin);
        d.findViewById(R.id.btnsubmit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.remarks_tv) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String remarks(Dialog d) {
        return ((TextView) d.findViewById(R.id.remarks_tv)).getText().toString();
    }

    @Test
    public void usersListSearchAndTransferMovesBothBalances() throws Exception {
        UsersActivity a = Robolectric.setupActivity(UsersActivity.class);
        ActivityUserListBinding b = binding(a);
        assertEquals("₹150", rowText(rows(b.recyclerView, 1), 0, R.id.balTv));

        set(b.searchEdtText, "0000");
        b.btnSerachIv.performClick();
        toast("No user found");
        assertEquals(View.VISIBLE, b.tvNoData.getVisibility());
        set(b.searchEdtText, "91234");
        b.btnSerachIv.performClick();
        rows(b.recyclerView, 1);
        assertEquals(View.GONE, b.tvNoData.getVisibility());

        Dialog done = transferOnScreen(b, "100", "1234");
        assertEquals(View.VISIBLE, done.findViewById(R.id.sucess_iv).getVisibility());
        assertTrue(remarks(done).startsWith("₹100 transferred to Ravi Shah"));
        b.recyclerView.setAdapter(null);
        done.findViewById(R.id.back_btn).performClick();
        assertEquals("₹250", rowText(rows(b.recyclerView, 1), 0, R.id.balTv));
        assertEquals("4900", balance("101"));

        b.addbenIv.performClick();
        assertEquals(AddUserActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void wrongMpinOrShortBalanceMovesNothing() throws Exception {
        ActivityUserListBinding b = binding(Robolectric.setupActivity(UsersActivity.class));
        Dialog d = transferOnScreen(b, "100", "9999");
        assertEquals(View.VISIBLE, d.findViewById(R.id.failure_iv).getVisibility());
        assertEquals("Invalid MPIN", remarks(d));
        assertEquals("Insufficient balance", remarks(transferOnScreen(b, "5000.01", "1234")));
        assertEquals("5000", balance("101"));
        assertEquals("150", balance("102"));
    }

    @Test
    public void commissionListsMobileThenThePickedType() {
        CommissionActivity a = Robolectric.setupActivity(CommissionActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        assertEquals("Jio", rowText(rows(rv, 4), 0, R.id.operatorNameTv));
        assertEquals("2%", rowText(rv, 0, R.id.commissionTv));
        a.findViewById(R.id.typeTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dth).performClick();
        assertEquals("Tata Play", rowText(rows(rv, 3), 0, R.id.operatorNameTv));
    }
}
