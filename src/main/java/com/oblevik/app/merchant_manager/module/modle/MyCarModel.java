/*
 * Two requests for the user's vehicles, both built the same way: each takes a token, gets a call
 * from RetrofitHelper's shared apiService2, composes it with RxUtils.applyIOToMainThreadSchedulers
 * and subscribes a SubscriberI that wraps the caller's status callback. Neither method returns
 * anything, so results and errors reach the caller only through that callback.
 */
package com.oblevik.app.merchant_manager.module.modle;

import com.oblevik.app.merchant_manager.module.bean.RespMyCarInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespDeleteMyCar;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

/**
 * 我的车辆的model
 */

public class MyCarModel {
    //我的车辆信息
    public void showMyCarInfo(String token, OnNetworkStatus<RespMyCarInfo> status) {
        RetrofitHelper.getInstance().apiService2.myCarInfo(token)
                .compose(RxUtils.<RespMyCarInfo>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //删除我的车辆
    public void deleteMyCar(String token, int carId, OnNetworkStatus<RespDeleteMyCar> status) {
        // carId is passed on unchanged; no check is made here for a zero or negative id.
        RetrofitHelper.getInstance().apiService2.deleteMyCar(token, carId)
                .compose(RxUtils.<RespDeleteMyCar>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }
}
