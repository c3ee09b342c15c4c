/*
 * Shows a numbered list of cars, one row each with its running number, plate number and car type
 * description. It keeps no click handling or state beyond the list and context passed in.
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
import com.oblevik.app.merchant_manager.module.bean.merchant.DriveInfoBean;

import java.util.List;

/**
 *功能描述   这是一个信息基本情况
 */
public class PersonnellnfoDrvieAlgAdapter extends RecyclerView.Adapter<PersonnellnfoDrvieAlgAdapter.PersonnellnfoDrvieAlgViewHolder> {

    private Context context;
    private List<DriveInfoBean.DataBean.CarInfoVOListBean> list;

    public PersonnellnfoDrvieAlgAdapter(List<DriveInfoBean.DataBean.CarInfoVOListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public PersonnellnfoDrvieAlgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PersonnellnfoDrvieAlgViewHolder(LayoutInflater.from(context).inflate(R.layout.personnellfo_drive_alg_base,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PersonnellnfoDrvieAlgViewHolder holder, int position) {
        // Numbers start at 1, e.g. position 0 shows "1"; adding "" turns the int into text, since
        // setText with an int would be read as a resource id.
        holder.id.setText((position+1)+"");
        String names=list.get(position).getCarPlateNo();
        // The view named name shows the plate number, and carid shows the type description.
        holder.name.setText(names);
        holder.carid.setText(list.get(position).getCarTypeDesc());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PersonnellnfoDrvieAlgViewHolder extends RecyclerView.ViewHolder{
        public TextView id;
        public TextView name;
        public TextView carid;
        public PersonnellnfoDrvieAlgViewHolder(@NonNull View itemView) {
            super(itemView);
            id=itemView.findViewById(R.id.personnellfo_drive_alg_base_id);
            name=itemView.findViewById(R.id.personnellfo_drive_alg_base_name);
            carid=itemView.findViewById(R.id.personnellfo_drive_alg_base_carid);
        }
    }
}
