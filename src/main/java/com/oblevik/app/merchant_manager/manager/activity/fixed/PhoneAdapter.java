/*
 * Binds each repair-staff group to a row. The group's item text goes into tvMan, and its staff
 * list goes into a nested vertical RecyclerView backed by FixerPhoneAdapter. Tapping a person
 * there dials that person's mobile through CallUtils, using the Context passed to the constructor.
 */
package com.oblevik.app.merchant_manager.manager.activity.fixed;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.adapter.market.FixerPhoneAdapter;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireDetail;
import com.oblevik.app.merchant_manager.utils.CallUtils;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;

import java.util.List;

public class PhoneAdapter extends BaseQuickAdapter<RespRepaireDetail.DataBean.RepaireManVOListBean, BaseViewHolder> {
    Context context;

    public PhoneAdapter(Context context, int resLayout, @Nullable List<RespRepaireDetail.DataBean.RepaireManVOListBean> datas) {
        super(resLayout, datas);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, RespRepaireDetail.DataBean.RepaireManVOListBean bean) {


        helper.setText(R.id.tvMan, bean.getItem());

        // The nested list is looked up by an id from the com.mapfs.mylibrary resources, not this
        // app's R.
        RecyclerView view = (RecyclerView) helper.getView(com.mapfs.mylibrary.R.id.recyclerView);
        view.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(context));

        List<RespRepaireDetail.DataBean.RepaireManVOListBean.RepaireManPOListBean> repaireManPOList = bean.getRepaireManPOList();

        // A group with a null or empty staff list gets no new adapter, so a recycled row keeps the
        // nested adapter it was given for an earlier group.
        if (repaireManPOList != null && repaireManPOList.size() != 0){
            FixerPhoneAdapter ad = new FixerPhoneAdapter(R.layout.item_fixed_people_list, repaireManPOList);
            view.setAdapter(ad);
            // position indexes the repaireManPOList captured for this row.
            ad.setOnItemClickListener(position -> {//点击电话 拨打

                String mobile = repaireManPOList.get(position).getMobile();
                CallUtils.call(context,mobile);

            });
        }


    }
}
