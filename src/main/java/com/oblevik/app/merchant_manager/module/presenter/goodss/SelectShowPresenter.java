/*
 * Declares two separate requests, getSuccess and getInFo, each taking a map of named OkHttp
 * request bodies.
 */
package com.oblevik.app.merchant_manager.module.presenter.goodss;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * SelectShowPresenter
 */
public interface SelectShowPresenter {
    void getSuccess(Map<String, RequestBody> map);

    void getInFo(Map<String, RequestBody> map);
}
