/*
 * Contract for asking, with a session token, whether a payment password is set.
 */
package com.oblevik.app.merchant_manager.module.presenter;

/**
 * P 判断是否有支付密码
 */

public interface HasPassPresenter {
    void hasPass(String token);
}
