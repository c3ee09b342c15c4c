/*
 * Shows GgBean names as a single-choice list. A parallel list of booleans, one per entry, records
 * which row is selected. Tapping a row reports its id to the TwoClick listener, clears every flag,
 * sets the tapped one and redraws every row. Each row's text colour comes from its flag, and row 0
 * has its own colour when unselected. getFasle preselects the first row.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.adapter.categroy.CategroyTwoAdapter;
import com.oblevik.app.merchant_manager.module.bean.goods.GgBean;

import java.util.ArrayList;
import java.util.List;

public class CategroyTwoAdapter2 extends RecyclerView.Adapter<CategroyTwoAdapter2.CategroyTwoViewHolder> {

    private List<GgBean> list ;
    /**
     * Filled once in the constructor to the list's size at that time, so the GgBean list must keep
     * that size for isClicks.get(position) to stay in range.
     */
    private List<Boolean> isClicks;
    private Context context ;
    private CategroyTwoAdapter.TwoClick twoClick;

    /**
     * Marks row 0 without clearing the other flags and without redrawing. On an empty list
     * ArrayList.set throws IndexOutOfBoundsException.
     */
    public void getFasle(){
        //将第一项标记为选中
        isClicks.set(0,true);
    }

    public CategroyTwoAdapter2(Context context,List<GgBean> list){
        this.context = context;
        this.list = list ;
        isClicks = new ArrayList<>();
        // Every row starts unselected, so until getFasle or a tap runs, row 0 shows its own
        // unselected colour and the others show the default.
        for(int i=0;i<list.size();i++)
        {
            isClicks.add(false);
        }
    }

    @NonNull
    @Override
    public CategroyTwoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CategroyTwoViewHolder(LayoutInflater.from(context).inflate(R.layout.categroy_two_base2,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategroyTwoViewHolder categroyTwoViewHolder, final int position) {

        // A null or empty name skips setText, so the view keeps whatever text it already holds.
        if(list.get(position).getName()!=null&&!list.get(position).getName().equals(""))
        {
            categroyTwoViewHolder.twoname.setText(list.get(position).getName());
        }

        Log.i("TAG", list.get(position).getId()+"asd");

        // Three colour cases. For example, after a tap on row 2, row 2 gets #4CC065, row 0 gets
        // #04B800 and every other row gets #201C02. If row 0 is the selected row, it gets #4CC065.
        if(isClicks.get(position))
        {
            categroyTwoViewHolder.twoname.setTextColor(Color.parseColor("#4CC065"));
        }else {
          if(position == 0){
              categroyTwoViewHolder.twoname.setTextColor(Color.parseColor("#04B800"));
          }else {
            categroyTwoViewHolder.twoname.setTextColor(Color.parseColor("#201C02"));
          }
        }

        categroyTwoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //当前position如果大于了 list的长度，不进行赋值操作，因为没有意义
                //目的是防止数组溢出
                if(position<list.size())
                {
                    // Reports the id first. The listener must already be set, because it is called
                    // without a null check.
                    twoClick.getTwoClick(list.get(position).getId());
                    // Clearing every flag before setting one keeps at most one row selected. The
                    // full notifyDataSetChanged that follows recolours the row that was selected
                    // before.
                    for(int i = 0;i<isClicks.size();i++)
                    {
                        isClicks.set(i,false);
                    }
                    isClicks.set(position,true);
                    //点击之后刷新数据
                    notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CategroyTwoViewHolder extends RecyclerView.ViewHolder{

        public TextView twoname ;
        public RecyclerView towrc;
        public CategroyTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            twoname = itemView.findViewById(R.id.categroy_two_name);
        }
    }
    /**
     * Stores the listener that receives the id of each tapped row.
     */
    public void setTwoClick(CategroyTwoAdapter.TwoClick twoClick) {
        this.twoClick = twoClick;
    }

    public interface TwoClick{
        void getTwoClick(int id);
    }
}
