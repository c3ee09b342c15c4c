/*
 * Contract for fetching one message by id and a message list from request parameters.
 */
package com.oblevik.app.merchant_manager.module.presenter.message;

import java.util.Map;

import okhttp3.RequestBody;

public interface MessagePresenter {
    void getMessage(String MessageId);
    void getMessageList(Map<String, RequestBody> params);
}
