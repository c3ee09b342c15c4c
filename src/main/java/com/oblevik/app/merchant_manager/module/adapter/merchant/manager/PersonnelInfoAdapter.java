/*
 * Shows one expandable row per company department, each holding a nested list of its employees
 * built with PersonnellnfoChildAdapter. Each bind resets the row to the expanded state, wires the
 * collapse and expand toggles, fills the headcount and creates a fresh child adapter. Deleting a
 * department and tapping an employee are sent to the host through the Deltelick and Dian
 * callbacks. Employee taps are passed on only when the stored identity and staff flags allow it.
 */
package com.oblevik.app.merchant_manager.module.adapter.merchant.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.merchant.PersonnInfoBean;
import com.oblevik.app.merchant_manager.utils.SharedUtils;

import java.util.List;

/**
 *功能描述   这是一个信息基本情况
 */
public class PersonnelInfoAdapter extends RecyclerView.Adapter<PersonnelInfoAdapter.PersonnelInfoViewHolder> {

    private Context context;
    private  Dian  dian;
    private  Deltelick deltelick;
    private List<PersonnInfoBean.DataBean.CompanyDeptListBean> list;
    private Boolean editable;

    public PersonnelInfoAdapter(List<PersonnInfoBean.DataBean.CompanyDeptListBean> list, Context context, Boolean editable) {
        this.list = list;
        this.context = context;
        this.editable = editable;
    }

    @NonNull
    @Override
    public PersonnelInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PersonnelInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.personnellnfo_base,parent,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PersonnelInfoViewHolder holder, int position) {
        Log.i("TAG",position+"条");
        // editable must not be null because it is unboxed here; it only decides whether the delete
        // icon shows.
        if (editable){
            holder.deletee.setVisibility(View.VISIBLE);
        }else {
            holder.deletee.setVisibility(View.GONE);
        }
        // Passes the department id and its adapter position; deltelick has no null check, so
        // setDeltelick must run first whenever editable is true.
        holder.deletee.setOnClickListener(view -> {
            String s=list.get(position).getId();
            deltelick.getLick(s,position);
        });
        // Rows are recycled, so the expanded state is set again on every bind; otherwise a
        // collapsed row would keep its old visibility when reused for another department.
        holder.rc.setVisibility(View.VISIBLE);
        holder.la.setVisibility(View.VISIBLE);
        holder.la2.setVisibility(View.GONE);
        // la shows while expanded and la2 while collapsed; tapping one swaps to the other and
        // hides or shows the nested list.
        holder.la.setOnClickListener(view -> {
            holder.rc.setVisibility(View.GONE);
            holder.la2.setVisibility(View.VISIBLE);
            holder.la.setVisibility(View.GONE);
            holder.rc.setVisibility(View.GONE);
        });
        holder.la2.setOnClickListener(view -> {
            holder.rc.setVisibility(View.VISIBLE);
            holder.la.setVisibility(View.VISIBLE);
            holder.la2.setVisibility(View.GONE);
        });
        Log.i("TAG",list.get(position).getDeptName()+"");
        holder.name.setText(list.get(position).getDeptName());
        holder.rc.setLayoutManager(new LinearLayoutManager(context));
        List list1=list.get(position).getCompanyDeptEmployeeVOList();
        PersonnellnfoChildAdapter personnellnfoChildAdapter=new PersonnellnfoChildAdapter(list1,context);
        // Both counters get the same text, e.g. 3 employees give "3位", so the count shows in
        // either state; the employee list must not be null since size() is called on it.
        holder.tvPersonNum.setText(list1.size()+"位");
        holder.tvPersonNum2.setText(list1.size()+"位");
        holder.rc.setAdapter(personnellnfoChildAdapter);
        // Only when the stored identity name contains the fixed role text and beStaff is false
        // does the child adapter get a click callback.
        String moblie=SharedUtils.getString(context,"identityName","");
        Boolean beStaff= SharedUtils.getBoolean(context,"beStaff",false);
        if(moblie.contains("商户负责人")&&!beStaff){
            // The values arriving here are the employee id and the code 1 or 2 chosen by
            // PersonnellnfoChildAdapter, not positions, and they are passed straight on to dian.
            personnellnfoChildAdapter.setdClick((groupPosition, childPosition) -> dian.getDian(groupPosition,childPosition));

        }

    }

    //删除的接口
    public interface Deltelick{
        void getLick(String i,int k);
    }
    public void setDeltelick(Deltelick deltelick){
        this.deltelick=deltelick;
    }
    public interface Dian{
        void getDian(int groupPosition, int childPosition);
    }
    public void setDian(Dian dian){
        this.dian=dian;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    class PersonnelInfoViewHolder extends RecyclerView.ViewHolder{

        public ImageView deletee;
        public TextView name;
        public RecyclerView rc;
        public TextView tvPersonNum,tvPersonNum2;

        public RelativeLayout la,la2;
        public PersonnelInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.personnellnfo_base_name);
            la=itemView.findViewById(R.id.la);
            la2=itemView.findViewById(R.id.la2);
            rc=itemView.findViewById(R.id.personnellnfo_base_rc);
            deletee=itemView.findViewById(R.id.personnellnfo_base_delete);
            tvPersonNum=itemView.findViewById(R.id.tvPersonNum);
            tvPersonNum2=itemView.findViewById(R.id.tvPersonNum2);
        }
    }
}
