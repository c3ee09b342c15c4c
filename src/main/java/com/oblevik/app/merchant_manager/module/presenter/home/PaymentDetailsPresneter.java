/*
 * Declares getSuccess, the single method PaymentDetailsPresenterImp implements, taking a
 * request-body map.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * PaymentDetailsPresneter收款详情
 */
public interface PaymentDetailsPresneter {
    void getSuccess(Map<String, RequestBody> map);
}
