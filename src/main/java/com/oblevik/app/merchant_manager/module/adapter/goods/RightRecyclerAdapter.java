/*
 * Lists goods as name, value and unit, with an image and a delete icon in each row. On every bind,
 * the row's delete ImageView is recorded in imageViewList and passed with the position to the
 * getView callback. So setAdapterView must be called before any row is bound, and
 * setOnItemClickListener before any tap. showDelete and hidenDelete change every recorded icon at
 * once.
 */
package com.oblevik.app.merchant_manager.module.adapter.goods;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessTwoList;
import com.oblevik.app.merchant_manager.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击左侧二级分类后 右侧展示的货品列表
 */

public class RightRecyclerAdapter extends BaseQuickAdapter<RespBusinessTwoList.DataBeanX.DataBean, BaseViewHolder> {
    public ItemClickListener mListener;
    /**
     * One entry is added on each convert call, so a recycled holder's icon is added again each
     * time it is rebound.
     */
    List<ImageView> imageViewList=new ArrayList<>();
    Context context;
    public getView adapterView;
    public RightRecyclerAdapter(Context context, int layoutResId, @Nullable List<RespBusinessTwoList.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, RespBusinessTwoList.DataBeanX.DataBean item) {
        helper.setText(R.id.mTv, item.getVegeName() + " " + item.getPrivace() + item.getUnit());
        String url = item.getUrl();
        ImageView view = helper.getView(R.id.mImg_delete);
        imageViewList.add(view);

        // Only an empty URL gets the placeholder; a null URL is passed to GlideUtil.loadImageView
        // as it is.
        if (url != null) {
            if ("".equals(url)) {
                helper.setImageResource(R.id.img, R.mipmap.no_dataurl);
            } else {
                GlideUtil.loadImageView(context,url,(ImageView)helper.getView(R.id.img));
            }
        }
        else {
            GlideUtil.loadImageView(context,url,(ImageView)helper.getView(R.id.img));

        }
        final String vegeId = item.getVegeId();
        // Runs on every bind, so the callback sees each row's icon together with the position it
        // is bound to at that moment.
        adapterView.getAdapterView(helper.getPosition(), helper.getView(R.id.mImg_delete));
        helper.setOnClickListener(R.id.mRl, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // vegeId is captured when the row is bound, while the position is read when it is
                // tapped.
                mListener.onItemClick(helper.getPosition(), vegeId);
            }
        });

    }
     /**
      * Shows every recorded icon, then rebinds all rows. Each rebind runs convert, which calls the
      * getView callback again and appends the icons to imageViewList once more.
      */
     public void showDelete(){
        for (int i=0;i<imageViewList.size();i++){
            imageViewList.get(i).setVisibility(View.VISIBLE);

        }
         notifyDataSetChanged();
     }

     /**
      * Hides every recorded icon without notifying, so no rows are rebound and no entries are
      * added.
      */
     public void hidenDelete(){

         for (int i=0;i<imageViewList.size();i++){
             imageViewList.get(i).setVisibility(View.GONE);
         }
     }


    public interface ItemClickListener {
        void onItemClick(int position, String vageId);
    }


    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }


    public interface getView {
        void getAdapterView(int positon, View convertView);
    }
    public void setAdapterView( getView adapterView){
        this.adapterView=adapterView;
    }
}
