/*
 * Fills each row of a search-result list from a CheckSeachEntity data bean, using the same row
 * layout as the in-progress list. Name, load, propose time and plate number are copied in as text.
 * The status then picks the selection image, the status label and the background of the erweima
 * image.
 */
package com.oblevik.app.merchant_manager.module.view.detection.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckSeachEntity;

import java.util.List;

public class ExamineSelectBase extends BaseQuickAdapter<CheckSeachEntity.DataBeanX.DataBean, BaseViewHolder> {
    public ExamineSelectBase(@Nullable List<CheckSeachEntity.DataBeanX.DataBean> data) {
        super(R.layout.examineing_base, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckSeachEntity.DataBeanX.DataBean item) {
        helper.setText(R.id.name, item.getName());
        // The load is shown as given, without the KG suffix that the other adapters add.
        helper.setText(R.id.kg,item.getLoad());
        helper.setText(R.id.date, item.getProposeTime());
        helper.setText(R.id.chepai, item.getPlatNumber());


        int status = item.getStatus();

        TextView status1 = helper.getView(R.id.status);
        ImageView xuanzhong = helper.getView(R.id.xuanzhong);
        ImageView weixuanzhong = helper.getView(R.id.weixuanzhong);
        ImageView erweima = helper.getView(R.id.erweima);
        // Only status 1 counts as in progress and gets the erweima background; every other status
        // is treated as finished.
        if (status==1){
            weixuanzhong.setVisibility(View.GONE);
            xuanzhong.setVisibility(View.VISIBLE);
            status1.setText("检测中");
            erweima.setBackgroundResource(R.mipmap.erweima);
        }else {
            weixuanzhong.setVisibility(View.VISIBLE);
            xuanzhong.setVisibility(View.GONE);
            status1.setText("完成");
            // For finished rows the qualified value picks the background: a value equal to the
            // string "0" gives buhege, and anything else gives hege.
            if ("0".equals(item.getQualified()) ){
                erweima.setBackgroundResource(R.mipmap.buhege);
            }else {
                erweima.setBackgroundResource(R.mipmap.hege);
            }
        }


    }
}
