/*
 * Binds a month's daily vehicle counts to table rows showing the date, the number entered, the
 * number exited and the total. A date of "-1" marks the total row. Rows alternate between two
 * background colours by position to give a striped table.
 */
package com.oblevik.app.merchant_manager.module.newAppView.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.MonthDataFragmentEntity;

import java.util.List;

public class MonthCarAdapter extends BaseQuickAdapter<MonthDataFragmentEntity.DataBean.DaySumVOListBean, BaseViewHolder> {
    /**
     * Used only to resolve the two stripe colours.
     */
    Context context;
    public MonthCarAdapter(Context mContext,int layoutResId, @Nullable List<MonthDataFragmentEntity.DataBean.DaySumVOListBean> data) {
        super(layoutResId, data);
        this.context = mContext;
    }
    @Override
    protected void convert(BaseViewHolder helper, MonthDataFragmentEntity.DataBean.DaySumVOListBean item) {
        TextView project = helper.getView(R.id.project);
        TextView enter = helper.getView(R.id.enter);
        TextView outter = helper.getView(R.id.outter);
        TextView total = helper.getView(R.id.total);
        LinearLayout container = helper.getView(R.id.ll_container);

        if (item.getDate().equals("-1")){
            project.setText("总计");
        }else {
            project.setText(item.getDate());
        }
        // Appending "" turns each sum into a string, so setText(CharSequence) is used. The int
        // overload would treat a number as a string resource id.
        enter.setText(item.getEnterSum()+"");
        outter.setText(item.getOutSum()+"");
        total.setText(item.getAllSum()+"");

        // Even positions (0, 2, 4, …) get gray_f8 and odd positions get white_ff. Both branches
        // set a colour because recycled rows keep their last background.
        if(helper.getPosition()%2==0){
            container.setBackgroundColor(context.getResources().getColor(R.color.gray_f8));
        }else {
            container.setBackgroundColor(context.getResources().getColor(R.color.white_ff));
        }
    }
}
