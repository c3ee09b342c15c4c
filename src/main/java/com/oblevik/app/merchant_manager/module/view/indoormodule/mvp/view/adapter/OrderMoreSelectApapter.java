/*
 * Holds a list of DoorHomeBean.DataBeanX.DataBean rows and a Context, and defines two view-holder
 * classes for two different row designs of a RecyclerView. The first holder caches two images,
 * several text fields and the clickable regions tiao_click, image_click, no_jianyan and
 * no_souquan. The second drops the images and adds the che_type and che_kg rows. Each holder
 * resolves all its child views once, in its constructor, so binding code can fill a recycled row
 * without further findViewById calls.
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
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DoorHomeBean;

import java.util.List;

public class OrderMoreSelectApapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ONE=0;
    private static final int TYPE_TWO=1;
    private List<DoorHomeBean.DataBeanX.DataBean> list;
    private Context context;

    public OrderMoreSelectApapter(List<DoorHomeBean.DataBeanX.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }



    /**
     * Caches the views of the first row design; every field is looked up by id in the constructor,
     * and findViewById returns null for any id that the inflated layout does not contain.
     */
    class EnterOrViewHolder1 extends RecyclerView.ViewHolder {
        public TextView  degree,name,chepai,start_name,type,end_name,status,date,yj,text_click;
        public ImageView imageView,imageView2;
        public RelativeLayout tiao_click,image_click,no_jianyan,no_souquan;

        public EnterOrViewHolder1(@NonNull View itemView) {
            super(itemView);
            // These ids carry no suffix, unlike most ids in EnterOrViewHolder2, so this holder
            // expects the layout that defines the unsuffixed ids.
            tiao_click=(RelativeLayout)itemView.findViewById(R.id.tiao_click);
            text_click=(TextView)itemView.findViewById(R.id.text_click);
            imageView=(ImageView)itemView.findViewById(R.id.image);
            imageView2=(ImageView)itemView.findViewById(R.id.image2);
            degree=(TextView)itemView.findViewById(R.id.degree);
            name=(TextView)itemView.findViewById(R.id.name);
            chepai=(TextView)itemView.findViewById(R.id.plate);
            start_name=(TextView)itemView.findViewById(R.id.start_name);
            type=(TextView)itemView.findViewById(R.id.type);
            end_name=(TextView)itemView.findViewById(R.id.end_name);
            no_souquan=(RelativeLayout)itemView.findViewById(R.id.no_souquan);
            no_jianyan=(RelativeLayout)itemView.findViewById(R.id.no_jianyan);
            image_click=(RelativeLayout)itemView.findViewById(R.id.image_click);
            status=(TextView)itemView.findViewById(R.id.status);
            date=(TextView)itemView.findViewById(R.id.date);
            yj=(TextView)itemView.findViewById(R.id.yj);

        }
    }
    /**
     * Caches the views of the second row design, which has che_type_rl and che_kg_rl containers,
     * each with its own TextView, instead of the image views of the first holder.
     */
    class EnterOrViewHolder2 extends RecyclerView.ViewHolder {
        public TextView degree,name,chepai,end_name,start_name,status,date,type,yj,che_type,che_kg;
        public RelativeLayout tiao_clcik,che_type_rl,che_kg_rl,image_click;

        public EnterOrViewHolder2(@NonNull View itemView) {
            super(itemView);
            // tiao_click, date and yj use the same ids as in EnterOrViewHolder1, while degree,
            // name, plate, type, image_click and status use the "2"-suffixed ids, so the second
            // layout must define both sets.
            tiao_clcik=(RelativeLayout)itemView.findViewById(R.id.tiao_click);
            degree=(TextView)itemView.findViewById(R.id.degree2);
            name=(TextView)itemView.findViewById(R.id.name2);
            chepai=(TextView)itemView.findViewById(R.id.plate2);
            type=(TextView)itemView.findViewById(R.id.type2);
            image_click=(RelativeLayout)itemView.findViewById(R.id.image_click2);
            status=(TextView)itemView.findViewById(R.id.status2);
            date=(TextView)itemView.findViewById(R.id.date);
            yj=(TextView)itemView.findViewById(R.id.yj);
            che_type_rl=(RelativeLayout)itemView.findViewById(R.id.che_type_rl);
            che_kg_rl=(RelativeLayout)itemView.findViewById(R.id.che_kg_rl);
            che_type=(TextView)itemView.findViewById(R.id.che_type);
            che_kg=(TextView)itemView.findViewById(R.id.che_kg);

        }
    }
}
