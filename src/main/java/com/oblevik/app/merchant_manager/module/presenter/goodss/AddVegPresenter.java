/*
 * Declares getSuccess, which takes a map of named OkHttp request bodies to send.
 */
package com.oblevik.app.merchant_manager.module.presenter.goodss;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * AddVegPresenter
 */
public interface AddVegPresenter {
    void getSuccess(Map<String, RequestBody> map);
}
