/*
 * Declares getSuccess, which takes a map of named OkHttp request bodies.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * BoothPresenter展位
 */
public interface BoothPresenter {
    void getSuccess(Map<String, RequestBody> map);
}
