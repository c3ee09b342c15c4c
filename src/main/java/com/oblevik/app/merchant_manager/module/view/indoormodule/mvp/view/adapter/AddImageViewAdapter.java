/*
 * Shows a grid of image paths followed by one trailing add tile, and reports taps and delete
 * presses to listeners. getItemCount reserves one slot past the list, getItemViewType marks that
 * slot as the add type, and onBindViewHolder decides per slot whether the add tile shows. It also
 * loads each image with Glide and wires the click handlers. The adapter keeps the caller's list
 * reference, so the caller's edits appear after the usual RecyclerView notify calls.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.oblevik.app.merchant_manager.R;

import java.util.List;

public class AddImageViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static int TYPE_COMMON = 1; //普通类型
    /**
     * Returned only for the slot at index mStringList.size().
     */
    private static int TYPE_ADD = 0; //添加类型
    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Once the list holds this many paths, the add tile is hidden.
     */
    private int mMaxAlbum;//最大个数
    private List<String> mStringList;
    /**
     * When false, the add tile stays hidden even while the list is below mMaxAlbum.
     */
    private boolean showAdd = true;

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemDeleteClickListener {
        void onDeleteClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;

    public AddImageViewAdapter(Context context, List<String> stringList, int mMaxAlbum, boolean showAdd) {
        this.context = context;
        this.mStringList = stringList;
        this.mMaxAlbum = mMaxAlbum;
        this.showAdd = showAdd;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        // Both view types inflate the same layout and differ only in how onBindViewHolder fills
        // it.
        if (type == TYPE_ADD) {
            return new ItemViewHolderAdd(mLayoutInflater.inflate(R.layout.gv_recyclerviewadd_item, parent, false));
        } else {
            return new ItemViewHolderCommon(mLayoutInflater.inflate(R.layout.gv_recyclerviewadd_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        View view = null;
        if (holder instanceof ItemViewHolderAdd) {
            ItemViewHolderAdd itemViewHolder = (ItemViewHolderAdd) holder;
            // The add tile sits at position == list size, so it is hidden once the list already
            // holds mMaxAlbum or more paths. For example, a maximum of 3 with 3 images gives
            // position 3 >= 3, so the tile becomes GONE.
            if (position >= mMaxAlbum) {
                itemViewHolder.itemView.setVisibility(View.GONE);
            } else {
                if (showAdd) {
                    Glide.with(context)
                            .load(context.getResources().getDrawable(R.mipmap.add_photo))
                            .apply(RequestOptions.centerCropTransform())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(itemViewHolder.tvNum);

                    itemViewHolder.itemView.setVisibility(View.VISIBLE);
                    itemViewHolder.showDelete.setVisibility(View.GONE);
                    // Only a visible add tile gets a view for the item-click listener. In the
                    // hidden branches view stays null and no click is wired.
                    view = ((ItemViewHolderAdd) holder).itemView;
                }else {
                    itemViewHolder.showDelete.setVisibility(View.VISIBLE);
                    itemViewHolder.itemView.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ItemViewHolderCommon) {
                   ItemViewHolderCommon  itemViewHolder = (ItemViewHolderCommon) holder;
            // Each path is loaded with 6px rounded corners and requested at 300x300.
            Glide.with(context).load(mStringList.get(position)).apply(RequestOptions.bitmapTransform(new RoundedCorners(6)).override(300, 300)).into(itemViewHolder.ivCommon);
            view = ((ItemViewHolderCommon) holder).itemView;
            itemViewHolder.showDelete.setVisibility(View.VISIBLE);


            // showDelete was made visible just above, so this check always passes and every image
            // gets a delete handler.
            if (itemViewHolder.showDelete.getVisibility() == View.VISIBLE) {
                itemViewHolder.showDelete.setOnClickListener(view1 -> {
                    if (onItemDeleteClickListener != null) {
                        // Reports the position captured when the row was bound. The item click
                        // below reads getLayoutPosition at the moment of the click instead.
                        onItemDeleteClickListener.onDeleteClick(position);
                    }
                });
            }
        }
        // Item clicks are wired only if a listener was set before binding; a listener set later
        // reaches only rows bound after that.
        if (mOnItemClickListener != null) {
            if (view != null)
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The index equal to the list size is the slot past the last image. With 2 images,
        // positions 0 and 1 are common and 2 is the add tile.
        if (position == mStringList.size()) {
            return TYPE_ADD;
        }

        return TYPE_COMMON;
    }

    @Override
    public int getItemCount() {
        // One extra slot is reserved for the add tile, so an empty list still gives a count of 1.
        return mStringList.size() + 1;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }


    /**
     * Holder for an image slot: ivCommon receives the picture and showDelete is the delete
     * control.
     */
    public static class ItemViewHolderCommon extends RecyclerView.ViewHolder {
        private ImageView ivCommon;
        private FrameLayout showDelete;

        public ItemViewHolderCommon(View view) {
            super(view);
            ivCommon = view.findViewById(R.id.gvtemImagev);
            showDelete = view.findViewById(R.id.showDelete);
        }

    }

    /**
     * Holder for the trailing add slot; tvNum is the ImageView that receives the add icon.
     */
    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {
        private ImageView tvNum;
        private FrameLayout showDelete;

        public ItemViewHolderAdd(View view) {
            super(view);
            tvNum = view.findViewById(R.id.gvtemImagev);
            showDelete = view.findViewById(R.id.showDelete);
        }

    }


}
