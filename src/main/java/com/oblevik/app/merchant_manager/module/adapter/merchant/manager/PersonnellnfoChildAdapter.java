/*
 * Binds one department's employees, showing name and mobile number plus a driver icon for drivers.
 * Taps go out through DClick with the employee id and a code, 1 for drivers and 2 for others. A
 * tap is wired only when the stored identity contains the fixed role text and beStaff is false.
 * PersonnelInfoAdapter sets DClick under that same check, so a row is never clickable without a
 * callback from that parent.
 */
package com.oblevik.app.merchant_manager.module.adapter.merchant.manager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.merchant.PersonnInfoBean;
import com.oblevik.app.merchant_manager.utils.SharedUtils;

import java.util.List;

/**
 *功能描述   这是一个信息基本情况
 */
public class PersonnellnfoChildAdapter extends RecyclerView.Adapter<PersonnellnfoChildAdapter.PersonnellnfoChildViewHolder> {

    private Context context;
    private List<PersonnInfoBean.DataBean.CompanyDeptListBean.CompanyDeptEmployeeVOListBean> list;
    private DClick dClick;


    public PersonnellnfoChildAdapter(List<PersonnInfoBean.DataBean.CompanyDeptListBean.CompanyDeptEmployeeVOListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public PersonnellnfoChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PersonnellnfoChildViewHolder(LayoutInflater.from(context).inflate(R.layout.personnellnfo_base_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PersonnellnfoChildViewHolder holder, int position) {
        holder.name.setText(list.get(position).getEmployeeName());
        holder.phone.setText(list.get(position).getMobile());
        Log.i("TAG", list.get(position).getEmployeeId() + "员工");
        Log.i("TAG", list.get(position).isIsDriver() + "sa");
        // Clears any listener left by an earlier bind of this recycled holder, so a row that fails
        // the checks below cannot be tapped.
        holder.click.setOnClickListener(null);
        if (list.get(position).isIsDriver()) {
            Boolean beStaff = SharedUtils.getBoolean(context, "beStaff", false);
            String moblie = SharedUtils.getString(context, "identityName", "");
            holder.image.setVisibility(View.VISIBLE);
            // A driver also needs a non-zero employee id; e.g. a driver with id 0 shows the icon
            // but gets no click.
            if (list.get(position).getEmployeeId() != 0 && !beStaff && moblie.contains("商户负责人")) {
                holder.click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Code 1 marks a tap on a driver.
                        dClick.getClick(list.get(position).getEmployeeId(),1);
                    }
                });
            }
        } else {
            holder.image.setVisibility(View.GONE);
            String moblie = SharedUtils.getString(context, "identityName", "");
            Boolean beStaff = SharedUtils.getBoolean(context, "beStaff", false);
            if (moblie.contains("商户负责人")&& !beStaff) {
                holder.click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Code 2 marks a tap on a non-driver; here the id is sent even when it is
                        // 0.
                        dClick.getClick(list.get(position).getEmployeeId(),2);
                    }
                });
            }
        }

    }
    public interface DClick{
        void getClick(int i,int j);
    }
    public void setdClick(DClick dClick){
        this.dClick=dClick;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PersonnellnfoChildViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView phone;
        public View click;

        public PersonnellnfoChildViewHolder(@NonNull View itemView) {
            super(itemView);
            click = itemView.findViewById(R.id.personnellnfo_base_child_click);
            name = itemView.findViewById(R.id.personnellnfo_base_child_name);
            phone = itemView.findViewById(R.id.personnellnfo_base_child_phone);
            image = itemView.findViewById(R.id.personnellnfo_base_child_image);

        }
    }

}
