/*
 * Lists the payments made against a contract, one row per PayVOListBean, using the same row layout
 * and view IDs as the bill-detail adapter. RecyclerView inflates a row in onCreateViewHolder, and
 * onBindViewHolder fills in the payment method, amount and date for a position in the list passed
 * in.
 */
package com.oblevik.app.merchant_manager.module.adapter.check;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.home.PaymentDetailsBean;

import java.util.List;

public class PaymentBilldetailsHeTongAdapter extends RecyclerView.Adapter<PaymentBilldetailsHeTongAdapter.PaymentBilldetailsHeTongViewHolder> {
    private List<PaymentDetailsBean.DataBean.PayVOListBean> list;
    private Context context;

    public PaymentBilldetailsHeTongAdapter(List<PaymentDetailsBean.DataBean.PayVOListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public PaymentBilldetailsHeTongViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pay_ment_billdetails_base, viewGroup, false);
        PaymentBilldetailsHeTongViewHolder holder = new PaymentBilldetailsHeTongViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentBilldetailsHeTongViewHolder paymentBilldetailsHeTongViewHolder, int i) {
        // The date is skipped when payCount is null or the literal text "null"; in that case the
        // view keeps whatever text it already had.
        if (list.get(i).getPayCount()!=null&&!"null".equals(list.get(i).getPayCount())){
            // Keeps at most the first ten characters, so a value shaped like yyyy-MM-dd hh:mm:ss
            // shows as yyyy-MM-dd. Math.min lets shorter values through whole instead of throwing.
            String s = list.get(i).getPayCount().substring(0, Math.min(10, list.get(i).getPayCount().length()));
            Log.i("TAG",s+"草泥马");
            paymentBilldetailsHeTongViewHolder.date.setText("("+s+")");
        }

        // Amount and method are set on every bind, without the null checks used for the date.
        paymentBilldetailsHeTongViewHolder.money.setText("¥"+list.get(i).getPayMoney());
        paymentBilldetailsHeTongViewHolder.name.setText(list.get(i).getPayMethod());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PaymentBilldetailsHeTongViewHolder extends RecyclerView.ViewHolder {
        public TextView name, money, date;

        public PaymentBilldetailsHeTongViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.pay_ment_billdetails_base_name);
            money = itemView.findViewById(R.id.pay_ment_billdetails_base_money);
            date = itemView.findViewById(R.id.pay_ment_billdetails_base_date);
        }
    }
}
