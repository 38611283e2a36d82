/*
 * Shows a list of UserListModel entries in a RecyclerView and reports taps on a row to an
 * ICallback as a position. Each row is a user_list_item with name, phone, email and balance.
 * onCreateViewHolder inflates a row, and its holder looks up the four text views once.
 * onBindViewHolder then fills them from the entry at the given position. The list is stored as
 * given, not copied, and must not be null.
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
import com.business.goter.model.UserListModel;

import java.util.List;

public class UsersListAdapter extends RecyclerView.Adapter<UsersListAdapter.UserViewHolder> {

    private List<UserListModel> modelList;
    private Context context;
    private ICallback iCallback;

    public UsersListAdapter(List<UserListModel> modelList, Context context, ICallback iCallback, IcallBack2 iCallBack2) {
        this.modelList = modelList;
        this.context = context;
        this.iCallback = iCallback;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's layout parameters but leaves
        // adding the view to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_list_item, parent, false);
        return new UserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        UserListModel model = modelList.get(position);
        holder.nameTv.setText(model.getUserName());
        holder.mobileTv.setText(model.getUsersPhno());
        holder.emailTv.setText(model.getUseremail());
        // The balance gets a rupee-sign prefix, so a balance of 250 shows as ₹250.
        holder.balTv.setText("₹" + model.getUserBal());
        // The position is read when the tap happens, not captured at bind time, so it stays
        // correct after rows move. It can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.setOnClickListener(v -> iCallback.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv, mobileTv, emailTv, balTv;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            mobileTv = itemView.findViewById(R.id.mobileTv);
            emailTv = itemView.findViewById(R.id.emailTv);
            balTv = itemView.findViewById(R.id.balTv);
        }
    }
}
