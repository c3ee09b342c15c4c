/*
 * Declares one call that receives a map of named OkHttp request bodies.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.personnel;

import java.util.Map;

import okhttp3.RequestBody;

public interface DeleteGroupPresenter {
    void getSuccess(Map<String, RequestBody> map);
}
