/*
 * Issues the two chart requests through the shared Retrofit service. Each method calls one
 * endpoint on RetrofitHelper's apiService2, applies the RxUtils scheduler transformer and
 * subscribes a SubscriberI that wraps the caller's OnNetworkStatus, so results come back only
 * through that callback.
 */
package com.oblevik.app.merchant_manager.manager.model;

import com.oblevik.app.merchant_manager.manager.fragment.home.RespContractFee;
import com.oblevik.app.merchant_manager.module.bean.home.RespBarChart;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

public class BarChartModel {

    public BarChartModel() {

    }

    /**
     * type is passed to the endpoint unchanged. Nothing is returned here; the RespBarChart reaches
     * the caller through requestCallback.
     */
    public void showBarChart(String token, Integer type, final OnNetworkStatus<RespBarChart> requestCallback) {
        RetrofitHelper.getInstance().apiService2
                .showBarChart(token, type)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespBarChart>(requestCallback));
    }


    public void showContractBar(String token, final OnNetworkStatus<RespContractFee> requestCallback) {
        RetrofitHelper.getInstance().apiService2
                .showContractBar(token)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespContractFee>(requestCallback));
    }
}
