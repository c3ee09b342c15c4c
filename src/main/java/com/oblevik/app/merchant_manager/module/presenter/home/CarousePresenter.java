/*
 * Declares getSuccess, taking one type string instead of a request-body map.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

/**
 * Carouse
 */
public interface CarousePresenter {
    void getSuccess(String type);
}
