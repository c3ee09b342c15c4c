/*
 * Contract for changing the user's nickname with a session token.
 */
package com.oblevik.app.merchant_manager.module.presenter;

/**
 * Presenter 更新用户的昵称
 */

public interface UpdateNamePresenter {
    void updateName(String token, String newName);
}
