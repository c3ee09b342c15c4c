/*
 * Contract for logging in by phone and SMS code, and for requesting that code.
 */
package com.oblevik.app.merchant_manager.module.presenter.register;

public interface RegisterPresenter {
    //登录
    void login(String phone,String smsCode);

    void getSms(String phone);
}
