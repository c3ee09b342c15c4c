/*
 * Declares getSuccess, taking a map of named OkHttp request bodies.
 */
package com.oblevik.app.merchant_manager.module.presenter.goodss;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * ShowPresenter
 */
public interface ShowPresenter {
    void getSuccess(Map<String, RequestBody> map);
}
