/*
 * Issues a single request and reports its outcome only through the callback passed in.
 */
package com.oblevik.app.merchant_manager.module.modle;

import com.oblevik.app.merchant_manager.module.bean.RespPassRight;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

/**
 * M 判断是否有支付密码
 */

public class HasPassModel {
    /**
     * Takes apiService2 from RetrofitHelper.getInstance(), applies the RxUtils scheduler
     * transformer and subscribes a SubscriberI built from status; the method returns nothing and
     * keeps no state.
     */
    public void hasPass(String token, OnNetworkStatus<RespPassRight> status) {
        RetrofitHelper.getInstance().apiService2.hasPassRight(token)
                .compose(RxUtils.<RespPassRight>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }
}
