/*
 * Fills each orderlist_base row from one delivery order. The order code decides which action
 * control shows, text fields get the driver, plate, goods, addresses and status, and the
 * authorization and quality flags decide which warning badges show and whether a deposit line
 * appears. A tap on image_click hands the row's order fields to the Click callback, while a tap on
 * click_tiao opens FreshPriceActivity with those fields as intent extras. authPaid and
 * qualityChecked are adapter fields that a bind writes and then reads.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DoorHomeBean;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.zzz.FreshPriceActivity;
import com.oblevik.freshfood.common.uitls.StringUtils;

import java.util.List;

public class OrderListFragmentAdapter extends RecyclerView.Adapter<OrderListFragmentAdapter.OrderListFragmentHolder> {


    private Context context;
    private List<DoorHomeBean.DataBeanX.DataBean> list;
    private Click click;
    /**
     * Both flags are rewritten on every bind before they are read, so each bind works from the
     * current row's values only.
     */
    private boolean qualityChecked,authPaid;

    public OrderListFragmentAdapter(List<DoorHomeBean.DataBeanX.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }




    @NonNull
    @Override
    public OrderListFragmentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new OrderListFragmentHolder(LayoutInflater.from(context).inflate(R.layout.orderlist_base, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListFragmentHolder orderListFragmentHolder, final int i) {




        SharedUtils.getString(context,"identityName","");
        // The order code picks the action shown: 1 and 2 show text_click and hide both images, 3
        // shows only imageView, and 4 or 5 show only imageView2. Any other code changes none of
        // these three views, so a recycled holder keeps the previous row's state for them.
        if (list.get(i).getCode()==1||list.get(i).getCode()==2){
            orderListFragmentHolder.imageView.setVisibility(View.GONE);
            orderListFragmentHolder.imageView2.setVisibility(View.GONE);
            orderListFragmentHolder.text_click.setVisibility(View.VISIBLE);
            // Code 1 labels the action 确认发货 (confirm shipment) and code 2 labels it 确认订单 (confirm
            // order).
            if (list.get(i).getCode()==1){
                orderListFragmentHolder.imageView.setVisibility(View.GONE);
                orderListFragmentHolder.imageView2.setVisibility(View.GONE);
                orderListFragmentHolder.text_click.setText("确认发货");
            }else {
                orderListFragmentHolder.imageView.setVisibility(View.GONE);
                orderListFragmentHolder.imageView2.setVisibility(View.GONE);
                orderListFragmentHolder.text_click.setText("确认订单");

            }

        }else if (list.get(i).getCode()==3){
            orderListFragmentHolder.text_click.setVisibility(View.GONE);
            orderListFragmentHolder.imageView.setVisibility(View.VISIBLE);
            orderListFragmentHolder.imageView2.setVisibility(View.GONE);
        }else if (list.get(i).getCode()==4||list.get(i).getCode()==5){
            orderListFragmentHolder.text_click.setVisibility(View.GONE);
            orderListFragmentHolder.imageView.setVisibility(View.GONE);
            orderListFragmentHolder.imageView2.setVisibility(View.VISIBLE);
        }

        orderListFragmentHolder.image_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Arguments follow the Clickk signature order, with getEntryFee filling the
                // dingjin slot. The click field is used without a null check, so setClick must run
                // before this area can be tapped.
                click.Clickk(list.get(i).getCode(),list.get(i).getDeliveryOrderNo(), list.get(i).getDriverPhone(),list.get(i).getHeaderPhone(),list.get(i).getDeliveryOrderId(),list.get(i).getEntryFee(),list.get(i).getStatusId());
            }
        });

        orderListFragmentHolder.click_tiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // statusId is sent as a String through +"" while code is sent as an int, so the
                // receiving screen must read each extra with the matching getter.
                Intent intent=new Intent(context,FreshPriceActivity.class);
                intent.putExtra("id",list.get(i).getDeliveryOrderId());
                intent.putExtra("sq",list.get(i).getIsAuthPay());
                intent.putExtra("jy",list.get(i).getIsHaveQuality());
                intent.putExtra("code",list.get(i).getCode());
                intent.putExtra("status",list.get(i).getStatus());
                intent.putExtra("statusId",list.get(i).getStatusId()+"");
                intent.putExtra("dingdanhao",list.get(i).getDeliveryOrderNo());
                intent.putExtra("show",list.get(i).getOrderStatus());
                context.startActivity(intent);

            }
        });

        orderListFragmentHolder.name.setText(list.get(i).getDriverName());
        // A null or empty plate shows 无车牌信息 (no plate information); any other value is shown
        // unchanged.
        if (list.get(i).getDriverPlateNumber()!=null){
            if (list.get(i).getDriverPlateNumber()==null||list.get(i).getDriverPlateNumber().equals("")){
                orderListFragmentHolder.chepai.setText("无车牌信息");
            }else {
                orderListFragmentHolder.chepai.setText(list.get(i).getDriverPlateNumber()+"");
            }
        }else {
            orderListFragmentHolder.chepai.setText("无车牌信息");
        }

        // type is cleared first so a recycled holder never shows the previous order's goods. One
        // relation shows its vegetable name, and two or more show the first two joined with 、,
        // e.g. names A, B, C give A、B. A null name in a slot that is used leaves the text empty.
        orderListFragmentHolder.type.setText("");
        if (list.get(i).getVegetableDeliveryRelationList().size()==1){
           if (list.get(i).getVegetableDeliveryRelationList().get(0).getVegetableName()!=null){
               orderListFragmentHolder.type.setText(list.get(i).getVegetableDeliveryRelationList().get(0).getVegetableName());
           }
        }else if (list.get(i).getVegetableDeliveryRelationList().size()>1){
           if (list.get(i).getVegetableDeliveryRelationList().get(0).getVegetableName()!=null&&list.get(i).getVegetableDeliveryRelationList().get(1).getVegetableName()!=null){
               orderListFragmentHolder.type.setText(list.get(i).getVegetableDeliveryRelationList().get(0).getVegetableName()+"、"+list.get(i).getVegetableDeliveryRelationList().get(1).getVegetableName());
           }
        }else {
            orderListFragmentHolder.type.setText("");
        }
        orderListFragmentHolder.start_name.setText(list.get(i).getStartAddr());
        orderListFragmentHolder.end_name.setText(list.get(i).getEndAddr());
        orderListFragmentHolder.status.setText(list.get(i).getStatus());


         // Only the string 0 counts as not authorized and shows the no_souquan badge; null and any
         // other value count as authorized and hide it.
         if (list.get(i).getIsAuthPay()==null){
             //已经授权
             authPaid=true;
             orderListFragmentHolder.no_souquan.setVisibility(View.GONE);
         }else {
             if (list.get(i).getIsAuthPay().equals("0")){
                 //未授权
                 authPaid=false;
                 orderListFragmentHolder.no_souquan.setVisibility(View.VISIBLE);
             }else {
                 //已经授权
                 authPaid=true;
                 orderListFragmentHolder.no_souquan.setVisibility(View.GONE);
             }
         }

        // The quality flag follows the same rule: only 0 shows no_jianyan, while null or any other
        // value counts as checked.
        if (list.get(i).getIsHaveQuality()==null){
            //已经质检
            qualityChecked=true;
            orderListFragmentHolder.no_jianyan.setVisibility(View.GONE);
        }else {
            if (list.get(i).getIsHaveQuality().equals("0")){
                //未质检
                qualityChecked=false;
                orderListFragmentHolder.no_jianyan.setVisibility(View.VISIBLE);
            }else {
                //已经质检
                qualityChecked=true;
                orderListFragmentHolder.no_jianyan.setVisibility(View.GONE);
            }
        }




        // The deposit line appears only when both flags are true. text_wen is cleared, then filled
        // only if both deposit strings are non-null. A fee of 0 gives the description plus ":
        // 暂时无法计算" (cannot be calculated yet). Any other fee gives description, fee and 元, e.g.
        // Deposit and 120 give Deposit120元. If either string is null, the view stays visible but
        // empty.
        if (authPaid&&qualityChecked){
            orderListFragmentHolder.no_souquan.setVisibility(View.GONE);
            orderListFragmentHolder.no_jianyan.setVisibility(View.GONE);
            orderListFragmentHolder.text_wen.setVisibility(View.VISIBLE);
            orderListFragmentHolder.text_wen.setText("");
            if (list.get(i).getDepositDesc()!=null&&list.get(i).getDepositFeeDesc()!=null){
                if ("0".equals(list.get(i).getDepositFeeDesc())) {
                    orderListFragmentHolder.text_wen.setText(list.get(i).getDepositDesc()+": 暂时无法计算");
                }else {
                    orderListFragmentHolder.text_wen.setText(list.get(i).getDepositDesc()+list.get(i).getDepositFeeDesc()+"元");
                }
            }
        }else {
            orderListFragmentHolder.text_wen.setVisibility(View.GONE);
        }

    }

    /**
     * Rows that are already bound pick up the new callback, because their listeners read this
     * field at tap time.
     */
    public  void setClick(Click clic){
        click=clic;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class OrderListFragmentHolder extends RecyclerView.ViewHolder{

        public TextView text_wen,text_click,date,yj,name,chepai,start_name,type,end_name,status;


        public ImageView imageView,imageView2;
        public TextView degree;
        public RelativeLayout no_souquan,no_jianyan,image_click,click_tiao;


        /**
         * Views are looked up once per holder. chepai comes from R.id.plate and click_tiao from
         * R.id.clicktiao, so renames in orderlist_base must be matched here.
         */
        public OrderListFragmentHolder(@NonNull View itemView) {
            super(itemView);

            text_wen=itemView.findViewById(R.id.text_wen);
            text_click=itemView.findViewById(R.id.text_click);
            imageView=itemView.findViewById(R.id.image);
            imageView2=itemView.findViewById(R.id.image2);
            degree=itemView.findViewById(R.id.degree);
            name=itemView.findViewById(R.id.name);
            chepai=itemView.findViewById(R.id.plate);
            start_name=itemView.findViewById(R.id.start_name);
            type=itemView.findViewById(R.id.type);
            end_name=itemView.findViewById(R.id.end_name);
            no_souquan=itemView.findViewById(R.id.no_souquan);
            no_jianyan=itemView.findViewById(R.id.no_jianyan);
            image_click=itemView.findViewById(R.id.image_click);
            status=itemView.findViewById(R.id.status);
            date=itemView.findViewById(R.id.date);
            yj=itemView.findViewById(R.id.yj);
            click_tiao=itemView.findViewById(R.id.clicktiao);

        }
    }



    /**
     * Returns an empty string for any value that StringUtils.isEmptyString reports as empty, and
     * returns other values unchanged.
     */
    public String getContent(String cont){
        return StringUtils.isEmptyString(cont)?"":cont;
    }


    /**
     * Receives, in order, the tapped row's code, delivery order number, driver phone, header
     * phone, delivery order id, entry fee and status id.
     */
    public interface Click{
        void Clickk(int doorStatus,String orderNo,String driverPhone,String headerPhone,int orderId,String dingjin,int statusId);
    }
}
