/*
 * Runs each history screen against StubServer through one sequence: open on today, pick 5 and 8
 * March 2024 in the date dialogs, compare the rows, then search an id and compare again. Field a
 * holds the screen under test and is shared by open, settle, pick, rows and check, so open has to
 * run first. rows reads one chosen TextView from every laid-out row and joins the texts with
 * spaces, so a whole list becomes one string to compare. Further tests cover the offline spinner
 * and the tiles of AllTransactionHistoryFragment that start each screen.
 */
package com.business.goter.activity.history;

import static com.business.goter.Screens.assertSpinnerStopsAfterLoadAndSwipe;
import static com.business.goter.Screens.layOut;
import static com.business.goter.Screens.saveSession;
import static com.business.goter.Screens.setActiveNetwork;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.business.goter.R;
import com.business.goter.StubServer;
import com.business.goter.activity.EarningActivity;
import com.business.goter.activity.TransactionDetailsActivity;
import com.business.goter.activity.btReportActivity;
import com.business.goter.fragment.AllTransactionHistoryFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each history screen opens on today (nothing seeded then), lists 5 to 8 Mar 2024 when that range
 * is picked, and finds a transaction id within that range by search.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreensTest {
    /**
     * Set by open and read by every other helper; each test replaces it.
     */
    private Activity a;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        saveSession("101", "9876543210");
    }

    private void open(Class<? extends Activity> screen) {
        a = Robolectric.buildActivity(screen).setup().get();
        // Readiness is the no-data view becoming visible, because the opening range has no rows to
        // wait for.
        StubServer.waitFor(() -> a.findViewById(R.id.tv_noData).getVisibility() == View.VISIBLE);
    }

    private void settle() {
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipeContainer);
        // The swipe spinner shows while a reload is in flight; once it stops, the list holds the
        // reply for the new dates or search.
        StubServer.waitFor(() -> !swipe.isRefreshing());
    }

    private void pick(int dateView, int day) {
        a.findViewById(dateView).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 2 is March; day 5 gives 5 Mar 2024.
        d.updateDate(2024, 2, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the dialog's date callback and the request it starts before
        // settle polls the spinner.
        shadowOf(Looper.getMainLooper()).idle();
        settle();
    }

    /** The text of the given view in each shown row, or "none" when the list is hidden. */
    private String rows(int id) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // A hidden list yields "none", so a range or search that finds nothing compares as that
        // word.
        if (rv.getVisibility() != View.VISIBLE) {
            return "none";
        }
        // RecyclerView only creates child views for rows that fit, so the list is laid out with
        // ample room before the children are counted.
        layOut(rv, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        }
        return String.join(" ", out);
    }

    private void check(Class<? extends Activity> screen, int id, String inRange, String search, String found) {
        open(screen);
        pick(R.id.from_date_txtView, 5);
        // The end date is opened from the image view, while the start date is opened from the text
        // view.
        pick(R.id.to_date_imgView, 8);
        assertEquals(inRange, rows(id));
        ((EditText) a.findViewById(R.id.search_edtText)).setText(search);
        a.findViewById(R.id.btn_serach_iv).performClick();
        settle();
        assertEquals(found, rows(id));
    }

    @Test
    public void transactionHistoryListsAndOpensDetails() {
        check(TransactionHistoryActivity.class, R.id.txnIdTv, "RC2403050001 RC2403060001 DT2403060002 AM2403060003 "
                + "DM2403070001 BT2403070002 PO2403080001", "DT2403060002", "DT2403060002");
        ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TransactionDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DT2403060002", next.getStringExtra("txnId"));
    }

    @Test
    public void balanceHistory() {
        // Ids repeat in this list, so the joined string keeps each row, nine in all.
        check(BalanceHistoryActivity.class, R.id.txnIdTv, "RC2403050001 RC2403050001 RC2403060001 RC2403060001 "
                + "DT2403060002 AM2403060003 DM2403070001 BT2403070002 PO2403080001", "AM2403060003", "AM2403060003");
    }

    @Test
    public void gatewayWalletHistory() {
        check(DmtbalanceHistoryActivity.class, R.id.txnIdTv, "GW2403060002", "GW2403060002", "GW2403060002");
    }

    @Test
    public void impsHistory() {
        check(ImpsHistoryActivity.class, R.id.txnIdTv, "DM2403070001", "DM2403070001", "DM2403070001");
    }

    @Test
    public void paymentHistory() {
        check(PaymentHistoryActivity.class, R.id.txnIdTv, "AM2403060003", "AM2403060003", "AM2403060003");
        assertEquals("Success", rows(R.id.PStatusTv));
    }

    @Test
    public void payoutHistory() {
        check(PayoutHistoryActivity.class, R.id.txnIdTv, "PO2403080001", "PO2403080001", "PO2403080001");
    }

    @Test
    public void complaintsWithReplies() {
        // Complaints are compared by reply text; the search on DT2403060002 leaves the one reply
        // "Checking with operator".
        check(ComplaintActivity.class, R.id.ReplyTv, "Amount refunded to wallet Checking with operator",
                "DT2403060002", "Checking with operator");
        // This reads the status of the single row left by the search.
        assertEquals("Inproccess", rows(R.id.typeTv));
    }

    @Test
    public void dayBookGivesOneRowPerDay() {
        // Day book rows are compared by date, one per day from 5 to 8 March; searching
        // DM2403070001 leaves only its day, 07 Mar 2024.
        check(DayBookActivity.class, R.id.txnDateTv, "05 Mar 2024 06 Mar 2024 07 Mar 2024 08 Mar 2024",
                "DM2403070001", "07 Mar 2024");
    }

    @Test
    public void balanceTransferReport() {
        check(btReportActivity.class, R.id.txnIdTv, "BT2403070002", "BT2403070002", "BT2403070002");
    }

    @Test
    public void earnings() {
        check(EarningActivity.class, R.id.txnIdTv, "RC2403050001", "RC2403050001", "RC2403050001");
    }

    @Test
    public void offlineLoadAndSwipeStopTheSpinner() {
        setActiveNetwork(null);
        // The same offline spinner check runs for five of the history screens.
        for (Class<? extends Activity> screen : List.of(TransactionHistoryActivity.class, BalanceHistoryActivity.class,
                DmtbalanceHistoryActivity.class, ImpsHistoryActivity.class, PaymentHistoryActivity.class)) {
            assertSpinnerStopsAfterLoadAndSwipe(Robolectric.buildActivity(screen).setup().get());
        }
    }

    @Test
    public void historyTabTilesOpenTheirScreens() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AllTransactionHistoryFragment()).commitNow();
        // tiles and screens are paired by index, so both arrays must keep the same order and
        // length.
        int[] tiles = {R.id.alltransaction, R.id.balance, R.id.payment, R.id.imps, R.id.aepspayout, R.id.complaint, R.id.DayBook};
        Class<?>[] screens = {TransactionHistoryActivity.class, BalanceHistoryActivity.class, PaymentHistoryActivity.class,
                ImpsHistoryActivity.class, PayoutHistoryActivity.class, ComplaintActivity.class, DayBookActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            host.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent its own click started.
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
