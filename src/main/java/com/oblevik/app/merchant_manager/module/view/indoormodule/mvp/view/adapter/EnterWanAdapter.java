/*
 * Lists delivery orders in two row layouts chosen by createMethod, like the pending-list adapter,
 * but its rows lead elsewhere. On type-one rows, tiao_click opens FreshPriceActivity and
 * image_click hands the order's code, number and phones to the Click callback. On type-two rows,
 * tiao_click opens OrderInfoActivity2. The vegetable label is built inline from the first one or
 * two names, and null names are skipped. setClick must be called before any type-one image_click
 * is tapped, because the handler calls the callback directly.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.OrderInfoActivity2;
import com.oblevik.app.merchant_manager.zzz.FreshPriceActivity;

import java.util.List;

public class EnterWanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is held by reference; bind-time and click-time reads both go to it.
     */
    private List<OrderListBean.DataBeanX.DataBean> list;
    private Context context;
    private static final int TYPE_ONE=0;
    private static final int TYPE_TWO=1;

    private Click click;
    public EnterWanAdapter(List<OrderListBean.DataBeanX.DataBean> list, Context context, Boolean aBoolean) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // A createMethod of 1 selects the first layout; any other value selects the second.
        if(list.get(position).getCreateMethod()==1){
            return TYPE_ONE;
        }else {
            return TYPE_TWO;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type is paired with one holder class; binding then picks its branch by that
        // class.
        if(viewType==TYPE_ONE){
            View view= View.inflate(context, R.layout.enter_or_base,null);
            EnterWanAdapter.EnterOrViewHolder1 enterOrViewHolder1=new EnterWanAdapter.EnterOrViewHolder1(view);
            return enterOrViewHolder1;
        }else{
            View view= View.inflate(context, R.layout.enter_or_base2,null);
            EnterWanAdapter.EnterOrViewHolder2 enterOrViewHolder2=new EnterWanAdapter.EnterOrViewHolder2(view);
            return enterOrViewHolder2;
        }
    }

    /**
     * Stores the callback that image_click on type-one rows invokes.
     */
    public void setClick(Click c){
        this.click=c;
    }
    public Click getClick(){
        return click;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof EnterWanAdapter.EnterOrViewHolder1){
            EnterWanAdapter.EnterOrViewHolder1 vv=(EnterWanAdapter.EnterOrViewHolder1)holder;
            // A new listener replaces the old one on every bind. It captures the bound position
            // but reads the list only when tapped, so the list and position must still match at
            // click time.
            vv.tiao_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Extras are keyed "id", "sq", "jy", "code" and "dingdanhao". The started
                    // activity must read these same keys, so renaming one here requires renaming
                    // it there.
                    Intent intent=new Intent(context,FreshPriceActivity.class);
                    intent.putExtra("id",list.get(position).getDeliveryOrderId());
                    intent.putExtra("sq",list.get(position).getIsAuthPay());
                    intent.putExtra("jy",list.get(position).getIsHaveQuality());
                    intent.putExtra("code",list.get(position).getCode());
                    intent.putExtra("dingdanhao",list.get(position).getDeliveryOrderNo());
                    context.startActivity(intent);
                }
            });
            vv.image_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Arguments follow the Click signature: code, order number, driver phone, then
                    // header phone.
                    click.getClick(list.get(position).getCode(),list.get(position).getDeliveryOrderNo(),list.get(position).getDriverPhone(),list.get(position).getHeaderPhone());
                }
            });
            // text_click is reset for recycled holders; only the in-progress code 1 or 2 case
            // shows it again.
            vv.text_click.setVisibility(View.GONE);
            // Only these three exact statuses count as finished. They hide image_click and show
            // date and yj.
            if(list.get(position).getStatus().equals("已完成")||
                    list.get(position).getStatus().equals("检测中")||
                    list.get(position).getStatus().equals("已到达")){
                vv.image_click.setVisibility(View.GONE);
                vv.date.setVisibility(View.VISIBLE);
                vv.yj.setVisibility(View.VISIBLE);
            }else{
                vv.yj.setVisibility(View.GONE);
                // Code 1 gives the "确认发货" label and code 2 gives "确认订单". Codes 4 and 5 show
                // imageView2, and any other code shows imageView.
                if(list.get(position).getCode() == 1 || list.get(position).getCode() == 2){
                    vv.imageView.setVisibility(View.GONE);
                    vv.imageView2.setVisibility(View.GONE);
                    vv.text_click.setVisibility(View.VISIBLE);
                    if(list.get(position).getCode()==1){
                        vv.text_click.setText("确认发货");
                    }else {
                        vv.text_click.setText("确认订单");
                    }

                }else if(list.get(position).getCode() == 4||list.get(position).getCode() == 5){
                    vv.imageView.setVisibility(View.GONE);
                    vv.imageView2.setVisibility(View.VISIBLE);
                }else {
                    vv.imageView.setVisibility(View.VISIBLE);
                    vv.imageView2.setVisibility(View.GONE);
                }

                vv.image_click.setVisibility(View.VISIBLE);
                vv.date.setVisibility(View.GONE);

            }
            // The label is cleared first so a recycled row drops the old names. One entry with a
            // non-null name shows that name. Two or more entries show "A、B" only when both of the
            // first two names are non-null. Otherwise the label stays empty; for example, [null,
            // B] leaves "".
            vv.type.setText("");
            if(list.get(position).getVegetableDeliveryRelationList().size()==1&&list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName()!=null){
                vv.type.setText(list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName());
            }
            if(list.get(position).getVegetableDeliveryRelationList().size()>1&&list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName()!=null&&list.get(position).getVegetableDeliveryRelationList().get(1).getVegetableName()!=null){
                vv.type.setText(list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName()+"、"+list.get(position).getVegetableDeliveryRelationList().get(1).getVegetableName());
            }

            vv.name.setText(list.get(position).getDriverName());
            vv.chepai.setText(""+list.get(position).getDriverPlateNumber());
            vv.status.setText(list.get(position).getStatus());
            vv.start_name.setText(list.get(position).getStartAddr());
            vv.end_name.setText(list.get(position).getEndAddr());

            // Each marker is hidden only for the exact value "1"; both flags must be non-null.
            if(list.get(position).getIsAuthPay().equals("1")){
                vv.no_souquan.setVisibility(View.GONE);
            }else {
                vv.no_souquan.setVisibility(View.VISIBLE);
            }
            if(list.get(position).getIsHaveQuality().equals("1")){
                vv.no_jianyan.setVisibility(View.GONE);
            }else {
                vv.no_jianyan.setVisibility(View.VISIBLE);
            }
        }else if(holder instanceof EnterWanAdapter.EnterOrViewHolder2){
            EnterWanAdapter.EnterOrViewHolder2 vv=(EnterWanAdapter.EnterOrViewHolder2)holder;
            // Type-two rows open OrderInfoActivity2, passing only the order id and its status
            // string.
            vv.tiao_clcik.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, OrderInfoActivity2.class);
                    intent.putExtra("id",list.get(position).getDeliveryOrderId());
                    intent.putExtra("status",list.get(position).getStatus());
                    context.startActivity(intent);
                }
            });
            // In this layout image_click is always hidden and date always shown, whatever the
            // status.
            vv.image_click.setVisibility(View.GONE);
            vv.date.setVisibility(View.VISIBLE);

            vv.che_type.setText("车型： "+list.get(position).getCarType());
            vv.che_kg.setText("重量： "+list.get(position).getLoadStatus());

            vv.name.setText(list.get(position).getDriverName());
            vv.chepai.setText(""+list.get(position).getDriverPlateNumber());
            vv.status.setText(list.get(position).getStatus());
            // The label uses the same rules as type-one rows.
            vv.type.setText("");
            if(list.get(position).getVegetableDeliveryRelationList().size()==1&&list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName()!=null){
                vv.type.setText(list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName());
            }
            if(list.get(position).getVegetableDeliveryRelationList().size()>1&&list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName()!=null&&list.get(position).getVegetableDeliveryRelationList().get(1).getVegetableName()!=null){
                vv.type.setText(list.get(position).getVegetableDeliveryRelationList().get(0).getVegetableName()+"、"+list.get(position).getVegetableDeliveryRelationList().get(1).getVegetableName());
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Adds tiao_click, the row-wide tap target, to the views of the first layout.
     */
    class EnterOrViewHolder1 extends RecyclerView.ViewHolder{
        public RelativeLayout tiao_click;
        public TextView degree,name,chepai,start_name,type,end_name,status,date,yj,text_click;
        public RelativeLayout no_souquan,no_jianyan,image_click;
        public ImageView imageView,imageView2;

        public EnterOrViewHolder1(@NonNull View itemView) {
            super(itemView);

            tiao_click=itemView.findViewById(R.id.tiao_click);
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
        }
    }
    class EnterOrViewHolder2 extends RecyclerView.ViewHolder{
        /**
         * Holds the view with id tiao_click from the second layout; the field name is spelled
         * differently from the id.
         */
        public RelativeLayout tiao_clcik;
        public TextView degree,name,chepai,start_name,type,end_name,status,date,yj,che_type,che_kg;
        public RelativeLayout image_click,che_type_rl,che_kg_rl;

        public EnterOrViewHolder2(@NonNull View itemView) {
            super(itemView);
            tiao_clcik=itemView.findViewById(R.id.tiao_click);
            degree=itemView.findViewById(R.id.degree2);
            name=itemView.findViewById(R.id.name2);
            chepai=itemView.findViewById(R.id.plate2);
            type=itemView.findViewById(R.id.type2);
            image_click=itemView.findViewById(R.id.image_click2);
            status=itemView.findViewById(R.id.status2);
            date=itemView.findViewById(R.id.date);
            yj=itemView.findViewById(R.id.yj);
            che_type_rl=itemView.findViewById(R.id.che_type_rl);
            che_kg_rl=itemView.findViewById(R.id.che_kg_rl);
            che_type=itemView.findViewById(R.id.che_type);
            che_kg=itemView.findViewById(R.id.che_kg);
        }
    }
    /**
     * Receives the order code, order number, driver phone and header phone from a type-one row
     * tap.
     */
    public interface Click{
        public void getClick(int code, String deliveryOrderNo, String driverPhone, String headerPhone);
    }
}
