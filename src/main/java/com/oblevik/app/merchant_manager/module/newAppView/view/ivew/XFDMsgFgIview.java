/*
 * Declares two success callbacks, one for a message list as RespMessageList and one for a single
 * message as RespMessage, beyond BaseIView's methods.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.bean.message.RespMessage;
import com.oblevik.app.merchant_manager.module.bean.message.RespMessageList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface XFDMsgFgIview extends BaseIView {
    void getMessageListSuccess(RespMessageList respMessageList);
    void getMessageSuccess(RespMessage respMessage);
}
