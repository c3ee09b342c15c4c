/*
 * Shows the payment records of one bill as a scrolling list, one row per BillInfoPartBean.
 * RecyclerView calls onCreateViewHolder to inflate a row and cache its three TextViews, then
 * onBindViewHolder to fill them for a position. Positions run up to getItemCount, which is the
 * size of the list.
 */
package com.oblevik.app.merchant_manager.module.adapter.check;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.home.WehhoInfoBean;

import java.util.List;

public class PaymentBilldetailsAdapter extends RecyclerView.Adapter<PaymentBilldetailsAdapter.PaymentBilldetailsViewHolder> {
    /**
     * Stored as the reference passed in, and getItemCount reads its size on every call, so the
     * caller must notify the adapter after changing the list.
     */
    private List<WehhoInfoBean.DataBean.BillInfoPartBean> list;
    private Context context;

    public PaymentBilldetailsAdapter(List<WehhoInfoBean.DataBean.BillInfoPartBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public PaymentBilldetailsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the row takes its layout params from the parent while
        // RecyclerView still adds it itself.
        View view = inflater.inflate(R.layout.pay_ment_billdetails_base, viewGroup, false);
        PaymentBilldetailsViewHolder holder = new PaymentBilldetailsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentBilldetailsViewHolder paymentBilldetailsViewHolder, int i) {
        // Each field is written only when it is neither null nor the literal text "null", so both
        // count as absent; the amount gets a ¥ prefix and the time is wrapped in parentheses.
        if (list.get(i).getType()!=null&&!"null".equals(list.get(i).getType())){
            paymentBilldetailsViewHolder.name.setText(list.get(i).getType()+"");
        }
        if (list.get(i).getPayMoney()!=null&&!"null".equals(list.get(i).getPayMoney())){
            paymentBilldetailsViewHolder.money.setText("¥"+list.get(i).getPayMoney());
        }
        if (list.get(i).getPayTime()!=null&&!"null".equals(list.get(i).getPayTime())){
            paymentBilldetailsViewHolder.date.setText("("+list.get(i).getPayTime()+")");
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PaymentBilldetailsViewHolder extends RecyclerView.ViewHolder {
        public TextView name, money, date;

        public PaymentBilldetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.pay_ment_billdetails_base_name);
            money = itemView.findViewById(R.id.pay_ment_billdetails_base_money);
            date = itemView.findViewById(R.id.pay_ment_billdetails_base_date);
        }
    }

}
