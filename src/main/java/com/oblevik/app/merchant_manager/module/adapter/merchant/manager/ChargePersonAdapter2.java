/*
 * Shows responsible-person entries as read-only RecyclerView rows built from charge_person_base2,
 * each filled with the entry's mobile number and name, with no click handling attached. The row
 * count follows the size of the list passed to the constructor, which is kept by reference, so
 * edits to that list appear after the caller notifies the adapter.
 */
package com.oblevik.app.merchant_manager.module.adapter.merchant.manager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.merchant.ResponsibleBean;

import java.util.List;

public class ChargePersonAdapter2 extends RecyclerView.Adapter<ChargePersonAdapter2.ChargePersonViewHolder> {


    private List<ResponsibleBean.DataBean.AuthResponsiblePersonVOListBean> list;
    private Context context;
    private boolean showDelete;
    public ChargePersonAdapter2(List<ResponsibleBean.DataBean.AuthResponsiblePersonVOListBean> list, Context context, boolean showDelete) {
        this.list    = list;
        this.context = context;
        this.showDelete=showDelete;
    }

    @NonNull
    @Override
    public ChargePersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated against parent without attaching, leaving attachment to
        // RecyclerView.
        return new ChargePersonViewHolder(LayoutInflater.from(context).inflate(R.layout.charge_person_base2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChargePersonViewHolder holder, int position) {
        // Both text views are set on every bind, so a reused holder never keeps a previous entry's
        // text.
        holder.phone.setText(list.get(position).getMoblie());
        holder.name.setText(list.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ChargePersonViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView phone;

        public ChargePersonViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.charge_base_name);
            phone=itemView.findViewById(R.id.charge_base_phone);
        }
    }

}
