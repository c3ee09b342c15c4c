/*
 * Callbacks for a network request: loading started, success with typed data, failure as an
 * ErrorBody, and loading finished.
 */
package com.oblevik.app.merchant_manager.net;

import com.oblevik.app.merchant_manager.net.error.ErrorBody;

public interface OnNetworkStatus<T> {
    void onLoading();

    void onSuccess(T data);

    void onFail(ErrorBody error);

    void onLoaded();
}
