/*
 * Two-level list for contract details. Each outer row shows a category name and gets its own
 * nested RecyclerView listing that category's field strings. Each field string is split on '^':
 * the part before the first caret becomes the label with a colon added, and the second part
 * becomes the value. For example, "Area^120" shows "Area:" and "120". "Area" alone shows "Area:"
 * and leaves the value view unwritten, and anything after a second caret is ignored.
 */
package com.oblevik.app.merchant_manager.module.view.contract.newcontract;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.NewContractDetailEntity;

import java.util.List;

public class NewContractDetailAdapter extends BaseQuickAdapter<NewContractDetailEntity.DataBean.ContractFieldInfosBean, BaseViewHolder> {
    /**
     * Used only as the context for the nested lists' layout managers.
     */
    private Activity activity;
    public NewContractDetailAdapter(Activity activity,@Nullable List<NewContractDetailEntity.DataBean.ContractFieldInfosBean> data) {
        super(R.layout.contract_detail_item, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewContractDetailEntity.DataBean.ContractFieldInfosBean item) {
        helper.setText(R.id.category,item.getCategory());
        // Every bind builds a new inner adapter and layout manager for this row's fields, even
        // when the row view is reused.
        RecyclerView mRecyclerView= (RecyclerView) helper.getView(R.id.recyclerViewInfo);
        ContractInfoAdapter contractInfoAdapter=new ContractInfoAdapter(item.getFields());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(contractInfoAdapter);
        contractInfoAdapter.notifyDataSetChanged();
    }
    class ContractInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ContractInfoAdapter(@Nullable List<String> data) {
            super(R.layout.contract_info_item, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The caret is escaped because split takes a regular expression, where a bare '^'
            // would be an anchor.
            String [] ary=item.split("\\^");
            helper.setText(R.id.contentName,ary[0]+":");
            if (ary.length>=2){
                helper.setText(R.id.mTvContent,ary[1]);
            }
        }
    }
}
