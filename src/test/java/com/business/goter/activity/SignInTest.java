/*
 * Robolectric tests of sign-in, OTP verification, registration and password reset against the stub
 * server, with no session saved beforehand. signIn() builds LoginActivity and submits a mobile and
 * password. onSeededDevice() sets ANDROID_ID to device-101, and on that device sign-in skips the
 * OTP step, while without it sign-in goes to VerifyOtpActivity. Outcomes are read from the
 * launched intent and its flags, toasts, field errors and the session store.
 */
package com.business.goter.activity;

import static com.business.goter.Screens.binding;
import static com.business.goter.Screens.startedBy;
import static com.business.goter.Screens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.business.goter.StubServer;
import com.business.goter.databinding.ActivityForgotPasswordBinding;
import com.business.goter.databinding.ActivityLoginBinding;
import com.business.goter.databinding.ActivityRegisterBinding;
import com.business.goter.databinding.ActivityVerifyOtpBinding;
import com.business.goter.utils.PrefrenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String MOBILE = "9876543210";
    /**
     * Session store on the test application, checked for the user id and email a sign-in saved.
     */
    private final PrefrenceManager session = new PrefrenceManager(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        StubServer.start();
    }

    private static LoginActivity signIn(String mobile, String password) {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        ActivityLoginBinding b = binding(a);
        b.edtMobile.setText(mobile);
        b.edtPassword.setText(password);
        b.signin1.performClick();
        return a;
    }

    private static void onSeededDevice() {
        // Must run before signIn; without it the device is unknown and sign-in routes to the OTP
        // screen.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.ANDROID_ID, "device-101");
    }

    @Test
    public void knownDeviceGoesStraightHome() {
        onSeededDevice();
        Intent next = startedBy(signIn(MOBILE, "secret123"));
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // NEW_TASK with CLEAR_TASK drops the login screen from the task; the flags must match
        // exactly.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
        assertEquals("101", session.fetchUserId());
        assertEquals("asha@example.com", session.fetchEmail());
    }

    @Test
    public void newDeviceSignsInWithTheOtpAndIsThenKnown() {
        // On an unknown device the password is passed on to the OTP screen and no session is
        // stored yet.
        Intent otpScreen = startedBy(signIn(MOBILE, "secret123"));
        assertEquals(VerifyOtpActivity.class.getName(), otpScreen.getComponent().getClassName());
        assertEquals("secret123", otpScreen.getStringExtra("password"));
        assertEquals("", session.fetchUserId());

        VerifyOtpActivity v = Robolectric.buildActivity(VerifyOtpActivity.class, otpScreen).setup().get();
        ActivityVerifyOtpBinding b = binding(v);
        // A wrong OTP only toasts "Invalid OTP" and launches nothing; lastOtp then supplies the
        // code the server recorded for this mobile.
        b.edtOtp.setText("000000");
        b.btnVerify.performClick();
        waitForToast("Invalid OTP");
        assertNull(shadowOf(v).getNextStartedActivity());

        b.edtOtp.setText(StubServer.lastOtp(MOBILE));
        b.btnVerify.performClick();
        assertEquals(HomeActivity.class.getName(), startedBy(v).getComponent().getClassName());
        assertEquals("101", session.fetchUserId());

        // Signing in again without seeding goes straight home, so a verified OTP makes the device
        // known.
        Intent again = startedBy(signIn(MOBILE, "secret123"));
        assertEquals(HomeActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        onSeededDevice();
        LoginActivity a = signIn(MOBILE, "wrong");
        // The failure toast arrives asynchronously, so the test waits for any toast before
        // comparing its text.
        StubServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("", session.fetchUserId());
    }

    @Test
    public void blankFieldsShowTheirErrors() {
        LoginActivity a = signIn("", "secret123");
        ActivityLoginBinding b = binding(a);
        assertEquals("Mobile number should not be blank", b.edtMobile.getError().toString());
        b.edtMobile.setText(MOBILE);
        // A whitespace-only password counts as blank and produces the same error as an empty one.
        b.edtPassword.setText("  ");
        b.signin1.performClick();
        assertEquals("Password should not be blank", b.edtPassword.getError().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void signUpThenTheNewUserSignsIn() {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        ActivityLoginBinding lb = binding(a);
        StubServer.waitFor(() -> lb.signinline.getVisibility() == View.VISIBLE);
        lb.signup.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), i.getComponent().getClassName());

        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class, i).setup().get();
        ActivityRegisterBinding b = binding(r);
        b.edtName.setText("Meena Rao");
        b.btnRegister.performClick();
        // With only the name filled, registration stops at the email error and sends nothing.
        assertEquals("Email should not be blank", b.edtEmail.getError().toString());
        b.edtEmail.setText("meena@example.com");
        b.edtMobile.setText("9000000001");
        b.edtPassword.setText("meena789");
        b.btnRegister.performClick();
        // A successful registration finishes the screen. The new user signs in on an unknown
        // device, so the next step is OTP.
        StubServer.waitFor(r::isFinishing);
        assertEquals("Registration successful, please sign in", ShadowToast.getTextOfLatestToast());

        Intent next = startedBy(signIn("9000000001", "meena789"));
        assertEquals(VerifyOtpActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void forgotPasswordSendsANewOneThatSignsIn() {
        ForgotPasswordActivity f = Robolectric.setupActivity(ForgotPasswordActivity.class);
        ActivityForgotPasswordBinding b = binding(f);
        b.edtForgotPassword.setText("9000000000");
        b.btnSendPassword.performClick();
        // For 9000000000 the reset shows passwordFail and launches nothing.
        StubServer.waitFor(() -> b.passwordFail.getVisibility() == View.VISIBLE);
        assertNull(shadowOf(f).getNextStartedActivity());

        b.edtForgotPassword.setText(MOBILE);
        b.btnSendPassword.performClick();
        Intent login = startedBy(f);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(View.VISIBLE, b.passwordSuccess.getVisibility());

        onSeededDevice();
        // The new password is whatever lastOtp returns for this mobile, and on the seeded device
        // it leads straight home.
        assertTrue(startedBy(signIn(MOBILE, StubServer.lastOtp(MOBILE))).getComponent().getClassName()
                .endsWith("HomeActivity"));
    }
}
