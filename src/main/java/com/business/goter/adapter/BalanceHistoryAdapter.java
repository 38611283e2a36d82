/*
 * Binds BalanceHistoryModel rows into balance_history_item cards. Each card shows the ID, details,
 * opening and closing balances with a rupee prefix, and a date reformatted by
 * Utility.convertDateFormat1. The amount's sign and colour come from the row type. Each card's
 * views are looked up once in the holder, and each bind only sets text and colour.
 */
package com.business.goter.adapter;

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
import com.business.goter.model.BalanceHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

public class BalanceHistoryAdapter extends RecyclerView.Adapter<BalanceHistoryAdapter.HistoryViewHolde>{

    /**
     * Held by reference, so getItemCount follows the caller's list.
     */
    private List<BalanceHistoryModel> modelList;
    private Context context;

    public BalanceHistoryAdapter(List<BalanceHistoryModel> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    @NonNull
    @Override
    public HistoryViewHolde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.balance_history_item, parent, false);
        HistoryViewHolde holder = new HistoryViewHolde(itemView);
        // The animation is applied once, when a card is created.
        Utility.setScaleAnimation(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolde holder, int position) {
        String TxnDate = modelList.get(position).getTxnDate();
        String Amount = modelList.get(position).getAmount();
        String CloseBal = modelList.get(position).getCloseBal();
        String OpenBal = modelList.get(position).getOpenBal();
        String type = modelList.get(position).getType();
        String txnId = modelList.get(position).getTxnId();
        String Details = modelList.get(position).getDetails();

        holder.txnIdTv.setText(txnId);
        holder.openBalTv.setText("₹"+OpenBal);
        holder.closeBalTv.setText("₹"+CloseBal);
        holder.DetailsTV.setText(Details);
        holder.txnDateTv.setText(Utility.convertDateFormat1(TxnDate));


        // Dr and RT, in any case, show as a red debit; every other type shows as a green credit.
        // For example, type "dr" with amount "100" shows "-₹100", and "Cr" with "100" shows
        // "+₹100". The type must be non-null.
        if (type.equalsIgnoreCase("Dr")){
            holder.AmountTV.setText("-₹"+Amount);
            holder.AmountTV.setTextColor(context.getResources().getColor(R.color.red));
        } else if (type.equalsIgnoreCase("RT")) {
            holder.AmountTV.setText("-₹"+Amount);
            holder.AmountTV.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.AmountTV.setText("+₹"+Amount);
            holder.AmountTV.setTextColor(context.getResources().getColor(R.color.green));
        }

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    public class HistoryViewHolde extends RecyclerView.ViewHolder{

        TextView txnIdTv, typeTv, openBalTv, closeBalTv,DetailsTV;
        TextView txnDateTv, AmountTV;
        CardView card_view;
        LinearLayout lltype;

        /**
         * Only the views that onBindViewHolder writes are looked up here.
         */
        public HistoryViewHolde(@NonNull View itemView) {
            super(itemView);
            txnIdTv            = itemView.findViewById(R.id.txnIdTv);
            openBalTv            = itemView.findViewById(R.id.openBalTv);
            closeBalTv           = itemView.findViewById(R.id.closeBalTv);
            AmountTV           = itemView.findViewById(R.id.AmountTV);
            txnDateTv          = itemView.findViewById(R.id.txnDateTv);
            DetailsTV            = itemView.findViewById(R.id.DetailsTV);
        }
    }
}
