/*
 * Fills each row of the finished-checks list from a CheckProvedEntity data bean. Name, weight,
 * propose time and plate number go in as text, and the qualified flag and the status then pick one
 * image from each of two pairs, plus the status label. Every branch sets both views of a pair
 * because a recycled row holder keeps whatever visibility the previous item left.
 */
package com.oblevik.app.merchant_manager.module.view.detection.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckProvedEntity;

import java.util.List;

public class ExamineProvedAdapter extends BaseQuickAdapter<CheckProvedEntity.DataBeanX.DataBean, BaseViewHolder> {

    public ExamineProvedAdapter(@Nullable List<CheckProvedEntity.DataBeanX.DataBean> data) {
        super(R.layout.examineproved_base, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckProvedEntity.DataBeanX.DataBean item) {
        helper.setText(R.id.name, item.getName());

        TextView kg = helper.getView(R.id.kg);
        String load = item.getLoad();
        // Only the exact strings "0" and "0.0" hide the weight. A value such as "12.5" shows as
        // "12.5KG", and a zero written another way, such as "0.00", is still shown.
        if ("0".equals(load) || "0.0".equals(load)) {
            kg.setVisibility(View.GONE);
        } else {
            kg.setVisibility(View.VISIBLE);
            kg.setText(load + "KG");
        }
        
        helper.setText(R.id.date, item.getProposeTime());
        helper.setText(R.id.chepai, item.getPlatNumber());


        int status = item.getStatus();

        TextView status1 = helper.getView(R.id.status);
        ImageView xuanzhong = helper.getView(R.id.xuanzhong);
        ImageView weixuanzhong = helper.getView(R.id.weixuanzhong);
        ImageView buhege = helper.getView(R.id.buhege);
        ImageView hege = helper.getView(R.id.hege);
        // A qualified value of 0 shows the buhege image; any other value shows hege.
        if(item.getQualified()==0){
            buhege.setVisibility(View.VISIBLE);
            hege.setVisibility(View.GONE);
        }else{
            buhege.setVisibility(View.GONE);
            hege.setVisibility(View.VISIBLE);
        }
        // Status 0 shows weixuanzhong with the not-passed label. Any other status shows xuanzhong
        // with the completed label.
        if (status==0){
            weixuanzhong.setVisibility(View.VISIBLE);
            xuanzhong.setVisibility(View.GONE);
            status1.setText("未通过");
        }else {
            weixuanzhong.setVisibility(View.GONE);
            xuanzhong.setVisibility(View.VISIBLE);
            status1.setText("完成");
        }


    }
}
