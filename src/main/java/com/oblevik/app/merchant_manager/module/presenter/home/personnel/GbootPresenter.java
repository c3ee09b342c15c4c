/*
 * Declares one call that takes a string-keyed map of OkHttp request bodies.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.personnel;

import java.util.Map;

import okhttp3.RequestBody;

public interface GbootPresenter {
    void getSuccess(Map<String, RequestBody> map);
}
