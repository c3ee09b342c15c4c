/*
 * Callbacks through which the register presenter returns login and SMS-code responses to its
 * screen.
 */
package com.oblevik.app.merchant_manager.module.view.register;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.login.RespLogin;

public interface RegisterView extends BaseView{


    void showLoginSuccess(RespLogin respLogin);

    void getSmsCodeSuccess(RespLogin respLogin);
}
