/*
 * Shows a grid of images from a list of URL strings, plus an optional trailing add button while
 * fewer than mMaxAlbum images are present. getItemCount decides whether the extra slot exists, and
 * getItemViewType marks the slot at index mStringList.size() as the add type. onCreateViewHolder
 * builds the matching holder, and onBindViewHolder loads either the add icon or the URL with
 * Glide. The list is held by reference, so callers change mStringList and then notify the adapter.
 * A click listener must be set before items are bound to take effect.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.oblevik.app.merchant_manager.R;

import java.util.List;

public class ImageViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static int TYPE_ADD = 0;
    private static int TYPE_COMMON = 1;
    /**
     * Upper bound on images; once the list reaches it, the add slot is no longer counted.
     */
    private int mMaxAlbum;
    private boolean showAdd = true;
    private LayoutInflater mLayoutInflater;
    private List<String> mStringList;
    private Context context;

    public ImageViewAdapter(Context context, List<String> mStringList, int mMaxAlbum, boolean showAdd) {
        this.context = context;
        this.mStringList = mStringList;
        this.mMaxAlbum = mMaxAlbum;
        this.showAdd = showAdd;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * 这个方法用来获取HolderView，返回不同的Holder，则结合onBindViewHolder（）进行不同的处理
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new ItemViewHolderAdd(mLayoutInflater.inflate(R.layout.gv_recyclerview_item, parent, false));
        } else {
            return new ItemViewHolderCommon(mLayoutInflater.inflate(R.layout.gv_recyclerview_item, parent, false));
        }
    }


    /**
     * 这个方法用来做数据的绑定，这个方法拿到的参数就是我们需要处理的HolderView，根据类型做不同的处理就行了
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Stays null when the add button is hidden, so a hidden item never gets a click listener.
        View itemView = null;
        if (holder instanceof ItemViewHolderAdd) {
            ItemViewHolderAdd addVH = (ItemViewHolderAdd) holder;
            final int max = mMaxAlbum;
            // Positions at or past mMaxAlbum hide the add item; getItemCount only adds the slot
            // below the limit, so this acts as a guard.
            if (position >= max) {
                addVH.itemView.setVisibility(View.GONE);
            } else {
                if (showAdd) {
                    Glide.with(context).load(context.getResources().getDrawable(R.mipmap.add_photo)).into(addVH.tvNum);
                    addVH.itemView.setVisibility(View.VISIBLE);
                    itemView = addVH.itemView;
                } else {
                    addVH.itemView.setVisibility(View.GONE);
                }


            }
        } else if (holder instanceof ItemViewHolderCommon) {
            // Only common holders reach here, and getItemViewType gives them positions below the
            // list size, so get(position) stays in range.
            String imageurl = mStringList.get(position);
            Glide.with(context).load(imageurl).into(((ItemViewHolderCommon) holder).ivCommon);
            itemView = ((ItemViewHolderCommon) holder).itemView;
        }

        if (mOnItemClickListener != null && itemView != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than the bound position, because
                    // items may have moved since binding.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }
    }

    /**
     * 这个方法用来确定item是哪种类型，最后一个位置为添加按钮
     */
    @Override
    public int getItemViewType(int position) {
        // Example: with 3 URLs, positions 0 to 2 are images and position 3 is the add slot.
        if (position == mStringList.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_COMMON;
        }
    }

    @Override
    public int getItemCount() {
        if (!showAdd) {
            return mStringList.size();
        } else {
            // Example: max 9 and 3 URLs gives 4 items; 9 URLs gives 9 items and no add slot.
            if (mStringList.size() < mMaxAlbum) {
                return mStringList.size() + 1;
            } else {
                return mStringList.size();
            }
        }
    }


    //添加按钮的HolderView
    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {
        private ImageView tvNum;

        public ItemViewHolderAdd(View view) {
            super(view);
            // Both holders inflate the same layout and use the same image view id; only the bound
            // content differs.
            tvNum = (ImageView) view.findViewById(R.id.gvtemImagev);
        }
    }

    //图片HolderView common
    public static class ItemViewHolderCommon extends RecyclerView.ViewHolder {
        private ImageView ivCommon;

        public ItemViewHolderCommon(View view) {
            super(view);
            ivCommon = (ImageView) view.findViewById(R.id.gvtemImagev);

        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
