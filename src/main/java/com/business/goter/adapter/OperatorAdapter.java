/*
 * Lists names with a text filter: the constructor snapshots the caller's list into allList, and
 * filter() rebuilds the caller's list from that snapshot, then redraws. Taps report the position
 * in the current, filtered list.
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
import com.business.goter.model.OperatorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Operator (or circle, state, dealer) names; filter() narrows the caller's own list in place, so
 * the positions passed to the callback index that list.
 */
public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.OperatorViewHolder> {

    private List<OperatorModel> modelList;
    /**
     * Copied once in the constructor, so rows the caller adds to its list later are lost on the
     * next filter() call.
     */
    private List<OperatorModel> allList;
    private Context context;
    private ICallback iCallback;

    public OperatorAdapter(List<OperatorModel> modelList, Context context, ICallback iCallback) {
        this.modelList = modelList;
        // Copied before any filtering, so it holds the full starting list.
        this.allList = new ArrayList<>(modelList);
        this.context = context;
        this.iCallback = iCallback;
    }

    @NonNull
    @Override
    public OperatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.operator_item, parent, false);
        return new OperatorViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OperatorViewHolder holder, int position) {
        holder.operatorNameTv.setText(modelList.get(position).getOperatorName());
        holder.itemView.setOnClickListener(v -> iCallback.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Only the model names are lowercased, not text, so the caller must pass lowercase text for a
     * case-blind match; an empty string matches every name and restores the full list. For
     * example, "ab" keeps "Abc" and "Cab", but "AB" keeps neither.
     */
    public void filter(String text) {
        modelList.clear();
        for (OperatorModel model : allList) {
            if (model.getOperatorName().toLowerCase().contains(text)) {
                modelList.add(model);
            }
        }
        // Redraws the whole list, since any number of rows may come or go.
        notifyDataSetChanged();
    }

    public class OperatorViewHolder extends RecyclerView.ViewHolder {
        TextView operatorNameTv;

        public OperatorViewHolder(@NonNull View itemView) {
            super(itemView);
            operatorNameTv = itemView.findViewById(R.id.operatorNameTv);
        }
    }
}
