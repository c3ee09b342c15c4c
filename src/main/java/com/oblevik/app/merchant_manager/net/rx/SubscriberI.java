package com.oblevik.app.merchant_manager.net.rx;

import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorHandler;

import rx.Subscriber;

/**
 * Hands a call's course to the screen's OnNetworkStatus: onLoading when it starts,
 * then onSuccess with the bean or onFail with the ErrorBody of the failure, and onLoaded at the end.
 */
public class SubscriberI<T> extends Subscriber<T> {

    private final OnNetworkStatus<T> status;

    public SubscriberI(OnNetworkStatus<T> status) {
        this.status = status;
    }

    @Override
    public void onStart() {
        status.onLoading();
    }

    @Override
    public void onNext(T t) {
        status.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        status.onFail(ErrorHandler.handle(e));
        status.onLoaded();
    }

    @Override
    public void onCompleted() {
        status.onLoaded();
    }
}
