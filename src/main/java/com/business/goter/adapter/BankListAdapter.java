/*
 * Lists saved bank accounts, one row per BankListModel with bank, holder name, account number,
 * IFSC and branch. A tapped row's position goes to ICallback so the caller can index its own list.
 * The adapter keeps the caller's list itself, not a copy, so the caller's changes show after a
 * notify call.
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
import com.business.goter.model.BankListModel;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {

    /**
     * The same list object the caller passed in; the count and binding read it directly.
     */
    private List<BankListModel> modelList;
    private Context context;
    private ICallback iCallback;

    public BankListAdapter(List<BankListModel> modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @NonNull
    @Override
    public BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_list_item, parent, false);
        return new BankViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BankViewHolder holder, int position) {
        BankListModel model = modelList.get(position);
        holder.bankNameTv.setText(model.getBankName());
        holder.accountNameTv.setText(model.getAccountName());
        holder.accountNumberTv.setText(model.getAccountNumber());
        holder.ifscTv.setText(model.getIfscCode());
        holder.branchTv.setText(model.getBranchName());
        // The position is read at tap time with getAdapterPosition(), so it follows moves since
        // binding; RecyclerView gives NO_POSITION (-1) for a row being removed.
        holder.itemView.setOnClickListener(v -> iCallback.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Looks up the five text views once per created row, so binding only sets text.
     */
    public class BankViewHolder extends RecyclerView.ViewHolder {
        TextView bankNameTv, accountNameTv, accountNumberTv, ifscTv, branchTv;

        public BankViewHolder(@NonNull View itemView) {
            super(itemView);
            bankNameTv = itemView.findViewById(R.id.bankNameTv);
            accountNameTv = itemView.findViewById(R.id.accountNameTv);
            accountNumberTv = itemView.findViewById(R.id.accountNumberTv);
            ifscTv = itemView.findViewById(R.id.ifscTv);
            branchTv = itemView.findViewById(R.id.branchTv);
        }
    }
}
