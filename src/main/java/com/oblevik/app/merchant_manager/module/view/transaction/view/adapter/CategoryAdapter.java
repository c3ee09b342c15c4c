/*
 * Shows each vegetable statistics entry as one row of a category picker, colored from the entry's
 * select flag. Selected rows get the green background and green text; other rows get no background
 * and gray text. Taps are passed to the ItemClick listener. The adapter never changes the flag
 * itself, so the highlight moves only after the caller updates the flags and refreshes the list.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthAnalyzeEntity;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<MonthAnalyzeEntity.DataBean.VegetableStatisticsVOSBean, BaseViewHolder> {
    /**
     * Held only to resolve the two text colors in convert.
     */
    private Context context;
    public CategoryAdapter(Context context, @Nullable List<MonthAnalyzeEntity.DataBean.VegetableStatisticsVOSBean> data) {
        super(R.layout.category_select_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthAnalyzeEntity.DataBean.VegetableStatisticsVOSBean item) {
        LinearLayout view = helper.getView(R.id.bgview);
        TextView click_bar = helper.getView(R.id.categoryName);
        if (item.isSelect()){
            view.setBackgroundResource(R.drawable.edit_shape_greenbg);
            click_bar.setTextColor(context.getResources().getColor(R.color.green_4cc065));
        }else {
            // Resource id 0 removes any background that a recycled row may still carry from a
            // selected item.
            view.setBackgroundResource(0);
            click_bar.setTextColor(context.getResources().getColor(R.color.gray_85));
        }

        click_bar.setText(item.getVegetableName());
        view.setOnClickListener(v -> {
            if (itemClick!=null){
                itemClick.selectItem(item);
            }

        });

    }
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick{
        void selectItem(MonthAnalyzeEntity.DataBean.VegetableStatisticsVOSBean item);
    }
}
