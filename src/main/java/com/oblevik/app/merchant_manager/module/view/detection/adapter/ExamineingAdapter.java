/*
 * Fills each row of the in-progress list from an ExamineIngBean data bean: name, weight, propose
 * time and plate number, plus an in-progress label and image that are the same for every row.
 */
package com.oblevik.app.merchant_manager.module.view.detection.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.detection.bean.ExamineIngBean;

import java.util.List;

public class ExamineingAdapter extends BaseQuickAdapter<ExamineIngBean.DataBeanX.DataBean, BaseViewHolder> {

    public ExamineingAdapter(@Nullable List<ExamineIngBean.DataBeanX.DataBean> data) {
        super(R.layout.examineing_base, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamineIngBean.DataBeanX.DataBean item) {
        helper.setText(R.id.name, item.getName());

        TextView kg = helper.getView(R.id.kg);
        double load = item.getLoad();
        // Only a load of exactly 0 hides the weight view. Any other value shows it, so 0.5 appears
        // as "0.5KG".
        if (load == 0) {
            kg.setVisibility(View.GONE);
        } else {
            kg.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden, so a zero row still holds "0.0KG".
        kg.setText(load + "KG");
        helper.setText(R.id.date, item.getProposeTime());
        helper.setText(R.id.chepai, item.getPlatNumber());


        int status = item.getStatus();

        TextView status1 = helper.getView(R.id.status);
        ImageView weixuanzhong = helper.getView(R.id.weixuanzhong);
        // Every row shows weixuanzhong and the in-progress label, whatever its status value.
        weixuanzhong.setVisibility(View.VISIBLE);
        status1.setText("检测中");

    }
}
