/*
 * Presents employees as a single-choice list. checked holds one flag per employee, and bind shows
 * r2 for the chosen row and r1 for the others. A tap clears every flag, marks the tapped one,
 * redraws all rows and reports that employee's mobile number and name through SelectClick.
 */
package com.oblevik.app.merchant_manager.module.adapter.merchant.manager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.merchant.PersonnInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SelectChargeChildAdapter extends RecyclerView.Adapter<SelectChargeChildAdapter.SelectChargeChildViewHolder> {

    private Context context;
    private List<PersonnInfoBean.DataBean.CompanyDeptListBean.CompanyDeptEmployeeVOListBean> list;
    /**
     * Parallel to list and sized once in the constructor, so list must not change length
     * afterwards; it stays null for an empty list, and then getItemCount returns 0 and bind is
     * never called.
     */
    List<Boolean> checked;
    private SelectClick selectClick;

    public SelectChargeChildAdapter(List<PersonnInfoBean.DataBean.CompanyDeptListBean.CompanyDeptEmployeeVOListBean> list, Context context) {
        this.list = list;
        this.context = context;
        if (list.size() > 0) {
            checked = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                checked.add(false);
            }
        }
    }

    @NonNull
    @Override
    public SelectChargeChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectChargeChildViewHolder(LayoutInflater.from(context).inflate(R.layout.select_charge_child_base, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectChargeChildViewHolder holder, int position) {
        holder.name.setText(list.get(position).getEmployeeName());
        holder.phone.setText(list.get(position).getMobile());
        // r2 is the chosen look and r1 the unchosen one; exactly one of them is visible per row.
        if (checked.get(position)) {
            holder.r1.setVisibility(View.GONE);
            holder.r2.setVisibility(View.VISIBLE);
        } else {
            holder.r1.setVisibility(View.VISIBLE);
            holder.r2.setVisibility(View.GONE);
        }
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with three employees and index 0 chosen, tapping index 2 gives [false,
                // false, true]; notifyDataSetChanged rebinds every row so the old choice loses its
                // mark.
                for (int j = 0; j < checked.size(); j++) {
                    checked.set(j, false);
                }
                checked.set(position, true);
                notifyDataSetChanged();
                // selectClick is not null-checked, so setSelectClick must run before the first
                // tap.
                selectClick.getSelectClic(list.get(position).getMobile(),list.get(position).getEmployeeName());
            }
        });

    }

    public interface SelectClick {
        void getSelectClic(String phone,String name);
    }

    public void setSelectClick(SelectClick selectClick) {
        this.selectClick = selectClick;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SelectChargeChildViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView phone;
        public RelativeLayout checkBox;
        public RelativeLayout r1,r2;

        public SelectChargeChildViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.select_base_child_name);
            phone = itemView.findViewById(R.id.select_base_child_phone);
            checkBox = itemView.findViewById(R.id.select_base_child_select);
            r1 = itemView.findViewById(R.id.r1);
            r2 = itemView.findViewById(R.id.r2);
        }
    }
}
