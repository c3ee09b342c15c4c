/*
 * Callback through which a set-password request returns its response to the screen.
 */
package com.oblevik.app.merchant_manager.module.view.register;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.login.RespSetPass;

public interface SetPassView extends BaseView {
    void setPassSuccess(RespSetPass respLogin);
}
