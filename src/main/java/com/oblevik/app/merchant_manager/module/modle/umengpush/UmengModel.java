/*
 * Posts a push tag for a user to apiService2 and reports the PushTagEntity result through the
 * callback. The fixed string "android" is always sent between the user id and the tag.
 */
package com.oblevik.app.merchant_manager.module.modle.umengpush;

import com.oblevik.app.merchant_manager.module.bean.PushTagEntity;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

public class UmengModel {
    public void commitPushTag(String userId,String tag, OnNetworkStatus<PushTagEntity> onNetworkStatus){
        RetrofitHelper
                .getInstance()
                .apiService2
                .commitPushTag(userId,"android",tag)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI(onNetworkStatus));
    }
}
