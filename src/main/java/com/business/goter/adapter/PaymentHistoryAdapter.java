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
import com.business.goter.model.PaymentHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

/**
 * Shows payment rows with three status colours: success green, refunded yellow, everything else
 * red.
 */
public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.HistoryViewHolde> {

    // Define the list to display
    private List<PaymentHistoryModel> modelList;
    private Context context;


    /**
     * The list is stored unchecked and by reference, so its elements must be PaymentHistoryModel
     * and changes need a notify call to appear.
     */
    public PaymentHistoryAdapter(List modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    // --------- 1. Overridden Methods ---------

    // This method is automatically called whenever each item in the RecyclerView is created on the screen.

    @Override
    public HistoryViewHolde onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payment_history_item, viewGroup, false);
        HistoryViewHolde historyViewHolde = new HistoryViewHolde(view);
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

        holde.txnIdTv.setText(modelList.get(i).getTxnId());
        holde.PmodeTv.setText(modelList.get(i).getPmode());
        holde.DetailsTv.setText(modelList.get(i).getDetails());
        holde.txnDateTv.setText(Utility.convertDateFormat1(txndate));
        // A null amount would show as "₹null".
        holde.AmountTV.setText("₹"+amount);

        // The match ignores case, so "Success" and "SUCCESS" both turn green.
        if (pstatus.equalsIgnoreCase("success")) {
            holde.lltype.setBackgroundResource(R.drawable.card_shape_green);
            holde.PStatusTv.setText(modelList.get(i).getPStatus());
            holde.PStatusTv.setTextColor(context.getResources().getColor(R.color.green));
        } else if (pstatus.equalsIgnoreCase("refunded")){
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
        TextView PmodeTv;
        TextView PStatusTv;
        TextView AmountTV;
        TextView txnDateTv;
        TextView DetailsTv;

        CardView card_view;
        LinearLayout lltype;

        public HistoryViewHolde(@NonNull View itemView) {
            super(itemView);

            txnIdTv =  itemView.findViewById(R.id.txnIdTv);
            PmodeTv =  itemView.findViewById(R.id.PmodeTv);
            PStatusTv =  itemView.findViewById(R.id.PStatusTv);
            AmountTV =  itemView.findViewById(R.id.AmountTV);
            txnDateTv =  itemView.findViewById(R.id.txnDateTv);
            DetailsTv =  itemView.findViewById(R.id.DetailsTv);

            card_view =  itemView.findViewById(R.id.card_view);
            lltype =  itemView.findViewById(R.id.lltype);

        }
    }
}
