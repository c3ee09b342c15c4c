/*
 * Logs in with a mobile number and password and delivers the RespLogin to the caller's callback.
 * It goes through apiService, not the apiService2 most sibling models use.
 */
package com.oblevik.app.merchant_manager.module.modle.login;

import com.oblevik.app.merchant_manager.module.bean.login.RespLogin;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

public class LoginModel {
    public void loginPass( String mobile,  String pass, OnNetworkStatus<RespLogin> status) {
        // The trailing 2 and 1 are fixed on every call, so callers cannot vary them.
        RetrofitHelper.getInstance().apiService.login(mobile,pass,2,1)
                .compose(RxUtils.<RespLogin>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }
}
