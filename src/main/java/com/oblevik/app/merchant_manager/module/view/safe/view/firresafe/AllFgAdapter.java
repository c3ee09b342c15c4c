/*
 * Lists safety record history entries, showing each entry's operator name and creation time.
 */
package com.oblevik.app.merchant_manager.module.view.safe.view.firresafe;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.safe.SafeRecordHistoryEntity;

import java.util.List;

public class AllFgAdapter extends BaseQuickAdapter<SafeRecordHistoryEntity.DataBeanX.DataBean,BaseViewHolder> {

    public AllFgAdapter(@Nullable List<SafeRecordHistoryEntity.DataBeanX.DataBean> data) {
        super(R.layout.all_listrecord_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeRecordHistoryEntity.DataBeanX.DataBean item) {

        // Both values are set exactly as the bean returns them, with no null-to-empty mapping as
        // in the detail adapter.
        helper.setText(R.id.recordUserName, item.getOperatorName());
        helper.setText(R.id.recordCreateTime, item.getGmtCreate());
    }
}
