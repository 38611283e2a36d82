/*
 * Shows DTH plans in the shared plan_item layout, one row per DthPlansModel with name, price,
 * details and validity. A tapped row's position goes to ICallback so the caller can pick that plan
 * from its own list, which the adapter keeps by reference.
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
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.DthPlansModel;

import java.util.List;

public class DthPlansAdapter extends RecyclerView.Adapter<DthPlansAdapter.PlanViewHolder> {

    private List<DthPlansModel> modelList;
    private Context context;
    private ICallback iCallback;

    public DthPlansAdapter(List<DthPlansModel> modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_item, parent, false);
        return new PlanViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        DthPlansModel model = modelList.get(position);
        holder.titleTv.setText(model.getPlanName());
        // The rupee sign is put before the amount text as given, so "199" shows as "₹199"; no
        // number formatting is done.
        holder.priceTv.setText("₹" + model.getAmount());
        holder.detailsTv.setText(model.getDetail());
        // A validity of "30 days" shows as "Validity 30 days".
        holder.infoTv.setText("Validity " + model.getValidity());
        // The position is read when tapped, so it follows any moves since binding.
        holder.itemView.setOnClickListener(v -> iCallback.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * plan_item holds the four views looked up here; the other plan adapters inflate the same
     * layout.
     */
    public class PlanViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv, priceTv, detailsTv, infoTv;

        public PlanViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            priceTv = itemView.findViewById(R.id.priceTv);
            detailsTv = itemView.findViewById(R.id.detailsTv);
            infoTv = itemView.findViewById(R.id.infoTv);
        }
    }
}
