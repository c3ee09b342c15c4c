/*
 * Declares getSuccess, which accepts a map of part names to OkHttp request bodies.
 */
package com.oblevik.app.merchant_manager.module.presenter.goodss;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * CateListPresneter
 */
public interface CateListPresneter {
    void getSuccess(Map<String, RequestBody> map);
}
