/*
 * Shows the repair worker groups, each row with a label and a nested list of its workers. For
 * every bound row, convert builds a fresh UseFixerPhoneAdapter over that group's workers. A tap on
 * a worker's ok button looks up that worker's mobile number by position and passes it to
 * CallUtils.call.
 */
package com.oblevik.app.merchant_manager.module.view.market;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.market.RespRepaireInfo;
import com.oblevik.app.merchant_manager.utils.CallUtils;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;

import java.util.List;

public class UserPhoneAdapter extends BaseQuickAdapter<RespRepaireInfo.DataBean.RepaireManVOListBean, BaseViewHolder> {
    Context context;

    public UserPhoneAdapter(Context context, int layoutResId, @Nullable List<RespRepaireInfo.DataBean.RepaireManVOListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RespRepaireInfo.DataBean.RepaireManVOListBean item) {
        helper.setText(R.id.tvMan, item.getItem());
        // The nested list's id comes from com.mapfs.mylibrary's R class, not this app's.
        RecyclerView rv = helper.getView(com.mapfs.mylibrary.R.id.recyclerView);
        rv.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(context));
        List<RespRepaireInfo.DataBean.RepaireManVOListBean.RepaireManPOListBean> repaireManPOList = item.getRepaireManPOList();
        // A null or empty group stops here, leaving the label and layout manager set but no nested
        // adapter attached.
        if (repaireManPOList == null || repaireManPOList.size() == 0) {
            rv.setAdapter(null);
            return;
        }
        UseFixerPhoneAdapter adapter = new UseFixerPhoneAdapter(R.layout.item_fixed_people_list, repaireManPOList);
        rv.setAdapter(adapter);
        // The index comes from the nested adapter over the same repaireManPOList, so it selects
        // the worker whose button was tapped.
        adapter.setOnItemClickListener((i) -> {
            String phone = repaireManPOList.get(i).getMobile();
            CallUtils.call(context, phone);
        });
    }
}
