/*
 * Contract for listing identities and choosing one with an auth code.
 */
package com.oblevik.app.merchant_manager.module.presenter.register;

public interface ChoosePresenter {
    void showIdList(String token);

    void chooseId(String token, int identityId,String authCode);
}
