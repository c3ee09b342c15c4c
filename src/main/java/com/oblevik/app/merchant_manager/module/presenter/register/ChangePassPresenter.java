/*
 * Contract for requesting an SMS code and resetting a password by phone.
 */
package com.oblevik.app.merchant_manager.module.presenter.register;

public interface ChangePassPresenter {

    void getSmsCode(String phone);

    void changePass(String phone, String code, String pass);

}
