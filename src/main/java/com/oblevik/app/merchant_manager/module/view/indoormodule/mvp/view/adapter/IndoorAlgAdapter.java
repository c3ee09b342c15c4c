/*
 * Shows one row per SelectCarBean.DataBean from the list given to the constructor, filling each
 * row's two text views with that item's carrying capacity and plate number. A tap on a row's rl
 * layout passes the item's car id to the Click callback registered through setClick. The click
 * handler calls that field without a null check, so setClick has to be called before the user can
 * tap any row.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectCarBean;

import java.util.ArrayList;
import java.util.List;

public class IndoorAlgAdapter extends RecyclerView.Adapter<IndoorAlgAdapter.IndoorAlgHolder> {


    private Context context;
    private Click click;

    private List<SelectCarBean.DataBean> list=new ArrayList<>();
    private List<Boolean> isClicks;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up in getItemCount and in rows bound afterwards.
     */
    public IndoorAlgAdapter(List<SelectCarBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
        isClicks=new ArrayList<>();

    }


    @NonNull
    @Override
    public IndoorAlgHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new IndoorAlgHolder(LayoutInflater.from(context).inflate(R.layout.indoor_alg_base, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IndoorAlgHolder holder, int i) {

        holder.name.setText(list.get(i).getCarryingCapacity());
        holder.name2.setText(list.get(i).getCarPlateNo());

        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The value sent is the car id read from the list at tap time, even though the
                // interface calls its parameter position.
                click.getClick(list.get(i).getCarId());
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class IndoorAlgHolder extends RecyclerView.ViewHolder{

        public RelativeLayout rl;
        public TextView name,name2;



        public IndoorAlgHolder(@NonNull View itemView) {
            super(itemView);

            rl=itemView.findViewById(R.id.rl);


            name=itemView.findViewById(R.id.name);
            name2=itemView.findViewById(R.id.name2);
        }
    }


    public interface Click{
        void  getClick(int position);
    }

    public void setClick(Click click) {
        this.click = click;
    }

    public void setFalse(){
    }

}
