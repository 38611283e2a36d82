/*
 * Checks the account tab of HomeActivity and the screens it leads to, against StubServer with user
 * 101 saved before each test. account taps the more tab, idles the main looper so the fragment
 * transaction commits, then takes the data binding of the fragment in frame_container. Tests check
 * the profile fields and the screen each row opens, the logout dialog that ends the session, the
 * policy web view's URL, and the KYC flow from choosing a document to the upload toast. startedBy
 * reads the intent each click started, so clicks and checks alternate one by one.
 */
package com.business.goter.fragment;

import static com.business.goter.Screens.binding;
import static com.business.goter.Screens.saveSession;
import static com.business.goter.Screens.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.StubServer;
import com.business.goter.activity.ChangeMpinActivity;
import com.business.goter.activity.ChangePasswordActivity;
import com.business.goter.activity.EditProfileActivity;
import com.business.goter.activity.HelpSupportActivity;
import com.business.goter.activity.HomeActivity;
import com.business.goter.activity.KycUploadActivity;
import com.business.goter.activity.LoginActivity;
import com.business.goter.activity.PolicyActivity;
import com.business.goter.databinding.ActivityKycUploadBinding;
import com.business.goter.databinding.ActivityPolicyBinding;
import com.business.goter.databinding.FragmentAccountBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.utils.PrefrenceManager;

import java.io.ByteArrayInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Reads the same stored session that saveSession wrote, so the logout test can see it cleared.
     */
    private final PrefrenceManager session = new PrefrenceManager(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        saveSession("101", "9876543210");
    }

    private static FragmentAccountBinding account(HomeActivity home) {
        home.findViewById(R.id.more_ll).performClick();
        // Without idling, the fragment swap is still queued and frame_container holds no account
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(home.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView());
    }

    @Test
    public void accountShowsTheProfileAndItsRowsOpenTheirScreens() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        FragmentAccountBinding b = account(home);
        // The name arriving marks the profile reply as bound; the fields checked next come from
        // the same reply.
        StubServer.waitFor(() -> b.nameTv.getText().toString().equals("Asha Verma"));
        // The first letter of "Asha Verma" gives "A".
        assertEquals("A", b.shortCharcterTV.getText().toString());
        assertEquals("asha@example.com", b.emailTv.getText().toString());
        assertEquals("9876543210", b.mobileTv.getText().toString());
        // Only the prefix is checked, so whatever follows ₹5000 is left free.
        assertTrue(b.walletBalTv.getText().toString().startsWith("₹5000"));

        // rows and screens are paired by index; each click is checked before the next one.
        View[] rows = {b.editTv, b.changePassword, b.changempin, b.helpSupport, b.policy, b.kycDocument};
        Class<?>[] screens = {EditProfileActivity.class, ChangePasswordActivity.class, ChangeMpinActivity.class,
                HelpSupportActivity.class, PolicyActivity.class, KycUploadActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals(screens[i].getName(), startedBy(home).getComponent().getClassName());
        }
        b.share.performClick();
        Intent share = startedBy(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text has to end with the app's store id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.business.goter"));
        b.rateApp.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.business.goter", startedBy(home).getDataString());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        account(home).signout.performClick();
        // The sign-out asks for confirmation first; the yes button in that dialog carries out the
        // logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        Intent login = startedBy(home);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flags are compared exactly, so FLAG_ACTIVITY_CLEAR_TOP must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, login.getFlags());
        assertTrue(home.isFinishing());
        // After logout the stored user id reads back empty.
        assertEquals("", session.fetchUserId());
    }

    @Test
    public void policyPageLoadsInTheWebView() {
        PolicyActivity a = Robolectric.setupActivity(PolicyActivity.class);
        ActivityPolicyBinding b = binding(a);
        assertEquals(AppGlobalUrl.privacy_policy, shadowOf(b.webView).getLastLoadedUrl());
    }

    @Test
    public void kycUploadSendsTheChosenDocument() {
        KycUploadActivity a = Robolectric.setupActivity(KycUploadActivity.class);
        ActivityKycUploadBinding b = binding(a);
        b.uploadBtn.performClick();
        // Uploading before any choice gives a toast instead of a request.
        assertEquals("Please choose a document first", ShadowToast.getTextOfLatestToast());

        b.chooseBtn.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri doc = Uri.parse("content://docs.example/document/pan.png");
        // Registering a stream for the URI lets the content resolver open it; the document is
        // three bytes.
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(doc, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Delivers the picked URI to the activity as if the system picker had returned RESULT_OK.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(doc));
        b.uploadBtn.performClick();
        StubServer.waitFor(() -> ShadowToast.getTextOfLatestToast().contains("uploaded"));
        // pan.png in the expected text is the URI's last path segment.
        assertEquals("Document pan.png uploaded, verification pending", ShadowToast.getTextOfLatestToast());
    }
}
