/*
 * View contract with two results: getMessageListSuccess takes a RespMessageList and
 * getMessageSuccess takes a single RespMessage, plus BaseView's methods.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.message;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.message.RespMessage;
import com.oblevik.app.merchant_manager.module.bean.message.RespMessageList;

public interface MessageView extends BaseView {
    void getMessageListSuccess(RespMessageList respMessageList);

    void getMessageSuccess(RespMessage respMessage);
}
