/*
 * Shows each common question as the left text of a TextItem and reports taps on it through its own
 * ItemClickListener with the row position. setOnItemClickListener must be called before rows can
 * be tapped, because the click handler calls mListener directly.
 */
package com.oblevik.app.merchant_manager.module.adapter.mine;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.personal.RespQuestionList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.widget.TextItem;

import java.util.List;

public class ProblemsAdapter extends BaseQuickAdapter<RespQuestionList.DataBean.CommonProblemsListBean, BaseViewHolder> {
    public ItemClickListener mListener;

    public ProblemsAdapter(int layoutResId, @Nullable List<RespQuestionList.DataBean.CommonProblemsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RespQuestionList.DataBean.CommonProblemsListBean bean) {

        String question = bean.getQuestion();
        TextItem mTv = holder.getView(R.id.mTv);
        mTv.setLeftText(question);
        // The position is read when the tap happens, so it reflects the row's current place in the
        // list.
        holder.setOnClickListener(R.id.mTv, v -> {
            mListener.onItemClick(holder.getPosition());
        });
    }

    /**
     * Takes this class's own ItemClickListener type; only this listener receives taps on mTv.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
