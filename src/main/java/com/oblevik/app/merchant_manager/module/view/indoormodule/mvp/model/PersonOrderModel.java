/*
 * Fetches a user's person-order data through RetrofitHelper's apiService2 using RxJava 1 types,
 * and reports it to an OnNetworkStatus callback. Unlike the other models, it does not go through
 * connetModel or ProgressSubscriber. The observable is composed with an RxUtils scheduler
 * transformer and subscribed directly with a SubscriberI.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.RespPersonOrder;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.utils.RxUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import rx.Observable;

public class PersonOrderModel extends BaseModel {

    public PersonOrderModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * Results reach networkStatus only through the SubscriberI created below.
     */
    public void getPersonOrder(Activity activity, String userId, final OnNetworkStatus<RespPersonOrder> networkStatus) {
        // This is rx.Observable from RxJava 1, which is a different type from the
        // io.reactivex.Observable that connetModel takes in the other models.
        Observable<RespPersonOrder> observable = RetrofitHelper.getInstance().apiService2
                .getPersonOrder(userId);
        // compose applies the RxUtils transformer before subscribe, so that transformer decides
        // which schedulers the request and the callback run on.
        observable.compose(RxUtils.<RespPersonOrder>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespPersonOrder>(networkStatus));
    }
}
