/*
 * Binds message list entries to rows. The source fills the title, the publish time fills the tip
 * line, the content fills its own line, and a date line is optional. The date line is shown only
 * when the date is non-empty; otherwise it is removed from the layout.
 */
package com.oblevik.app.merchant_manager.module.newAppView.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.message.RespMessageList;

import java.util.List;

/***
 * 消息适配器
 * **/
public class MessageAdapter extends BaseQuickAdapter<RespMessageList.DataBeanX.DataBean, BaseViewHolder> {

    public MessageAdapter(int layoutResId, @Nullable List<RespMessageList.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespMessageList.DataBeanX.DataBean item) {

        String projectResult = item.getSource();
        String contentResult = item.getContent();
        String dateResult =item.getDate();
        String timeResult =item.getPublishTime();
        // proportion receives the source text and carNum receives the publish time, as set below.
        TextView proportion = helper.getView(R.id.title_tv);
        TextView carNum = helper.getView(R.id.tips_tv);
        TextView contentTv = helper.getView(R.id.content_tv);
        TextView timeTv = helper.getView(R.id.time_tv);

        proportion.setText(projectResult);
        contentTv.setText(contentResult);
        carNum.setText(timeResult);
        // A null date and an empty date both hide the view. The else branch is still needed
        // because a recycled row may have a visible date line from an earlier item.
        if(dateResult!=null&&!"".equals(dateResult)){
            timeTv.setVisibility(View.VISIBLE);
            timeTv.setText(dateResult);
        }else {
            timeTv.setVisibility(View.GONE);
        }
    }
}
