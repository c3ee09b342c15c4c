/*
 * Contract for uploading an image supplied as named request bodies.
 */
package com.oblevik.app.merchant_manager.module.presenter;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * p 上传图片
 */

public interface UpdateImagePresenter {
    void getSuccess(Map<String, RequestBody> token);
}
