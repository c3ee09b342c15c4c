/*
 * Sends a new password and its confirmation to apiService2 and reports the RespSetPass result
 * through the given callback. The two values are passed as they are, and this class does not
 * compare them.
 */
package com.oblevik.app.merchant_manager.module.modle.register;

import com.oblevik.app.merchant_manager.module.bean.login.RespSetPass;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

public class SetPassModel {
    public void setPass(String password, String confirmPassword, OnNetworkStatus<RespSetPass> onNetworkStatus){
        RetrofitHelper
                .getInstance()
                .apiService2
                .setPass(password,confirmPassword)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespSetPass>(onNetworkStatus));
    }

}
