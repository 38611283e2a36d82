/*
 * Robolectric tests of the home screen, run against the stub server with a session for user 101
 * saved before each test. Each test builds HomeActivity and reads the fragment in frame_container
 * through tab(), which drains the main looper first. The tests cover several behaviours: the home
 * tab's server-filled fields, banners and tile launches; that a rebuilt home view adds no Timer or
 * Volley dispatcher threads; bottom-tab switching with the double-back exit; and that a failed
 * balance check clears the session and returns to login.
 */
package com.business.goter.activity;

import static com.business.goter.Screens.binding;
import static com.business.goter.Screens.hasText;
import static com.business.goter.Screens.saveSession;
import static com.business.goter.Screens.setActiveNetwork;
import static com.business.goter.Screens.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.NetworkDispatcher;
import com.business.goter.R;
import com.business.goter.StubServer;
import com.business.goter.activity.DMT.DmtActivity;
import com.business.goter.databinding.ActivityHomeBinding;
import com.business.goter.databinding.FragmentHomeBinding;
import com.business.goter.fragment.AccountFragment;
import com.business.goter.fragment.AllTransactionHistoryFragment;
import com.business.goter.fragment.HomeFragment;
import com.business.goter.fragment.WalletFragment;
import com.business.goter.utils.PrefrenceManager;

import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Session store on the test application, read after the activity runs to see whether sign-out
     * blanked the user id.
     */
    private final PrefrenceManager session = new PrefrenceManager(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        // The server and session must exist before any HomeActivity is built, since the balance
        // check runs during activity setup.
        StubServer.start();
        saveSession("101", "9876543210");
    }

    /**
     * Fragment commits from setup or tab clicks are posted to the main looper, so idling it first
     * makes the lookup see the current tab rather than the previous one or null.
     */
    private static Fragment tab(HomeActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    @Test
    public void homeTabShowsWalletNewsBannersAndOpensTiles() {
        HomeActivity a = Robolectric.setupActivity(HomeActivity.class);
        FragmentHomeBinding b = DataBindingUtil.getBinding(tab(a).getView());
        // The balance arrives asynchronously, so the test waits for ₹5000 before checking the
        // profile, support number and dist visibility.
        StubServer.waitFor(() -> b.walletBalanceTv.getText().toString().equals("₹5000"));
        assertEquals("Asha Verma", b.nameTv.getText().toString());
        assertEquals("A", b.shortCharcterTV.getText().toString());
        assertEquals("asha@example.com", b.emailTv.getText().toString());
        assertEquals("9876543210", b.mobileTv.getText().toString());
        assertEquals("18001234567", b.SupportTv.getText().toString());
        assertEquals(View.VISIBLE, b.dist.getVisibility());

        // Flash news comes in on its own, so the test waits for non-empty text before checking
        // that its container is visible.
        StubServer.waitFor(() -> b.flashTv.getText().length() > 0);
        assertEquals(View.VISIBLE, b.flashNews.getVisibility());
        assertEquals("Recharges and bill payments are open 24x7.", b.flashTv.getText().toString());

        // Banners count as loaded only once the adapter is set, a page exists and the first page's
        // ImageView has a drawable; 3 pages are expected.
        StubServer.waitFor(() -> b.viewPager.getAdapter() != null && b.viewPager.getChildCount() > 0
                && ((ImageView) b.viewPager.getChildAt(0)).getDrawable() != null);
        assertEquals(3, b.viewPager.getAdapter().getCount());

        // startedBy reports the activity each tile click launched; the electricity tile is
        // identified by its operator_type extra rather than by its class.
        b.llRecharge.performClick();
        assertEquals(RechargeActivity.class.getName(), startedBy(a).getComponent().getClassName());
        b.llElectricity.performClick();
        assertEquals("ElectriCity", startedBy(a).getStringExtra("operator_type"));
        b.llmoneytransfer.performClick();
        assertEquals(DmtActivity.class.getName(), startedBy(a).getComponent().getClassName());
    }

    @Test
    public void supportTileDialsNothingBeforeTheBalanceReplyGivesTheNumber() {
        // With no active network the balance reply carrying the support number cannot arrive, so
        // even with CALL_PHONE granted, clicking the support text must start nothing.
        setActiveNetwork(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        HomeActivity a = Robolectric.setupActivity(HomeActivity.class);
        FragmentHomeBinding b = DataBindingUtil.getBinding(tab(a).getView());
        b.SupportTv.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Counts live threads across the whole JVM that match kind; the test compares counts before
     * and after the view is rebuilt.
     */
    private static long threads(Predicate<Thread> kind) {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && kind.test(t)).count();
    }

    @Test
    public void aNewHomeViewShowsEachBannerOnceAndLeavesNoTimerOrQueueBehind() {
        HomeActivity a = Robolectric.setupActivity(HomeActivity.class);
        Fragment home = tab(a);
        FragmentHomeBinding first = DataBindingUtil.getBinding(home.getView());
        StubServer.waitFor(() -> first.viewPager.getAdapter() != null);
        // java.util.Timer names its threads Timer-N, and Volley request queues run
        // NetworkDispatcher threads.
        Predicate<Thread> timer = t -> t.getName().startsWith("Timer-");
        Predicate<Thread> dispatcher = t -> t instanceof NetworkDispatcher;
        long timers = threads(timer);
        long dispatchers = threads(dispatcher);

        // Detach then attach destroys and recreates the fragment's view while keeping the same
        // fragment object, so the binding read next belongs to a fresh view.
        a.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        FragmentHomeBinding b = DataBindingUtil.getBinding(home.getView());
        // The Timer count may only return to or drop below its baseline, and the dispatcher count
        // must match exactly. An adapter count of 3, not 6, shows the banners were not added
        // twice.
        StubServer.waitFor(() -> b.viewPager.getAdapter() != null && threads(timer) <= timers);
        assertEquals(3, b.viewPager.getAdapter().getCount());
        assertEquals(dispatchers, threads(dispatcher));
    }

    @Test
    public void tabsSwapTheirScreenAndHighlightAndBackTwiceExits() {
        HomeActivity a = Robolectric.setupActivity(HomeActivity.class);
        ActivityHomeBinding b = binding(a);
        // The five arrays are parallel by index: clicking tabs[t] must show screens[t], load
        // selected[t] into icons[t], and turn labels[t] primary while every other label is grey.
        // The loop ends on the home tab.
        View[] tabs = {b.walletLl, b.historyLl, b.moreLl, b.homeLl};
        Class<?>[] screens = {WalletFragment.class, AllTransactionHistoryFragment.class, AccountFragment.class, HomeFragment.class};
        ImageView[] icons = {b.walletIv, b.historyIv, b.moreIv, b.homeIv};
        int[] selected = {R.drawable.ic_wallet_selected, R.drawable.ic_transaction_history_seleted,
                R.drawable.ic_account_selected, R.drawable.ic_home_selected};
        TextView[] labels = {b.walletTv, b.historyTv, b.moreTv, b.homeTv};
        int primary = ContextCompat.getColor(a, R.color.colorPrimary);
        for (int t = 0; t < tabs.length; t++) {
            tabs[t].performClick();
            assertEquals(screens[t], tab(a).getClass());
            // The drawable's shadow reports the resource id it was loaded from.
            assertEquals(selected[t], shadowOf(icons[t].getDrawable()).getCreatedFromResId());
            for (int l = 0; l < labels.length; l++) {
                assertEquals(l == t ? primary : ContextCompat.getColor(a, R.color.grey), labels[l].getCurrentTextColor());
            }
        }

        // The first back press must only show the exit hint and leave the activity running; idling
        // lets the hint post before the decor view is searched, and the second press finishes the
        // activity.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertTrue(hasText(a.getWindow().getDecorView(), "Press again to Exit"));
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedBalanceCheckSignsOut() {
        // Overrides setUp's session with user 999, for whom the balance check fails, so setup
        // alone must launch LoginActivity, finish home and blank the stored user id.
        saveSession("999", "9000000009");
        HomeActivity a = Robolectric.setupActivity(HomeActivity.class);
        Intent login = startedBy(a);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("", session.fetchUserId());
    }
}
