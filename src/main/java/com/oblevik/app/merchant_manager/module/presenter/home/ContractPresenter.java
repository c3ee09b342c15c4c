/*
 * Declares getSuccess, which accepts a map of named OkHttp request bodies.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * ContractPresenter经营概况合同
 */
public interface ContractPresenter {
    void getSuccess(Map<String, RequestBody> map);
}
