/*
 * Receives a RespUnReadNum through getUnReadSuccess; BaseView supplies the rest of the contract.
 */
package com.oblevik.app.merchant_manager.module.view.main;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.RespUnReadNum;

/**
 * V 未读数据
 */
public interface UnReadView extends BaseView {
    void getUnReadSuccess(RespUnReadNum respUnReadNum);
}
