/*
 * View callback for the SMS step, reporting whether a code was sent and the result of setting the
 * password.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.Iview;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.SetPayPassWordEntity;

public interface CheckSmsCodeIview extends BaseIView {

    void sendOk(boolean ok);

    void setPassWord(SetPayPassWordEntity setPayPassWordEntity);
}
