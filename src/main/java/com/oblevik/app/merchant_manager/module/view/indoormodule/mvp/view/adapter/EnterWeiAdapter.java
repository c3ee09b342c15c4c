/*
 * Binds delivery order rows into a RecyclerView using two row layouts, chosen per item by its
 * create method. getItemViewType picks the type, onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder fills that holder from the list passed in at construction. Full
 * rows show the route, two flag markers and an action area whose look depends on the item's status
 * and code. A tap on that area sends the item's code to the listener set with setRlclick, so it
 * has to be set before any row can be tapped.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;

import java.util.List;

public class EnterWeiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list held by reference; getItemViewType, binding and getItemCount all index into it
     * by adapter position.
     */
    private List<OrderListBean.DataBeanX.DataBean> list;
    private Context context;
    /**
     * View type values returned by getItemViewType and tested in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 1;
    private Rlclick rlclick;

    public EnterWeiAdapter(List<OrderListBean.DataBeanX.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // createMethod 1 selects the full layout with addresses and flags; every other value gets
        // the compact layout.
        if (list.get(position).getCreateMethod() == 1) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }

    }

    /**
     * Callback for a tap on a full row's action area; it receives the order's code, not its
     * position.
     */
    public interface Rlclick {
        public void getRlclick(int code);
    }

    public void setRlclick(Rlclick rlclick) {
        this.rlclick = rlclick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ONE) {
            // Each view type has its own layout and holder class, so onBindViewHolder can tell
            // them apart with instanceof.
            View view = View.inflate(context, R.layout.enter_or_base, null);
            return new EnterOrViewHolder1(view);
        } else {
            View view = View.inflate(context, R.layout.enter_or_base2, null);
            return new EnterOrViewHolder2(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof EnterOrViewHolder1){
            EnterOrViewHolder1 holder1= (EnterOrViewHolder1) holder;

            // The listener is set again on every bind because holders are reused; the captured
            // position is read when the tap happens, so the code sent is that of whatever item
            // then sits at that index.
            holder1.image_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        EnterWeiAdapter.this.rlclick.getRlclick(list.get(position).getCode());

                }
            });

            // Status must be non-null here. Any of the three listed status strings hides the
            // action area and shows the date and yj views; any other status takes the else branch.
            if (list.get(position).getStatus().equals("已完成")||list.get(position).getStatus().equals("检测中")||list.get(position).getStatus().equals("已到达")) {
                holder1.image_click.setVisibility(View.GONE);
                holder1.date.setVisibility(View.VISIBLE);
                holder1.yj.setVisibility(View.VISIBLE);

            } else {
                // Each branch sets every view it touches both ways, because a recycled holder
                // still carries the visibility left by its previous row.
                holder1.yj.setVisibility(View.GONE);

                // Codes 1 and 2 show a text button whose label differs by code; code 4 shows the
                // second image; any other code, for example 3, shows the first image.
                if (list.get(position).getCode() == 1||list.get(position).getCode() == 2) {
                    holder1.imageView.setVisibility(View.GONE);
                    holder1.imageView2.setVisibility(View.GONE);
                    holder1.text_click.setVisibility(View.VISIBLE);
                    if(list.get(position).getCode()==1){
                        holder1.text_click.setText("确认发货");
                    }else{
                        holder1.text_click.setText("确认订单");
                    }

                }else if(list.get(position).getCode()==4){
                    holder1.imageView.setVisibility(View.GONE);
                    holder1.imageView2.setVisibility(View.VISIBLE);
                    holder1.text_click.setVisibility(View.GONE);
                } else {
                    holder1.imageView.setVisibility(View.VISIBLE);
                    holder1.imageView2.setVisibility(View.GONE);
                    holder1.text_click.setVisibility(View.GONE);
                }
                holder1.image_click.setVisibility(View.VISIBLE);
                holder1.date.setVisibility(View.GONE);

            }
            holder1.type.setText(vegetableNames(position));
            holder1.name.setText(list.get(position).getDriverName());
            // Appending an empty string makes the argument a String whatever type the plate value
            // has, so setText always takes it as text.
            holder1.chepai.setText(list.get(position).getDriverPlateNumber()+"");
            holder1.status.setText(list.get(position).getStatus());
            holder1.start_name.setText(list.get(position).getStartAddr());
            holder1.end_name.setText(list.get(position).getEndAddr());

            // Only the exact string 1 hides the marker; any other non-null value shows it. The
            // quality flag below follows the same rule.
            if(list.get(position).getIsAuthPay().equals("1")){
                holder1.no_souquan.setVisibility(View.GONE);
            }else{
                holder1.no_souquan.setVisibility(View.VISIBLE);
            }


            if(list.get(position).getIsHaveQuality().equals("1")){
                holder1.no_jianyan.setVisibility(View.GONE);
            }else{
                holder1.no_jianyan.setVisibility(View.VISIBLE);
            }

        }else if(holder instanceof EnterOrViewHolder2){
            // Compact rows never show the action area, so it is hidden and the date shown on every
            // bind.
            EnterOrViewHolder2 holder1= (EnterOrViewHolder2) holder;
            holder1.image_click.setVisibility(View.GONE);
            holder1.date.setVisibility(View.VISIBLE);

            // Car type and load values are shown after fixed label prefixes.
            holder1.che_type.setText("车型： "+list.get(position).getCarType());
            holder1.che_kg.setText("重量： "+list.get(position).getLoadStatus());
            holder1.name.setText(list.get(position).getDriverName());
            holder1.chepai.setText(list.get(position).getDriverPlateNumber()+"");
            holder1.status.setText(list.get(position).getStatus());
            holder1.type.setText(vegetableNames(position));
        }

    }

    /**
     * Joins at most the first two vegetable names with an enumeration comma: names A, B, C give
     * A、B, a single name gives just that name, and an empty list gives an empty string. The
     * relation list must be non-null.
     */
    private String vegetableNames(int position) {
        StringBuilder names = new StringBuilder();
        int count = Math.min(2, list.get(position).getVegetableDeliveryRelationList().size());
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                names.append("、");
            }
            names.append(list.get(position).getVegetableDeliveryRelationList().get(i).getVegetableName());
        }
        return names.toString();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for the full layout; looks every view up once so binding does no view searches.
     */
    class EnterOrViewHolder1 extends RecyclerView.ViewHolder {
        public TextView degree, name, chepai, type, status, start_name, end_name,date,yj,text_click;
        public ImageView imageView,imageView2;
        public RelativeLayout image_click,no_souquan,no_jianyan;
        public EnterOrViewHolder1(@NonNull View view) {
            super(view);

            text_click=view.findViewById(R.id.text_click);
            imageView=view.findViewById(R.id.image);
            imageView2=view.findViewById(R.id.image2);
            degree = (TextView) view.findViewById(R.id.degree);
            name = (TextView) view.findViewById(R.id.name);
            chepai = (TextView) view.findViewById(R.id.plate);
            start_name = (TextView) view.findViewById(R.id.start_name);
            type = (TextView) view.findViewById(R.id.type);
            end_name = (TextView) view.findViewById(R.id.end_name);
            no_souquan=view.findViewById(R.id.no_souquan);
            no_jianyan=view.findViewById(R.id.no_jianyan);
            image_click=view.findViewById(R.id.image_click);
            status=view.findViewById(R.id.status);
            date=view.findViewById(R.id.date);
            yj=view.findViewById(R.id.yj);
        }
    }

    /**
     * Holder for the compact layout; most ids carry a 2 suffix, while date and yj share their ids
     * with the full layout.
     */
    class EnterOrViewHolder2 extends RecyclerView.ViewHolder {
        public TextView degree, name, chepai, type, status,start_name,end_name,date,yj,che_type,che_kg;
        public RelativeLayout image_click,che_type_rl,che_kg_rl;
        public EnterOrViewHolder2(@NonNull View view) {
            super(view);
            degree = (TextView) view.findViewById(R.id.degree2);
            name = (TextView) view.findViewById(R.id.name2);
            chepai = (TextView) view.findViewById(R.id.plate2);
            type = (TextView) view.findViewById(R.id.type2);
            image_click=view.findViewById(R.id.image_click2);
            status=view.findViewById(R.id.status2);
            date=view.findViewById(R.id.date);
            yj=view.findViewById(R.id.yj);
            che_type_rl=view.findViewById(R.id.che_type_rl);
            che_kg_rl=view.findViewById(R.id.che_kg_rl);
            che_type=view.findViewById(R.id.che_type);
            che_kg=view.findViewById(R.id.che_kg);
        }
    }
}
