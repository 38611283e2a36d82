/*
 * Lists money-transfer beneficiaries with name, account number and IFSC, and routes two kinds of
 * taps back to the caller: one on the row and one on its validate text. Both listeners are set on
 * each bind and read the position at tap time. The caller's list is kept by reference, so the
 * positions it receives index that list.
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
import com.business.goter.interfaces.IcallBack2;
import com.business.goter.model.DmtBeneficiaryListModel;

import java.util.List;

/**
 * One row per beneficiary. A row tap calls iCallback, the row's Validate calls iCallback2, both
 * with the row's position.
 */
public class DmtBeneficiaryListAdapter extends RecyclerView.Adapter<DmtBeneficiaryListAdapter.ViewHolder> {
    /**
     * The caller's own list; no copy is made.
     */
    private List<DmtBeneficiaryListModel> modelList;
    private Context context;
    private ICallback iCallback;
    private IcallBack2 iCallback2;

    public DmtBeneficiaryListAdapter(List<DmtBeneficiaryListModel> modelList, Context context, ICallback iCallback, IcallBack2 iCallback2) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
        this.iCallback2 = iCallback2;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dmt_beneficiary_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.nameTv.setText(modelList.get(i).getBeneficiaryName());
        holder.accountNoTv.setText(modelList.get(i).getAccountNumber());
        holder.ifscTv.setText(modelList.get(i).getIfscCode());
        // These are separate listeners, and a tap on validateTv fires only its own, since Android
        // delivers a click to the innermost clickable view.
        holder.itemView.setOnClickListener(v -> iCallback.onItemClick(holder.getAdapterPosition()));
        // getAdapterPosition() gives NO_POSITION (-1) for a row being removed.
        holder.validateTv.setOnClickListener(v -> iCallback2.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Holds the four row views, looked up once per created row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv, accountNoTv, ifscTv, validateTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            accountNoTv = itemView.findViewById(R.id.accountNoTv);
            ifscTv = itemView.findViewById(R.id.ifscTv);
            validateTv = itemView.findViewById(R.id.validateTv);
        }
    }
}
