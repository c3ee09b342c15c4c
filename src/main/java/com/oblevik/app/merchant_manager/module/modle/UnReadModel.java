/*
 * Asks the server for an unread count using the caller's token. The method returns nothing; the
 * RespUnReadNum reply or a failure reaches the caller only through the status callback wrapped in
 * SubscriberI.
 */
package com.oblevik.app.merchant_manager.module.modle;

import com.oblevik.app.merchant_manager.module.bean.RespUnReadNum;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

/**
 * M 获取未读数据
 */

public class UnReadModel {
    public void getUnReadNum(String token, OnNetworkStatus<RespUnReadNum> status) {
        RetrofitHelper.getInstance().apiService2.getUnReadNum(token)
                .compose(RxUtils.<RespUnReadNum>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }
}
