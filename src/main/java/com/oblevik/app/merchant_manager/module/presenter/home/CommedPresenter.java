/*
 * Declares getSuccess, which accepts a map of part names to OkHttp request bodies.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * CommedPresenter打赏惩罚单子
 */
public interface CommedPresenter {
    void getSuccess(Map<String, RequestBody> map);
}
