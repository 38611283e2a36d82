/*
 * Binds AepsHistoryModel rows into aeps_history_item cards. It shows the ID, mobile, UTR, type,
 * message and Aadhaar text as stored. Amounts get a rupee prefix, and the date passes through
 * Utility.convertDateFormat1. The fee-or-profit label depends on the type, and the status colours
 * depend on the status text. Each view holder looks up its views once when it is created, and
 * rebinding only sets text and colours.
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
import com.business.goter.model.AepsHistoryModel;
import com.business.goter.utils.Utility;

import java.util.List;

public class AepsHistoryAdapter extends RecyclerView.Adapter<AepsHistoryAdapter.HistoryViewHolde>{

    /**
     * Held by reference, so getItemCount follows any change the caller makes to the list.
     */
    private List<AepsHistoryModel> modelList;
    private Context context;

    public AepsHistoryAdapter(List<AepsHistoryModel> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    @NonNull
    @Override
    public HistoryViewHolde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.aeps_history_item, parent, false);
        HistoryViewHolde holder = new HistoryViewHolde(itemView);
        // The animation runs when a card is created, not when a recycled card is rebound.
        Utility.setScaleAnimation(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolde holder, int position) {
        String TxnDate = modelList.get(position).getTxnDate();
        String Amount = modelList.get(position).getAmount();
        String Profit = modelList.get(position).getProfit();
        String TxnStatus = modelList.get(position).getTxnStatus();
        String type = modelList.get(position).getType();

        holder.txnIdTv.setText(modelList.get(position).getTxnId());
        holder.MobileNoTv.setText(modelList.get(position).getMobileNumber());
        holder.utrNoTv.setText(modelList.get(position).getUtrNo());
        holder.typeTv.setText(modelList.get(position).getType());
        holder.message.setText(modelList.get(position).getMessage());
        holder.txnDateTv.setText(Utility.convertDateFormat1(TxnDate));
        holder.AmountTV.setText("₹"+Amount);
        holder.ProfitTv.setText("₹"+Profit);
        holder.aadharTv.setText(modelList.get(position).getAadhar());
        // Types AP and AW, in any case, label the second amount "Fees"; every other type labels it
        // "Profit". The type and status must be non-null, because equalsIgnoreCase is called on
        // them.
        if(type.equalsIgnoreCase("AP")){
            holder.profittext.setText("Fees");
        } else if (type.equalsIgnoreCase("AW")) {
            holder.profittext.setText("Fees");
        }else{
            holder.profittext.setText("Profit");
        }


        // Only SUCCESS, in any case, gets the green card and text. For example, "success" is green
        // and "PENDING" is red. Because both branches set background, colour and text, a recycled
        // card never keeps its old style.
        if (TxnStatus.equalsIgnoreCase("SUCCESS")){
            holder.lltype.setBackgroundResource(R.drawable.card_shape_green);
            holder.PStatusTv.setTextColor(context.getResources().getColor(R.color.green));
            holder.PStatusTv.setText(modelList.get(position).getTxnStatus());
        }else{
            holder.lltype.setBackgroundResource(R.drawable.card_shape_red);
            holder.PStatusTv.setText(modelList.get(position).getTxnStatus());
            holder.PStatusTv.setTextColor(context.getResources().getColor(R.color.red));
        }

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    public class HistoryViewHolde extends RecyclerView.ViewHolder{

        TextView txnIdTv, MobileNoTv, utrNoTv, typeTv,message,aadharTv,profittext;
        TextView txnDateTv, AmountTV,ProfitTv, PStatusTv;
        CardView card_view;
        LinearLayout lltype;

        /**
         * The views are looked up once here, so binding avoids repeated findViewById calls.
         */
        public HistoryViewHolde(@NonNull View itemView) {
            super(itemView);
            txnIdTv            = itemView.findViewById(R.id.txnIdTv);
            message            = itemView.findViewById(R.id.message);
            aadharTv            = itemView.findViewById(R.id.aadharTv);
            profittext            = itemView.findViewById(R.id.profittext);
            AmountTV           = itemView.findViewById(R.id.AmountTV);
            txnDateTv          = itemView.findViewById(R.id.txnDateTv);
            MobileNoTv         = itemView.findViewById(R.id.MobileNoTv);
            typeTv             = itemView.findViewById(R.id.typeTv);
            ProfitTv           = itemView.findViewById(R.id.ProfitTv);
            utrNoTv            = itemView.findViewById(R.id.utrNoTv);
            PStatusTv          = itemView.findViewById(R.id.PStatusTv);
            card_view          = itemView.findViewById(R.id.card_view);
            lltype             = itemView.findViewById(R.id.lltype);
        }
    }
}
