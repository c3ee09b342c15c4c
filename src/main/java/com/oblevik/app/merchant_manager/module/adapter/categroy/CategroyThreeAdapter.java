/*
 * Shows third-level items as a name plus an image that Glide loads, and passes the full details of
 * a tapped item to the Click callback. An item with no URL, or with either of two fixed path
 * values, shows the no_dataurl image instead of loading its URL.
 */
package com.oblevik.app.merchant_manager.module.adapter.categroy;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.goods.InfoBean;

import java.util.List;

public class CategroyThreeAdapter extends RecyclerView.Adapter<CategroyThreeAdapter.CategroyThreeViewholder> {
    public List<InfoBean> list;
    public Context context;
    private Click click;

    public CategroyThreeAdapter(Context context, List<InfoBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public CategroyThreeViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CategroyThreeViewholder(LayoutInflater.from(context).inflate(R.layout.categroy_three_base, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategroyThreeViewholder categroyThreeViewholder, int i) {
        categroyThreeViewholder.name.setText(list.get(i).getName());
        // The stored url goes to Glide unchanged unless it is null or one of the two fixed paths
        // checked below.
        String url = list.get(i).getUrl();
        if (!(url == null)){
            // The two paths are matched by exact string equality and replaced with the local
            // image. Any other path, even one that differs by a single character, is loaded as it
            // is.
            if ("group1/M00/00/22/wKgBelxSt9mAH5A8AAAYuz9oO8Q521.jpg".equals(url)
                    ||"group1/M00/00/22/wKgBelxQB7eAb9KfAAAWVzjn3RI846.jpg".equals(url)){
                Glide.with(context).load(R.mipmap.no_dataurl).into(categroyThreeViewholder.image);
            }else {
                Glide.with(context).load(list.get(i).getUrl()).into(categroyThreeViewholder.image);
            }
        }else {
            // A null url also gets the local image, so every bind sets an image and a recycled row
            // never keeps the previous item's picture.
            Glide.with(context).load(R.mipmap.no_dataurl).into(categroyThreeViewholder.image);
        }
        categroyThreeViewholder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reads list element i when the tap happens, so it reports whatever is
                // at that index then. click must be set through setClick first, because it is
                // called without a null check.
                click.getClik(list.get(i).getName(), list.get(i).getUrl(), list.get(i).getNeirong(), list.get(i).getGroupName(), list.get(i).getGroupid());
            }
        });
    }

    public void setClick(Click click) {
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CategroyThreeViewholder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView image;
        public RelativeLayout rl;

        public CategroyThreeViewholder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.categroy_three_name);
            image = itemView.findViewById(R.id.categroy_three_image);
            rl = itemView.findViewById(R.id.three_rl);
        }
    }

    public interface Click {
        /**
         * Receives the item's name, url, neirong, group name and group id, in that order.
         */
        void getClik(String name, String url, String neirong, String grairName, int gairid);
    }
}
