/*
 * Extends ProgressSubscriber without changing its behaviour: both constructors forward to the
 * parent, and onNext defers to it.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.base;

import android.app.Activity;

import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;

public class BaseProgressSubscriber<T> extends ProgressSubscriber<T> {
    /**
     * Set only by the three-argument constructor; it stays null when the callback-only constructor
     * is used.
     */
    private Activity activity;

    public BaseProgressSubscriber(Response baseResult, boolean isShowToast,Activity activity) {
        super(baseResult, isShowToast,activity);
        this.activity=activity;
    }
    @Override
    public void onNext(T t) {
        super.onNext(t);
    }
    public BaseProgressSubscriber(Response<T> callBack) {
        super(callBack);
    }
}
