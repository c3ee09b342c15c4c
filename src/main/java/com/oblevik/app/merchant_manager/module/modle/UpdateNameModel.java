/*
 * Sends a nickname change: token and newName go unchanged to apiService2.updateName, with no check
 * here for a null or empty name. The RespUpdateName reply or a failure goes only to the status
 * callback through SubscriberI.
 */
package com.oblevik.app.merchant_manager.module.modle;

import com.oblevik.app.merchant_manager.module.bean.RespUpdateName;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

/**
 * Model 更新用户的昵称
 */

public class UpdateNameModel {
    public void updateName(String token, String newName, OnNetworkStatus<RespUpdateName> status) {
        RetrofitHelper.getInstance().apiService2.updateName(token, newName)
                .compose(RxUtils.<RespUpdateName>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }
}
