/*
 * Lists category names where the name text itself is the tap target. A tap passes the bind-time
 * position and the item to a WaitSelectAdapter.DeleteClick listener and then redraws the whole
 * list. Names longer than six characters are drawn at 14 instead of 16 and may wrap onto a second
 * line.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.CategoryEntity;

import java.util.List;

@SuppressWarnings({"unchecked"})
public class UserWaitAdapter extends BaseQuickAdapter<CategoryEntity.DataBean, BaseViewHolder> {


    WaitSelectAdapter.DeleteClick deleteClick;

    public UserWaitAdapter(@Nullable List<CategoryEntity.DataBean> data) {
        super(R.layout.wait_select_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity.DataBean item) {
        helper.setText(R.id.categoryName,item.getVegetableName());
        TextView finish = helper.getView(R.id.categoryName);
        // Reset to 16 first because held views are reused across rows with names of different
        // lengths.
        finish.setTextSize(16);
        if(item.getVegetableName().length()>6){
            finish.setTextSize(14);
            finish.setMaxLines(2);
        }
        final int currentPosition = helper.getLayoutPosition();
        finish.setOnClickListener((v)->{
                 if(deleteClick!=null){
                     deleteClick.onClick(currentPosition,item);
                 }
                // Redraws the list whether or not a listener was set.
                notifyDataSetChanged();
        });
    }

    public  void setClick(WaitSelectAdapter.DeleteClick deleteClick){
        this.deleteClick  = deleteClick;
    }

    public interface DeleteClick{
        void  onClick(int position,CategoryEntity.DataBean item);
    }


}
