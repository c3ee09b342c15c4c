/*
 * Callbacks through which the password-change presenter hands the SMS-code response and the
 * password-change response back to the screen.
 */
package com.oblevik.app.merchant_manager.module.view.register;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.login.RespChangePassOk;
import com.oblevik.app.merchant_manager.module.bean.login.RespGetSms;

public interface ChangePassView extends BaseView {
    void showGetSmsSuccess(RespGetSms smsSuccess);

    void changedPassSuccess(RespChangePassOk respChangePassOk);
}
