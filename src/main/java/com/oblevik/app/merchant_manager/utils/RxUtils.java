package com.oblevik.app.merchant_manager.utils;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import rx.Observable;

public class RxUtils {

    /**
     * Runs the call on an I/O thread and hands its result to the main thread,
     * for an rx.Observable (compose) as well as an io.reactivex.Observable (compose).
     */
    public static <T> IOToMainThread<T> applyIOToMainThreadSchedulers() {
        return new IOToMainThread<>();
    }

    public static class IOToMainThread<T> implements Observable.Transformer<T, T>, ObservableTransformer<T, T> {

        @Override
        public Observable<T> call(Observable<T> observable) {
            return observable.subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        }

        @Override
        public ObservableSource<T> apply(io.reactivex.Observable<T> observable) {
            return observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
    }
}
