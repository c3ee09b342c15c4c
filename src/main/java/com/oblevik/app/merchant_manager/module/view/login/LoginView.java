/*
 * Login screen contract on top of BaseView: showLoginSuccess receives the parsed reply,
 * showLoginFail an error body.
 */
package com.oblevik.app.merchant_manager.module.view.login;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.login.RespLogin;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

public interface LoginView extends BaseView{
    void showLoginSuccess(RespLogin login);

    void showLoginFail(ErrorBody errorBody);
}
