/*
 * Contract for submitting a new password for a phone number.
 */
package com.oblevik.app.merchant_manager.module.presenter.register;

public interface SetPassPresenter {
    //提交设置密码的申请
    void setPass(String phone,String password);

}
