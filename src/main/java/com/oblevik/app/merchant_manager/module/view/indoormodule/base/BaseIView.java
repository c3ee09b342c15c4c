package com.oblevik.app.merchant_manager.module.view.indoormodule.base;

public interface BaseIView<T> {

    void onSuccess(T t);

    /**
     * 错误信息的传递
     *
     * @param layoutId
     * @param error
     */
    void onError(int layoutId, String error);
}
