/*
 * Binds each history adapter on its own, with models built in the test, and turns a row's text,
 * text colour and card background into plain words. rows creates and binds a fresh holder for each
 * position under a shared RecyclerView parent. colour maps an ARGB value back to one of four named
 * colours, and the card is named by the drawable resource it came from, with the card_shape_
 * prefix removed. No server is involved: every expectation comes from the adapters' own status
 * rules.
 */
package com.business.goter.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.model.BalanceHistoryModel;
import com.business.goter.model.ComplaintHistoryModel;
import com.business.goter.model.ImpsHistoryModel;
import com.business.goter.model.PaymentHistoryModel;
import com.business.goter.model.PayoutHistoryModel;
import com.business.goter.model.TransactionHistoryModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The row rules the history screens rest on: status to label, text colour and card, the debit or
 * credit sign, the complaint states.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryRowRulesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Serves only as the parent that holders are inflated into.
     */
    private final RecyclerView parent = new RecyclerView(ctx);

    {
        // The initializer gives the parent its layout manager before any holder is created against
        // it.
        parent.setLayoutManager(new LinearLayoutManager(ctx));
    }

    /** Each row as "text colour card" for the view id; colour and card by name. */
    private String rows(RecyclerView.Adapter<?> adapter, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder vh = adapter.createViewHolder(parent, 0);
            ((RecyclerView.Adapter) adapter).bindViewHolder(vh, i);
            TextView tv = vh.itemView.findViewById(id);
            View card = vh.itemView.findViewById(R.id.lltype);
            out.add(tv.getText() + " " + colour(tv.getCurrentTextColor())
                    + (card == null ? "" : " " + ctx.getResources().getResourceEntryName(
                    shadowOf(card.getBackground()).getCreatedFromResId()).replace("card_shape_", "")));
        }
        return String.join(", ", out);
    }

    private String colour(int argb) {
        // The first matching colour wins, and a colour outside these four reads as "other".
        for (int c : new int[]{R.color.green, R.color.red, R.color.yellow, R.color.black}) {
            if (ContextCompat.getColor(ctx, c) == argb) {
                return ctx.getResources().getResourceEntryName(c);
            }
        }
        return "other";
    }

    @Test
    public void balanceRowsSignDebitsAndCredits() {
        List<BalanceHistoryModel> list = new ArrayList<>();
        // Dr and RT both give a minus sign and red, Cr a plus sign and green; amount "50" shows as
        // "-₹50" or "+₹50".
        for (String type : new String[]{"Dr", "RT", "Cr"}) {
            BalanceHistoryModel m = new BalanceHistoryModel();
            m.setType(type);
            m.setAmount("50");
            list.add(m);
        }
        assertEquals("-₹50 red, -₹50 red, +₹50 green", rows(new BalanceHistoryAdapter(list, ctx), R.id.AmountTV));
    }

    @Test
    public void complaintStates() {
        List<ComplaintHistoryModel> list = new ArrayList<>();
        // The types are given out of order, so the result shows each label follows the value ("0"
        // Open, "2" Inproccess, "1" Closed), not the row position.
        for (String type : new String[]{"0", "2", "1"}) {
            ComplaintHistoryModel m = new ComplaintHistoryModel();
            m.setType(type);
            list.add(m);
        }
        assertEquals("Open green green, Inproccess black yellow, Closed green red",
                rows(new ComplaintHistoryAdapter(list, ctx), R.id.typeTv));
    }

    @Test
    public void paymentAndPayoutStatuses() {
        List<PaymentHistoryModel> payments = new ArrayList<>();
        List<PayoutHistoryModel> payouts = new ArrayList<>();
        for (String s : new String[]{"Success", "Refunded", "Pending"}) {
            PaymentHistoryModel m = new PaymentHistoryModel();
            m.setPStatus(s);
            payments.add(m);
        }
        // Payout statuses are given in a different case from payments, yet map to the same colours
        // and cards.
        for (String s : new String[]{"SUCCESS", "PENDING", "Failed"}) {
            PayoutHistoryModel m = new PayoutHistoryModel();
            m.setPStatus(s);
            payouts.add(m);
        }
        assertEquals("Success green green, Refunded yellow yellow, Pending red red",
                rows(new PaymentHistoryAdapter(payments, ctx), R.id.PStatusTv));
        assertEquals("SUCCESS green green, PENDING yellow yellow, Failed red red",
                rows(new PayoutHistoryAdapter(payouts, ctx), R.id.PStatusTv));
    }

    @Test
    public void impsPendingIsShownAsNotSuccess() {
        List<ImpsHistoryModel> list = new ArrayList<>();
        // Only "success" is green; "Pending" is shown red like a failure.
        for (String s : new String[]{"success", "Pending"}) {
            ImpsHistoryModel m = new ImpsHistoryModel();
            m.setPStatus(s);
            list.add(m);
        }
        assertEquals("success green green, Pending red red", rows(new ImpsHistoryAdapter(list, ctx), R.id.PStatusTv));
    }

    @Test
    public void transactionStatusesAndRowTap() {
        List<TransactionHistoryModel> list = new ArrayList<>();
        for (String s : new String[]{"Success", "Failed", "Disputed"}) {
            TransactionHistoryModel m = new TransactionHistoryModel();
            m.setRStatus(s);
            list.add(m);
        }
        // A one-element array lets the click lambda record the position it receives.
        int[] tapped = {-1};
        TransactionHistoryAdapter adapter = new TransactionHistoryAdapter(list, ctx, position -> tapped[0] = position);
        assertEquals("Success green green, Failed red red, Disputed yellow yellow", rows(adapter, R.id.PStatusTv));
        RecyclerView.ViewHolder vh = adapter.createViewHolder(parent, 0);
        // The cast gives bindViewHolder the adapter's own holder type.
        adapter.bindViewHolder((TransactionHistoryAdapter.HistoryViewHolde) vh, 2);
        // Tapping the holder bound at position 2 passes 2 to the listener.
        vh.itemView.performClick();
        assertEquals(2, tapped[0]);
    }
}
