package com.business.goter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.model.PayoutHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

/**
 * Shows payout rows; the status picks a green, yellow or red card and text colour.
 */
public class PayoutHistoryAdapter extends RecyclerView.Adapter<PayoutHistoryAdapter.HistoryViewHolde> {

    // Define the list to display
    private List<PayoutHistoryModel> modelList;
    private Context context;


    /**
     * The list is stored unchecked and by reference, so its elements must be PayoutHistoryModel
     * and later changes need a notify call.
     */
    public PayoutHistoryAdapter(List modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    // --------- 1. Overridden Methods ---------

    // This method is automatically called whenever each item in the RecyclerView is created on the screen.

    @Override
    public HistoryViewHolde onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payout_history_item, viewGroup, false);
        HistoryViewHolde historyViewHolde = new HistoryViewHolde(view);
        // Runs only when a holder is created, so recycled rows do not animate again.
        Utility.setScaleAnimation(view);
        return historyViewHolde;

    }

    // This method is called for each item in the RecyclerView when you scroll up or down the screen.

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolde holde, final int i) {
        String txndate = modelList.get(i).getTxnDate();
        String amount = modelList.get(i).getAmount();
        // pstatus must not be null, because equalsIgnoreCase is called on it below.
        String pstatus = modelList.get(i).getPStatus();
        String fees = modelList.get(i).getFees();

        holde.txnIdTv.setText(modelList.get(i).getTxnId());
        holde.BNameTv.setText(modelList.get(i).getBName());
        holde.BNumberTv.setText(modelList.get(i).getBNumber());
        holde.IfscTv.setText(modelList.get(i).getIfsc());
        // Values are joined as strings, so a null shows as "₹null".
        holde.FeesTv.setText("₹"+fees);
        holde.utrNoTv.setText(modelList.get(i).getUtrNo());
        holde.txnDateTv.setText(Utility.convertDateFormat1(txndate));
        holde.AmountTV.setText("₹"+amount);

        // Both branches below compare without regard to case; a status that is neither SUCCESS nor
        // PENDING falls through to red.
        if (pstatus.equalsIgnoreCase("SUCCESS")) {
            holde.lltype.setBackgroundResource(R.drawable.card_shape_green);
            holde.PStatusTv.setText(modelList.get(i).getPStatus());
            holde.PStatusTv.setTextColor(context.getResources().getColor(R.color.green));
        } else if (pstatus.equalsIgnoreCase("PENDING")){
            holde.lltype.setBackgroundResource(R.drawable.card_shape_yellow);
            holde.PStatusTv.setText(modelList.get(i).getPStatus());
            holde.PStatusTv.setTextColor(context.getResources().getColor(R.color.yellow));
        }else {
            holde.lltype.setBackgroundResource(R.drawable.card_shape_red);
            holde.PStatusTv.setText(modelList.get(i).getPStatus());
            holde.PStatusTv.setTextColor(context.getResources().getColor(R.color.red));

        }

    }

    //This method is used to return the size of the list of items we want to display in RecyclerView.

    @Override
    public int getItemCount() {
        // The list must not be null, or this throws.
        return modelList.size();
    }

    // --------- 2. class HistoryViewHolde extends ViewHolder   ---------
    //   A ViewHolder is a class which holds the views (UI elements) of one item in the ListView/RecyclerView so that the view search need not to be repeated again & again for each item.

    public class HistoryViewHolde extends RecyclerView.ViewHolder {

        TextView txnIdTv;
        TextView PStatusTv;
        TextView AmountTV;
        TextView txnDateTv;
        TextView BNameTv;
        TextView BNumberTv;
        TextView IfscTv;
        TextView FeesTv;
        TextView utrNoTv;

        CardView card_view;
        LinearLayout lltype;

        public HistoryViewHolde(@NonNull View itemView) {
            super(itemView);

            txnIdTv =  itemView.findViewById(R.id.txnIdTv);
            PStatusTv =  itemView.findViewById(R.id.PStatusTv);
            AmountTV =  itemView.findViewById(R.id.AmountTV);
            txnDateTv =  itemView.findViewById(R.id.txnDateTv);
            BNameTv =  itemView.findViewById(R.id.BNameTv);
            BNumberTv =  itemView.findViewById(R.id.BNumberTv);
            IfscTv =  itemView.findViewById(R.id.IfscTv);
            FeesTv =  itemView.findViewById(R.id.FeesTv);
            utrNoTv =  itemView.findViewById(R.id.utrNoTv);

            card_view =  itemView.findViewById(R.id.card_view);
            lltype =  itemView.findViewById(R.id.lltype);

        }
    }
}
