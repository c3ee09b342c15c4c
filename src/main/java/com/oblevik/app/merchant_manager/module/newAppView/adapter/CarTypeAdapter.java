/*
 * Fills one list row per car-type record with its project name, proportion and car count. A
 * project value of "-1" marks the total row and is shown as the total label instead.
 */
package com.oblevik.app.merchant_manager.module.newAppView.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.bean.RespCarType;

import java.util.List;

public class CarTypeAdapter extends BaseQuickAdapter<RespCarType, BaseViewHolder> {
    public CarTypeAdapter(int layoutResId, @Nullable List<RespCarType> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, RespCarType item) {
        TextView project = helper.getView(R.id.project);
        TextView proportion = helper.getView(R.id.proportion);
        TextView carNum = helper.getView(R.id.carNum);
        // equals is called on getProject(), so the project must not be null. Only the exact string
        // "-1" is replaced.
        if (item.getProject().equals("-1")){
            project.setText("总计");
        }else {
            project.setText(item.getProject());
        }
        // Proportion and count are passed straight to setText, with no formatting.
        proportion.setText(item.getProportion());
        carNum.setText(item.getCarNum());
    }
}
