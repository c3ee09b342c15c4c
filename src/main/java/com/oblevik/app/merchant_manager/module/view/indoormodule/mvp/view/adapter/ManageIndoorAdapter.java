/*
 * Holds a list of DoorHomeBean.DataBeanX.DataBean orders and a context, and defines a view holder
 * that looks up the same views, under the same ids, as the holder in OrderListFragmentAdapter. Its
 * own adapter callbacks do not read the list.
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

public class ManageIndoorAdapter extends RecyclerView.Adapter<ManageIndoorAdapter.OrderListFragmentHolder> {



    private Context context;
    private List<DoorHomeBean.DataBeanX.DataBean> list;

    public ManageIndoorAdapter(List<DoorHomeBean.DataBeanX.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }




    @NonNull
    @Override
    public OrderListFragmentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {



        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListFragmentHolder orderListFragmentHolder, int i) {


    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class OrderListFragmentHolder extends RecyclerView.ViewHolder{

        /**
         * Field names do not always match layout ids: chepai reads R.id.plate and click_tiao reads
         * R.id.clicktiao, so renaming an id in the layout means changing the lookup below.
         */
        public TextView text_wen,text_click,date,yj,name,chepai,start_name,type,end_name,status;


        /**
         * imageView and imageView2 come from R.id.image and R.id.image2.
         */
        public ImageView imageView,imageView2;
        public TextView degree;
        /**
         * In OrderListFragmentAdapter these same four ids serve as the authorization badge, the
         * quality badge, the callback tap area and the detail-screen tap area.
         */
        public RelativeLayout no_souquan,no_jianyan,image_click,click_tiao;


        /**
         * Each lookup runs only once, when the holder is created, so a holder reused for another
         * row keeps the same view references.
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

}
