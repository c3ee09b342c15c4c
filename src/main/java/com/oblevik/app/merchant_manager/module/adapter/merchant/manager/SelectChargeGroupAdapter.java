/*
 * Binds a list of departments into rows, each showing the department name, its employee count
 * twice and a nested list of its employees run by a SelectChargeChildAdapter. Each row can be
 * collapsed or expanded by tapping la or la2, and collapsed rows are remembered by position so
 * rebinding keeps the state. When a child list reports a selection, the adapter records that row
 * and the child's checked list, rebinds every row so only that row gets the stored list back, and
 * forwards the department and employee ids to the Dclick listener if one is set.
 */
package com.oblevik.app.merchant_manager.module.adapter.merchant.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.merchant.PersonnInfoBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectChargeGroupAdapter extends RecyclerView.Adapter<SelectChargeGroupAdapter.PersonnelInfoViewHolder> {
    private List<PersonnInfoBean.DataBean.CompanyDeptListBean> list;
    private Context context;
    private Dclick dclick;
    /**
     * Positions of collapsed rows; any position not in the set is drawn expanded, so every row
     * starts expanded. Entries are plain positions and do not move with items if the list changes.
     */
    private Set<Integer> collapsedPositions = new HashSet<>();
    /**
     * Row whose child list last reported a selection; -1 matches no row, so before the first
     * selection no child adapter gets checkedPersons.
     */
    private int checkedPosition = -1;
    /**
     * Checked list taken from the selecting row's child adapter and handed to that row's new child
     * adapter on rebind; null until the first selection.
     */
    private List<Boolean> checkedPersons;


    public SelectChargeGroupAdapter(List<PersonnInfoBean.DataBean.CompanyDeptListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public PersonnelInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new PersonnelInfoViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.personnellnfo_base,
                        parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PersonnelInfoViewHolder holder, int position) {

        holder.deletee.setVisibility(View.GONE);
        holder.name.setText(list.get(position).getDeptName());
        // Visibility is set on every bind because holders are recycled and would otherwise keep
        // the collapse state of the row they last showed.
        boolean collapsed = collapsedPositions.contains(position);
        holder.la.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        holder.la2.setVisibility(collapsed ? View.VISIBLE : View.GONE);
        holder.rc.setVisibility(collapsed ? View.GONE : View.VISIBLE);


        holder.la.setOnClickListener(view -> {
            // The position is read at tap time so the recorded entry matches the row as it stands
            // then, not the position captured at bind time.
            collapsedPositions.add(holder.getAdapterPosition());
            holder.la.setVisibility(View.GONE);
            holder.la2.setVisibility(View.VISIBLE);
            holder.rc.setVisibility(View.GONE);
        });

        holder.la2.setOnClickListener(view -> {
            collapsedPositions.remove(holder.getAdapterPosition());
            holder.la2.setVisibility(View.GONE);
            holder.la.setVisibility(View.VISIBLE);
            holder.rc.setVisibility(View.VISIBLE);
        });
        // A new layout manager and child adapter are built on every bind, so a child's checked
        // state survives a rebind only through checkedPersons.
        holder.rc.setLayoutManager(new LinearLayoutManager(context));
        List<PersonnInfoBean.DataBean.CompanyDeptListBean.CompanyDeptEmployeeVOListBean> bean = list.get(position).getCompanyDeptEmployeeVOList();
        holder.tvPersonNum.setText(bean.size() + "位");
        holder.tvPersonNum2.setText(bean.size() + "位");
        SelectChargeChildAdapter mAdapter = new SelectChargeChildAdapter(bean, context);
        // Only the recorded row reuses the stored list; every other row keeps whatever a fresh
        // child adapter starts with.
        if (position == checkedPosition) {
            mAdapter.checked = checkedPersons;
        }
        holder.rc.setAdapter(mAdapter);
        mAdapter.setSelectClick((deptId, empId) -> {
            checkedPosition = holder.getAdapterPosition();
            checkedPersons = mAdapter.checked;
            // Rebinds all rows so the previously selected department gets a fresh child adapter
            // without the stored list.
            notifyDataSetChanged();
            if (dclick != null) {
                dclick.getClick(deptId, empId);
            }
        });

    }

    @Override
    public int getItemCount() {

        return list.size();
    }


    class PersonnelInfoViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public RelativeLayout la, la2;
        public RecyclerView rc;
        public ImageView deletee;

        public TextView tvPersonNum, tvPersonNum2;

        public PersonnelInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.personnellnfo_base_name);
            la = itemView.findViewById(R.id.la);
            la2 = itemView.findViewById(R.id.la2);
            rc = itemView.findViewById(R.id.personnellnfo_base_rc);
            deletee = itemView.findViewById(R.id.personnellnfo_base_delete);
            tvPersonNum = itemView.findViewById(R.id.tvPersonNum);
            tvPersonNum2 = itemView.findViewById(R.id.tvPersonNum2);

        }
    }

    public void setDclick(Dclick dclick) {
        this.dclick = dclick;
    }

    public interface Dclick {

        void getClick(String deptId, String empId);
    }

}
