package com.business.goter;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.business.goter.utils.PrefrenceManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Helpers the screen tests share. */
public final class Screens {
    private Screens() {
    }

    /** Saves that user's session, as signing in does. */
    public static void saveSession(String userId, String mobile) {
        // Only the user id and mobile are saved; the email and the logged-in flag stay unset.
        new PrefrenceManager(RuntimeEnvironment.getApplication()).saveLoginResponseDetails(userId, mobile);
    }

    /** The data binding of the activity's layout. */
    public static <T extends ViewDataBinding> T binding(Activity a) {
        // The first child of android.R.id.content is the view the activity set as its content.
        // getBinding returns null if that layout was not bound with DataBindingUtil.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The intent of the next activity that a started, once it has started one. */
    public static Intent startedBy(Activity a) {
        // peek waits without consuming the intent; getNext then removes it, so a second call waits
        // for a further start.
        StubServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Waits until the latest toast shows that text. */
    public static void waitForToast(String text) {
        // Only the latest toast is compared, so an earlier toast with the same text does not
        // satisfy the wait.
        StubServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The text of the TextView with that id on the screen. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with that id under v. */
    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Whether a TextView under v contains the text. */
    public static boolean hasText(View v, String text) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString().contains(text);
        }
        // The loop condition repeats the instanceof check, so a plain View that is not a TextView
        // returns false at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Sets the active network that NetworkConnectionCheck sees (null: offline); gives back the one before. */
    public static NetworkInfo setActiveNetwork(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The returned info lets a test restore the previous network so that later tests are not
        // left offline.
        NetworkInfo before = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(info);
        return before;
    }

    /** Asserts that the list screen's refresh spinner is off after its first load and after a swipe. */
    public static void assertSpinnerStopsAfterLoadAndSwipe(Activity a) {
        // Idling first lets the initial load's replies run before the spinner is checked.
        shadowOf(Looper.getMainLooper()).idle();
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipeContainer);
        String screen = a.getClass().getSimpleName();
        assertFalse(screen, swipe.isRefreshing());
        // As a swipe does: the layout turns its spinner on, then calls onRefresh().
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) a).onRefresh();
        assertFalse(screen, swipe.isRefreshing());
    }

    /** Measures the list 800 wide and that high and lays it out, so its rows exist. */
    public static void layOut(RecyclerView rv, int height) {
        // EXACTLY specs fix the size; the RecyclerView creates rows only once it has been measured
        // and laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, height);
    }
}
