/*
 * Shows transaction history rows: id, operator with type, number, amount, profit, a reformatted
 * date and a status that colours its text and card. Views are created with a scale animation and
 * looked up once in the holder. Binding fills them from the caller's list, which is kept by
 * reference. A tap passes the row's position to the caller's ICallback.
 */
package com.business.goter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.TransactionHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

/**
 * Shows transaction rows coloured by status; a tap on a row reports its position.
 */
public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.HistoryViewHolde> {

    /**
     * The caller's list, read directly; no copy is made.
     */
    private List<TransactionHistoryModel> modelList;
    private Context context;
    private ICallback iCallback;

    public TransactionHistoryAdapter(List<TransactionHistoryModel> modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @NonNull
    @Override
    public HistoryViewHolde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_history_item, parent, false);
        HistoryViewHolde holder = new HistoryViewHolde(itemView);
        // Runs once per created view, not on each bind, so a recycled row is not animated again
        // when rebound.
        Utility.setScaleAnimation(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolde holder, final int position) {
        TransactionHistoryModel model = modelList.get(position);
        // Compared without case below, so "success", "Success" and "SUCCESS" all show green.
        String status = model.getRStatus();

        holder.txnIdTv.setText(model.getTxnId());
        // Operator and type are joined by one space.
        holder.OperatorTv.setText(model.getOperator() + " " + model.getType());
        holder.NumberTv.setText(model.getNumber());
        // Amount and profit get the rupee sign before the text as given, so "10" shows as "₹10".
        holder.AmountTV.setText("₹" + model.getAmount());
        holder.ProfitTv.setText("₹" + model.getProfit());
        // The raw txnDate passes through Utility.convertDateFormat1 before display.
        holder.txnDateTv.setText(Utility.convertDateFormat1(model.getTxnDate()));
        holder.PStatusTv.setText(status);

        // SUCCESS green, FAILED red, any other status (pending, disputed) yellow.
        if (status.equalsIgnoreCase("SUCCESS")) {
            // Each branch sets both the lltype background and the status text colour, so a
            // recycled row never keeps the previous row's colours.
            holder.lltype.setBackgroundResource(R.drawable.card_shape_green);
            holder.PStatusTv.setTextColor(context.getResources().getColor(R.color.green));
        } else if (status.equalsIgnoreCase("FAILED")) {
            holder.lltype.setBackgroundResource(R.drawable.card_shape_red);
            holder.PStatusTv.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.lltype.setBackgroundResource(R.drawable.card_shape_yellow);
            holder.PStatusTv.setTextColor(context.getResources().getColor(R.color.yellow));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, not one read at tap time.
                iCallback.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Holds the seven text views and the lltype card, looked up once per created row.
     */
    public class HistoryViewHolde extends RecyclerView.ViewHolder {

        TextView txnIdTv, OperatorTv, NumberTv, AmountTV, ProfitTv, txnDateTv, PStatusTv;
        LinearLayout lltype;

        public HistoryViewHolde(@NonNull View itemView) {
            super(itemView);
            txnIdTv = itemView.findViewById(R.id.txnIdTv);
            OperatorTv = itemView.findViewById(R.id.OperatorTv);
            NumberTv = itemView.findViewById(R.id.NumberTv);
            AmountTV = itemView.findViewById(R.id.AmountTV);
            ProfitTv = itemView.findViewById(R.id.ProfitTv);
            txnDateTv = itemView.findViewById(R.id.txnDateTv);
            PStatusTv = itemView.findViewById(R.id.PStatusTv);
            lltype = itemView.findViewById(R.id.lltype);
        }
    }
}
