/*
 * Declares getSuccess, whose single argument is a map of named OkHttp request bodies.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * ExpireContractPresenter即将到期
 */
public interface ExpireContractPresenter {
    void getSuccess(Map<String, RequestBody> map);
}
