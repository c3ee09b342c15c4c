package com.oblevik.app.merchant_manager.ritrofit;

import android.app.Activity;
import android.widget.Toast;

import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.net.error.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes an ApiStore call (RxJava 2) for a Response: the bean goes to onSuccess, a failure to
 * onError with the code and message that ErrorHandler gives it, shown as a toast when asked.
 */
public class ProgressSubscriber<T> implements Observer<T> {

    private final Response<T> response;
    private final boolean isShowToast;
    private final Activity activity;

    public ProgressSubscriber(Response<T> response) {
        this(response, false, null);
    }

    public ProgressSubscriber(Response<T> response, boolean isShowToast, Activity activity) {
        this.response = response;
        this.isShowToast = isShowToast;
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        response.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ErrorBody errorBody = ErrorHandler.handle(e);
        if (isShowToast && activity != null) {
            Toast.makeText(activity, errorBody.getMsg(), Toast.LENGTH_SHORT).show();
        }
        response.onError(errorBody.getData(), errorBody.getMsg());
    }

    @Override
    public void onComplete() {
    }
}
