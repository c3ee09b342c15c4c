/*
 * Lists category names and reports taps on a name, with its bind-time position and item, to a
 * DeleteClick listener, then redraws the whole list. The DeleteClick interface declared here is
 * also the listener type the other two category adapters accept, so one handler can be shared
 * among them.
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
public class WaitSelectAdapter extends BaseQuickAdapter<CategoryEntity.DataBean, BaseViewHolder> {


   DeleteClick deleteClick;

    public WaitSelectAdapter(@Nullable List<CategoryEntity.DataBean> data) {
        super(R.layout.waitcategory_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity.DataBean item) {
        helper.setText(R.id.categoryName,item.getVegetableName());
        TextView finish = helper.getView(R.id.categoryName);
        // Captured when the row is bound, not read again when it is tapped.
        final int currentPosition = helper.getLayoutPosition();
        finish.setOnClickListener((v)->{

                 if(deleteClick!=null){
                     deleteClick.onClick(currentPosition,item);
                 }
                notifyDataSetChanged();
        });
    }

    // Returns null until setClick has been called.
    public DeleteClick getClick() { return deleteClick; }
    public  void setClick(DeleteClick deleteClick){
        this.deleteClick  = deleteClick;
    }

    public interface  DeleteClick{
        void  onClick(int position,CategoryEntity.DataBean item);
    }


}
