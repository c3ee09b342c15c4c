/*
 * Lists a merchant's payment history, one row per WehhoBean.DataBeanX.DataBean, and opens a detail
 * screen when a row or its button is tapped. onBindViewHolder branches on the numeric type: type 6
 * is handled as a rent contract, and every other type as a bill. The branch decides where the date
 * comes from and how it is parsed, which id and name text appear, and which activity opens with
 * which extra. Both branches show the total and actual fees the same way.
 */
package com.oblevik.app.merchant_manager.module.adapter.check;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.home.WehhoBean;
import com.oblevik.app.merchant_manager.module.view.check.PayMentBilldetailsActivity;
import com.oblevik.app.merchant_manager.module.view.check.PayMentBilldetailsActivity2;

import java.util.List;

public class PaymenthisstoryAdapter extends RecyclerView.Adapter<PaymenthisstoryAdapter.PaymenthisstoryViewholder> {
    private List<WehhoBean.DataBeanX.DataBean> list;
    private Context context;

    public PaymenthisstoryAdapter(List<WehhoBean.DataBeanX.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public PaymenthisstoryViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.paymenthistory_base, viewGroup, false);
        PaymenthisstoryViewholder holder = new PaymenthisstoryViewholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymenthisstoryViewholder paymenthisstoryViewholder, int ssaa) {
        // Maps type codes to labels: 6 rent, 1 electricity, 2 water, 3 sanitation, 4 heating, 5
        // other. Any other code leaves the button's text unchanged.
        if (list.get(ssaa).getType() == 6) {
            paymenthisstoryViewholder.pay_type.setText("租赁费");
        } else if (list.get(ssaa).getType() == 1) {
            paymenthisstoryViewholder.pay_type.setText("电费");
        } else if (list.get(ssaa).getType() == 2) {
            paymenthisstoryViewholder.pay_type.setText("水费");
        } else if (list.get(ssaa).getType() == 3) {
            paymenthisstoryViewholder.pay_type.setText("卫生费");
        } else if (list.get(ssaa).getType() == 4) {
            paymenthisstoryViewholder.pay_type.setText("暖气费");
        } else if (list.get(ssaa).getType() == 5) {
            paymenthisstoryViewholder.pay_type.setText("其他");
        }

        if (list.get(ssaa).getType() == 6) {
//6为租赁费
            if (list.get(ssaa).getPayTime() != null && !"null".equals(list.get(ssaa).getPayTime())) {

                // Rent rows read payTime in dash form. A value shaped like yyyy-MM-dd hh:mm:ss
                // splits into three parts, and the first three characters of the third part are
                // the day digits plus a space, which trim drops. This needs at least two dashes
                // and three characters after the second one.
                String[] split = list.get(ssaa).getPayTime().split("-");
                String sj = split[0];
                String sj2 = split[1];
                String sb3 = split[2];
                String sb4 = sb3.substring(0, 3);
                paymenthisstoryViewholder.date.setText(sj + "年" + sj2 + "月" + sb4.trim() + "日");
            }
        } else {
            if (list.get(ssaa).getPayDate() != null && !"null".equals(list.get(ssaa).getPayDate())) {
                String payDate = list.get(ssaa).getPayDate();
                if (payDate.contains(".")) {
                    Log.i("TAG", "包裹了");
                } else {
                    Log.i("TAG", "没包裹了");
                }

                Log.i("TAG", payDate.toString() + "我也好烦");
                String sb = payDate;
                String[] split = sb.split("\\.");//如果有  那就取第二个值  如果不取 那就显示 xxxxxxx  年  空 月  日
                String sb2 = "";
                String sb3 = "";
                // split.length decides which parts exist. yyyy.MM.dd fills all three fields,
                // yyyy.MM leaves the day empty, and a value with no dot keeps the whole value as
                // the year.
                if (split.length > 1) {
                    sb2 = split[1];
                }
                if (split.length > 2) {
                    sb3 = split[2];
                }
                String sb1 = split[0];
                Log.i("TAG", split.length + "ad");
                Log.i("TAG", sb1 + sb2 + sb3);

                paymenthisstoryViewholder.date.setText(sb1 + "年" + sb2 + "月" + sb3 + "日");
            }
        }

        // Total and actual fees are each shown only when present, using the same null-or-"null"
        // test as the dates, with a 元 suffix.
        if (list.get(ssaa).getTotalFee() != null && !"null".equals(list.get(ssaa).getTotalFee())) {
            paymenthisstoryViewholder.yj.setText(list.get(ssaa).getTotalFee() + "元");
        }
        if (list.get(ssaa).getActualFee() != null && !"null".equals(list.get(ssaa).getActualFee())) {
            paymenthisstoryViewholder.yiover.setText(list.get(ssaa).getActualFee() + "元");
        }

        if (list.get(ssaa).getType() == 6) {
            // Row and button open PayMentBilldetailsActivity with the record's int id in a Bundle
            // under "id". The list is read at click time, at the position captured when the row
            // was bound.
            paymenthisstoryViewholder.rr_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", list.get(ssaa).getId());

                    Intent intent = new Intent(context, PayMentBilldetailsActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                }
            });
            paymenthisstoryViewholder.pay_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", list.get(ssaa).getId());

                    Intent intent = new Intent(context, PayMentBilldetailsActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                }
            });
            // Rent rows show the contract number after a 合同号 prefix, and they show the rent
            // location in the name field.
            if (list.get(ssaa).getContractNo() != null && !"null".equals(list.get(ssaa).getContractNo())) {
                paymenthisstoryViewholder.id.setText("合同号" + list.get(ssaa).getContractNo());
            }

            if (list.get(ssaa).getContractName() != null && list.get(ssaa).getContractName() != "null") {
                paymenthisstoryViewholder.name.setText(list.get(ssaa).getRentLocation() + "");
            }
        } else {
            // Non-rent rows open PayMentBilldetailsActivity2 instead. The bill number is passed
            // under the same "id" key, but as a String extra built by concatenation rather than an
            // int in a Bundle.
            paymenthisstoryViewholder.rr_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PayMentBilldetailsActivity2.class);
                    intent.putExtra("id", list.get(ssaa).getPayBillNO() + "");
                    context.startActivity(intent);
                }
            });
            paymenthisstoryViewholder.pay_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PayMentBilldetailsActivity2.class);
                    intent.putExtra("id", list.get(ssaa).getPayBillNO() + "");
                    context.startActivity(intent);
                }
            });
            // Name and id are cleared before the guarded set. A recycled row therefore shows
            // blanks, not another record's address or bill number, when these fields are absent.
            paymenthisstoryViewholder.name.setText("");
            if (list.get(ssaa).getWareHouseAdress() != null && !"null".equals(list.get(ssaa).getWareHouseAdress())) {
                paymenthisstoryViewholder.name.setText(list.get(ssaa).getWareHouseAdress() + "");
            }
            paymenthisstoryViewholder.id.setText("");
            if (list.get(ssaa).getPayBillNO() != null && !"null".equals(list.get(ssaa).getPayBillNO())) {
                paymenthisstoryViewholder.id.setText("账单号" + list.get(ssaa).getPayBillNO());
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views once per inflated layout. pay_type is a Button used as the type
     * label, and rr_click is a plain View that takes the row click.
     */
    class PaymenthisstoryViewholder extends RecyclerView.ViewHolder {
        public Button pay_type;
        public TextView pay_button, id, name, yj, yiover, date;
        public View rr_click;

        public PaymenthisstoryViewholder(@NonNull View itemView) {
            super(itemView);
            rr_click = itemView.findViewById(R.id.rr_click);
            pay_type = itemView.findViewById(R.id.pay_base_type);
            pay_button = itemView.findViewById(R.id.pay_base_button);
            id = itemView.findViewById(R.id.pay_base_id);
            name = itemView.findViewById(R.id.pay_base_name);
            yj = itemView.findViewById(R.id.pay_base_yj);
            yiover = itemView.findViewById(R.id.pay_base_yjover);
            date = itemView.findViewById(R.id.pay_base_date);
        }
    }
}
