/*
 * Contract for loading the user's car info and deleting one car by id, each keyed by a token.
 */
package com.oblevik.app.merchant_manager.module.presenter;

/**
 * 我的车辆的presenter
 */

public interface MyCarPresenter {
    void showMyCarInfo(String token);

    void deleteMyCar(String token, int id);
}
