/*
 * Lists merchant records, one row each with phone, person name and firm name, and opens
 * MerChantDetailsActivity when a row is tapped. The record list is held by reference and read both
 * while binding and at click time, so it must not shrink without a notify call.
 */
package com.oblevik.app.merchant_manager.module.adapter.merchant.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.manager.activity.merchant.MerChantDetailsActivity;
import com.oblevik.app.merchant_manager.module.bean.home.MerChantSQLBean;

import java.util.List;

/**
 *功能描述   这是一个多个商户列表的
 */
public class MerChantAdapter extends RecyclerView.Adapter<MerChantAdapter.MerChantViewHolder> {

    private List<MerChantSQLBean> list;
    private Context context;

    public MerChantAdapter(List<MerChantSQLBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MerChantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but with attachToRoot false, so the row keeps its layout params
        // and RecyclerView adds it itself.
        return new MerChantViewHolder(LayoutInflater.from(context).inflate(R.layout.merchant_base,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MerChantViewHolder holder, int position) {
        holder.phone.setText(list.get(position).getPhone());
        holder.name.setText(list.get(position).getName());
        holder.FirmName.setText(list.get(position).getFrimName());
        // The listener captures this bind's position; rebinding replaces it, so a recycled row
        // opens its current merchant.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id and firm name travel inside a Bundle stored under the "Message" extra, so
                // the detail screen must read that bundle first and then "id" and "name"; "name"
                // holds the firm name, not the person's name.
                Bundle bundle=new Bundle();
                Intent intent=new Intent(context, MerChantDetailsActivity.class);
                bundle.putInt("id",list.get(position).getId());
                bundle.putString("name",list.get(position).getFrimName());
                intent.putExtra("Message",bundle);
                context.startActivity(intent);
                //这是执行一个跳转操作的
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MerChantViewHolder extends RecyclerView.ViewHolder{
        public TextView FirmName;
        public TextView name;
        public TextView phone;
        public View rl; // the row itself (merchant_base.xml's root)
        public MerChantViewHolder(@NonNull View itemView) {
            super(itemView);
            FirmName=itemView.findViewById(R.id.merchant_base_frimname);
            name=itemView.findViewById(R.id.merchant_base_name);
            phone=itemView.findViewById(R.id.merchant_base_phone);
            rl=itemView.findViewById(R.id.merchant_base_click);
        }
    }
}
