/*
 * Declares getSuccess, which accepts a map of part names to OkHttp request bodies.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * PaymentPresenter收款列表
 */
public interface PaymentPresenter {
    void getSuccess(Map<String, RequestBody> map);
}
