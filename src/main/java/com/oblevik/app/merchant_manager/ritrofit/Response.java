package com.oblevik.app.merchant_manager.ritrofit;

/**
 * What a model hands back to its presenter: the bean, or the code and message of a failure
 * (see net.error.ErrorHandler).
 */
public abstract class Response<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(int code, String msg);
}
