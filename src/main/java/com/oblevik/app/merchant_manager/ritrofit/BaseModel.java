package com.oblevik.app.merchant_manager.ritrofit;

import com.oblevik.app.merchant_manager.utils.RxUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;

/**
 * Base of the models that call ApiStore: runs a call off the main thread, ends it with the
 * screen's lifecycle, and hands the outcome to a ProgressSubscriber.
 */
public class BaseModel {

    protected LifecycleProvider provider;

    public BaseModel(LifecycleProvider provider) {
        this.provider = provider;
    }

    protected <T> void connetModel(Observable<T> observable, ProgressSubscriber<T> subscriber) {
        observable = observable.compose(RxUtils.<T>applyIOToMainThreadSchedulers());
        if (provider != null) {
            observable = observable.compose(provider.bindToLifecycle());
        }
        observable.subscribe(subscriber);
    }
}
