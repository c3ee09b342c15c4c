/*
 * Binds bank card rows through BaseQuickAdapter, showing each card's bank name, a fixed type label
 * and the account number from the item.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespMyBankCardList;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<RespMyBankCardList.DataBean, BaseViewHolder> {
    public BankAdapter(int layoutResId, @Nullable List<RespMyBankCardList.DataBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, RespMyBankCardList.DataBean item) {


        String bankName = item.getBankName();
        String payacc = item.getPayacc();
        helper.setText(R.id.bankName,bankName);
        // The type label is the same fixed text for every card and is not read from the item.
        helper.setText(R.id.bankType,"本代本");
        // payacc is written to bankCardNum exactly as received.
        helper.setText(R.id.bankCardNum,payacc);



    }

}
