/*
 * Contract for starting a login with a phone number and password.
 */
package com.oblevik.app.merchant_manager.module.presenter.login;

public interface LoginPresenter {
    void loginPass(String phone, String pass);
}
