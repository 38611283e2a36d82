/*
 * Binds ComplaintHistoryModel rows into complaint_history_item cards. Each card shows the ID,
 * subject, reply and a date reformatted by Utility.convertDateFormat1. The type code sets the
 * status word, the text colour and the card background. Views are looked up once per holder, and
 * each bind resets all three status properties, so a recycled card never shows a previous row's
 * state.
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
import com.business.goter.model.ComplaintHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

public class ComplaintHistoryAdapter extends RecyclerView.Adapter<ComplaintHistoryAdapter.HistoryViewHolde>{

    /**
     * Held by reference, so getItemCount follows the caller's list.
     */
    private List<ComplaintHistoryModel> modelList;
    private Context context;

    public ComplaintHistoryAdapter(List<ComplaintHistoryModel> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    @NonNull
    @Override
    public HistoryViewHolde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.complaint_history_item, parent, false);
        HistoryViewHolde holder = new HistoryViewHolde(itemView);
        // The animation runs when a card is created, not on each rebind.
        Utility.setScaleAnimation(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolde holder, int position) {
        String TxnDate = modelList.get(position).getTxnDate();
        String Reply = modelList.get(position).getReply();
        String Subject = modelList.get(position).getSubject();
        String type = modelList.get(position).getType();

        holder.txnIdTv.setText(modelList.get(position).getTxnId());
        holder.SubjectTv.setText(Subject);
        holder.ReplyTv.setText(Reply);
        holder.txnDateTv.setText(Utility.convertDateFormat1(TxnDate));


        // "0" shows Open on a green card, and "2" shows Inproccess with black text on a yellow
        // card. Any other value, including an empty string, shows Closed on a red card. The type
        // must be non-null, because equalsIgnoreCase is called on it.
        if (type.equalsIgnoreCase("0")){
            holder.lltype.setBackgroundResource(R.drawable.card_shape_green);
            holder.typeTv.setText("Open");
            holder.typeTv.setTextColor(context.getResources().getColor(R.color.green));
        } else if (type.equalsIgnoreCase("2")) {
            holder.lltype.setBackgroundResource(R.drawable.card_shape_yellow);
            holder.typeTv.setText("Inproccess");
            holder.typeTv.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.lltype.setBackgroundResource(R.drawable.card_shape_red);
            holder.typeTv.setText("Closed");
            holder.typeTv.setTextColor(context.getResources().getColor(R.color.green));
        }

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    public class HistoryViewHolde extends RecyclerView.ViewHolder{

        TextView txnIdTv, SubjectTv, ReplyTv, typeTv;
        TextView txnDateTv;
        CardView card_view;
        LinearLayout lltype;

        /**
         * Looks up all seven views once per holder, so binding does no repeated lookups.
         */
        public HistoryViewHolde(@NonNull View itemView) {
            super(itemView);
            txnIdTv            = itemView.findViewById(R.id.txnIdTv);
            SubjectTv          = itemView.findViewById(R.id.SubjectTv);
            ReplyTv            = itemView.findViewById(R.id.ReplyTv);
            typeTv             = itemView.findViewById(R.id.typeTv);
            txnDateTv          = itemView.findViewById(R.id.txnDateTv);
            card_view          = itemView.findViewById(R.id.card_view);
            lltype             = itemView.findViewById(R.id.lltype);
        }
    }
}
