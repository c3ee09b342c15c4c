/*
 * Lists SelectShowBean goods in three_base rows, highlighting rows whose goods id appears in the
 * idBeans list. A tap reports the row's goods name and id through the Click callback, which is set
 * with setClick.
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
import com.oblevik.app.merchant_manager.module.bean.goods.SelectShowBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.IdBean;

import java.util.ArrayList;
import java.util.List;

public class ThreeAdapter2 extends RecyclerView.Adapter<ThreeAdapter2.ThreeVierHolder> {
    private List<SelectShowBean.DataBean> list;
    private Context context;
    /**
     * Ids that are currently selected; the adapter reads it on every bind to choose each row's
     * background.
     */
    private ArrayList<IdBean> idBeans;
    public ThreeAdapter2(List<SelectShowBean.DataBean> list, Context context, ArrayList<IdBean> idBeans) {
        this.list = list;
        this.context = context;
        this.idBeans = idBeans;
    }
    @NonNull
    @Override
    public ThreeVierHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ThreeVierHolder(LayoutInflater.from(context).inflate(R.layout.three_base,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ThreeVierHolder holder, final int position) {
        // Rows start white and turn highlighted on the first matching id. For example, with ids
        // [3, 7] and goodsId 7, j=0 sets white and j=1 highlights and stops.
        if (idBeans.size() > 0) {
            for (int j = 0; j < idBeans.size(); j++) {
                if (idBeans.get(j).getId() == (list.get(position).getGoodsId())) {
                    holder.r_click.setBackgroundResource(R.drawable.indoor_alg_base_shape);
                    // a match must not be overwritten by later, non-matching ids
                    break;
                } else {
                    holder.r_click.setBackgroundResource(R.drawable.indoor_alg_base_shape_white);
                }
            }
        }
        holder.name.setText(list.get(position).getGoodsName());
        // The listener captures this bind's final position and passes that row's name and goods id
        // to the callback. The callback must be set before any tap, since it is called without a
        // check.
        holder.r_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.getClick(list.get(position).getGoodsName(),list.get(position).getGoodsId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ThreeVierHolder extends RecyclerView.ViewHolder {
        private RelativeLayout r_click;
        private TextView name;
        public ThreeVierHolder(@NonNull View itemView) {
            super(itemView);
            r_click = (RelativeLayout)itemView.findViewById(R.id.r_click);
            name = (TextView)itemView.findViewById(R.id.name);
        }
    }
    /**
     * Receiver of row taps; it is shared by all rows and replaced by setClick.
     */
    private Click click;

    public Click getClick() {
        return click;
    }

    public void setClick(Click click) {
        this.click = click;
    }

    /**
     * Callback that receives the tapped goods name and its id.
     */
    public interface Click{
        void getClick(String name, int idBean);
    }
}
