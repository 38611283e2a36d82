/*
 * Shows a read-only list of operator commission rates, one row per CommissionModel with the
 * operator name and its rate followed by a percent sign; rows take no taps and the caller's list
 * is used as is.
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
import com.business.goter.model.CommissionModel;

import java.util.List;

public class CommissionAdapter extends RecyclerView.Adapter<CommissionAdapter.CommissionViewHolder> {

    /**
     * The caller's list, read directly for the count and binding.
     */
    private List<CommissionModel> modelList;
    private Context context;

    public CommissionAdapter(List<CommissionModel> modelList, Context context) {
        this.modelList = modelList;
        this.context = context;
    }

    @NonNull
    @Override
    public CommissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.commission_item, parent, false);
        return new CommissionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CommissionViewHolder holder, int position) {
        holder.operatorNameTv.setText(modelList.get(position).getOperatorName());
        // The sign is appended to whatever text the model holds, so a rate of "2.5" shows as
        // "2.5%".
        holder.commissionTv.setText(modelList.get(position).getCommission() + "%");
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Finds both text views once, when the row is created.
     */
    public class CommissionViewHolder extends RecyclerView.ViewHolder {
        TextView operatorNameTv, commissionTv;

        public CommissionViewHolder(@NonNull View itemView) {
            super(itemView);
            operatorNameTv = itemView.findViewById(R.id.operatorNameTv);
            commissionTv = itemView.findViewById(R.id.commissionTv);
        }
    }
}
