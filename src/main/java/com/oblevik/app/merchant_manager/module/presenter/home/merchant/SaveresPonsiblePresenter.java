/*
 * Starts the Saveresponsible request from a map of named request bodies.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.merchant;

import java.util.Map;

import okhttp3.RequestBody;

public interface SaveresPonsiblePresenter {
    void getSuccess(Map<String, RequestBody> body);
}
