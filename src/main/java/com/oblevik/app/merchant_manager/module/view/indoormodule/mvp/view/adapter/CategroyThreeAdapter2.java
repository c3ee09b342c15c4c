/*
 * Binds a list of InfoBean entries into rows that each show the entry's name. Tapping a row sends
 * the entry's name, url, neirong, group name and group id to the registered listener. The adapter
 * holds the caller's list by reference, so the caller's changes show up after it notifies the
 * adapter.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.adapter.categroy.CategroyThreeAdapter;
import com.oblevik.app.merchant_manager.module.bean.goods.InfoBean;

import java.util.List;

public class CategroyThreeAdapter2 extends RecyclerView.Adapter<CategroyThreeAdapter2.CategroyThreeViewholder> {

    public Context context;
    public List<InfoBean> list ;
    /**
     * Set through setClick. It must be set before any row is tapped, because the row's click
     * handler calls it without a null check.
     */
    private CategroyThreeAdapter.Click click;

    public CategroyThreeAdapter2(Context context,List<InfoBean> list){
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public CategroyThreeViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while the RecyclerView still attaches the view itself.
        return new CategroyThreeViewholder(LayoutInflater.from(context).inflate(R.layout.categroy_three_base2,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CategroyThreeViewholder categroyThreeViewholder, final int i) {
        categroyThreeViewholder.name.setText(list.get(i).getName());
        // The handler captures the index from bind time but reads the list only when tapped, so
        // the entry is looked up again then and that index must still exist.
        categroyThreeViewholder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.getClik(list.get(i).getName(),list.get(i).getUrl(),list.get(i).getNeirong(),list.get(i).getGroupName(),list.get(i).getGroupid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class CategroyThreeViewholder extends RecyclerView.ViewHolder{

        public TextView name;
        public ImageView image;
        public RelativeLayout rl;
        public CategroyThreeViewholder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            rl = itemView.findViewById(R.id.click);
        }
    }

    public void setClick(CategroyThreeAdapter.Click click) {
        this.click = click;
    }

    /**
     * Callback that carries five fields of a tapped entry: its name, rul, strl, group name and
     * group id.
     */
    public interface Click{
        void getClik(String name, String rul, String strl, String groupName, int groupId);
    }
}
