/*
 * Shows offers in the shared plan_item layout with price, offer text and commission, and sends a
 * tapped row's position through IcallBack2 rather than ICallback; the caller's list is used
 * directly.
 */
package com.business.goter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.interfaces.IcallBack2;
import com.business.goter.model.OfferPlansModel;

import java.util.List;

public class OfferPlansAdapter extends RecyclerView.Adapter<OfferPlansAdapter.PlanViewHolder> {

    private List<OfferPlansModel> modelList;
    private Context context;
    private IcallBack2 icallBack2;

    public OfferPlansAdapter(List<OfferPlansModel> modelList, Context context, IcallBack2 icallBack2) {
        this.modelList = modelList;
        this.context = context;
        this.icallBack2 = icallBack2;
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_item, parent, false);
        return new PlanViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        // titleTv of plan_item is never looked up or set here, so the title keeps whatever the
        // layout defines.
        OfferPlansModel model = modelList.get(position);
        holder.priceTv.setText("₹" + model.getPrice());
        holder.detailsTv.setText(model.getOfrtext());
        // A commission of "5" shows as "Commission ₹5"; the value is not formatted.
        holder.infoTv.setText("Commission ₹" + model.getCommissionAmount());
        // The position is taken at tap time from getAdapterPosition().
        holder.itemView.setOnClickListener(v -> icallBack2.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Binds only three of plan_item's views.
     */
    public class PlanViewHolder extends RecyclerView.ViewHolder {
        TextView priceTv, detailsTv, infoTv;

        public PlanViewHolder(@NonNull View itemView) {
            super(itemView);
            priceTv = itemView.findViewById(R.id.priceTv);
            detailsTv = itemView.findViewById(R.id.detailsTv);
            infoTv = itemView.findViewById(R.id.infoTv);
        }
    }
}
