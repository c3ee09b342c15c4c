/*
 * Lists bills still waiting for payment, using two row layouts chosen by record type.
 * getItemViewType returns TYPE_SINGLE for type 6 and TYPE_MULTI for anything else.
 * onCreateViewHolder inflates pending_base or pending_base2 to match, and onBindViewHolder picks
 * its binding path by checking the holder's class. Only single rows get click listeners, which
 * open BilldetailsActivity with the contract id and a venue-kind label. The tp field carries that
 * label from the contact-type code into the row's type view during a bind.
 */
package com.oblevik.app.merchant_manager.module.adapter.check;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.home.WehhoBean;
import com.oblevik.app.merchant_manager.module.view.check.BilldetailsActivity;

import java.util.List;

public class PendingCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<WehhoBean.DataBeanX.DataBean> list;
    private Context context;

    /**
     * View-type codes. onCreateViewHolder treats anything other than TYPE_SINGLE as TYPE_MULTI, so
     * these two values must stay in step with getItemViewType.
     */
    private static final int TYPE_SINGLE = 0;
    private static final int TYPE_MULTI = 1;

    public PendingCheckAdapter(List<WehhoBean.DataBeanX.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType() == 6) {
            return TYPE_SINGLE;
        } else {
            return TYPE_MULTI;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int tyoe) {
        if (tyoe == TYPE_SINGLE) {
            View inflate = View.inflate(context, R.layout.pending_base, null);
            PendingCheckViewHolder holder = new PendingCheckViewHolder(inflate);
            return holder;
        } else {
            View base2 = View.inflate(context, R.layout.pending_base2, null);
            PendingCheckViewHolder2 viewHolder2 = new PendingCheckViewHolder2(base2);
            return viewHolder2;
        }

    }

    /**
     * An instance field shared by every bind. Only contact-type codes 1, 2 and 3 assign it.
     */
    private String tp;//用来存放类型  库房 / 场地 / 摊位

    /**
     * The int parameter is the adapter position despite its name, and every lookup below uses it
     * as the list index.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int viewType) {
        //绑定数据的时候 根据当前的 IetmViewType取出配置自己行局的Holder然后绑定数据

        if (viewHolder instanceof PendingCheckViewHolder) {
            PendingCheckViewHolder holder = (PendingCheckViewHolder) viewHolder;
            // Both listeners build the same intent: ContractId comes from the record's id in a
            // Bundle, and "lei" carries the venue label. That label is read from holder.type at
            // click time, after the bind below has set it, and is empty when contactType is null
            // or the text "null".
            holder.rr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ContractId", list.get(viewType).getId());
                    Intent intent = new Intent(context, BilldetailsActivity.class);
                    if (list.get(viewType).getContactType() == "null" || list.get(viewType).getContactType() == null) {
                        intent.putExtra("lei", "");
                    } else {
                        intent.putExtra("lei", holder.type.getText().toString());
                    }
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });


            holder.checkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ContractId", list.get(viewType).getId());
                    Intent intent = new Intent(context, BilldetailsActivity.class);
                    if (list.get(viewType).getContactType() == "null" || list.get(viewType).getContactType() == null) {
                        intent.putExtra("lei", "");
                    } else {
                        intent.putExtra("lei", holder.type.getText().toString());
                    }
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

            // Which holder is used follows from getItemViewType, so this check matches the type 6
            // records that reach this branch.
            if (list.get(viewType).getType() == 6) {
                holder.lei.setText("租赁费");
            }

            if (!"null".equals(list.get(viewType).getContractNo()) && list.get(viewType).getContractNo() != null) {
                holder.id.setText("合同号" + list.get(viewType).getContractNo());
            }

            if (list.get(viewType).getContractName() != "null" && list.get(viewType).getContractName() != null) {
                holder.name.setText(list.get(viewType).getRentLocation() + "");
            }
            // Both times must contain at least two dashes for the index lookups below. The row
            // itself shows the raw start and end strings joined by a dash.
            String startTime = list.get(viewType).getStartTime();
            String[] split = startTime.split("-");
            String start = split[0];
            String start1 = split[1];
            String start2 = split[2];
            String endTime = list.get(viewType).getEndTime();
            String[] split1 = endTime.split("-");
            String end = split1[0];
            String end1 = split1[1];
            String end2 = split1[2];
            Log.i("TAG", start + start1 + start2);
            holder.date.setText(list.get(viewType).getStartTime() + " — " + list.get(viewType).getEndTime());
            holder.money.setText("待缴费用: ¥" + list.get(viewType).getBlackFee());

            // The type view is cleared first, so a null or "null" contact type leaves it blank.
            // Otherwise codes 1, 2 and 3 map to warehouse, site and stall through tp.
            holder.type.setText("");
            if ("null".equals(list.get(viewType).getContactType()) || list.get(viewType).getContactType() == null) {
                //为空 什么操作都没有
            } else {
                String contactType = list.get(viewType).getContactType();
                if (contactType.equals("1")) {
                    tp = "库房";
                } else if (contactType.equals("2")) {
                    tp = "场地";
                } else if (contactType.equals("3")) {
                    tp = "摊位";
                }
                holder.type.setText(tp);
            }


        } else {
            // Multi rows get their label from type codes 1 to 5 (electricity, water, sanitation,
            // heating, other). The label is cleared first, so any other code shows nothing.
            PendingCheckViewHolder2 holder2 = (PendingCheckViewHolder2) viewHolder;
            //空的意思
            holder2.lei2.setText("");
            if (list.get(viewType).getType() == 1) {
                holder2.lei2.setText("电费");
            } else if (list.get(viewType).getType() == 2) {
                holder2.lei2.setText("水费");
            } else if (list.get(viewType).getType() == 3) {
                holder2.lei2.setText("卫生费");
            } else if (list.get(viewType).getType() == 4) {
                holder2.lei2.setText("暖气费");
            } else if (list.get(viewType).getType() == 5) {
                holder2.lei2.setText("其他");
            }
            // Bill number, address, total and paid money are written on every bind without null
            // checks. Only the remark is guarded, and it is cleared first.
            holder2.id2.setText("账单号" + list.get(viewType).getPayBillNO());
            holder2.name2.setText(list.get(viewType).getWareHouseAdress() + "");
            holder2.zong.setText("¥" + list.get(viewType).getTotalFee());
            holder2.ymoney.setText("¥" + list.get(viewType).getMoney());
            holder2.beizhu.setText("");
            if (!"null".equals(list.get(viewType).getRemark()) && list.get(viewType).getRemark() != null) {
                holder2.beizhu.setText(list.get(viewType).getRemark() + "");
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds pending_base2's six text fields. These rows have no click listeners.
     */
    class PendingCheckViewHolder2 extends RecyclerView.ViewHolder {
        public TextView id2, name2, zong, ymoney, beizhu, lei2;

        public PendingCheckViewHolder2(@NonNull View itemView) {
            super(itemView);
            id2 = itemView.findViewById(R.id.check_id2);
            name2 = itemView.findViewById(R.id.check_name2);
            zong = itemView.findViewById(R.id.check_zong);
            ymoney = itemView.findViewById(R.id.check_ymoney);
            beizhu = itemView.findViewById(R.id.beizhu);
            lei2 = itemView.findViewById(R.id.check_lei2);
        }
    }

    /**
     * Holds pending_base's views. rr and checkButton both get a listener that opens the same
     * detail screen.
     */
    class PendingCheckViewHolder extends RecyclerView.ViewHolder {
        public View rr;
        public TextView checkButton, id, name, date, type, money, lei;

        public PendingCheckViewHolder(@NonNull View itemView) {
            super(itemView);
            rr = itemView.findViewById(R.id.rr);
            checkButton = itemView.findViewById(R.id.check_button);
            id = itemView.findViewById(R.id.check_id);
            name = itemView.findViewById(R.id.check_name);
            date = itemView.findViewById(R.id.check_date);
            type = itemView.findViewById(R.id.check_type);
            lei = itemView.findViewById(R.id.check_lei);
            money = itemView.findViewById(R.id.check_money);
        }
    }
}
