/*
 * Phone-based sign-in calls on apiService: getSmsCode asks for a verification code and login sends
 * the number together with that code. Both report through a SubscriberI that wraps the callback,
 * and both callbacks are typed RespLogin.
 */
package com.oblevik.app.merchant_manager.module.modle.register;

import com.oblevik.app.merchant_manager.module.bean.login.RespLogin;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

public class RegisterModel {

    /**
     * Every login request adds two fixed arguments, both 1, after the phone number and code.
     */
    public void login(String phoneNumber, String verfyCode, OnNetworkStatus<RespLogin> onNetworkStatus){
        RetrofitHelper
                .getInstance()
                .apiService
                .login(phoneNumber, verfyCode,1,1)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespLogin>( onNetworkStatus));
    }
    public void getSmsCode(String phoneNumber, OnNetworkStatus<RespLogin> onNetworkStatus){
        RetrofitHelper
                .getInstance()
                .apiService
                .getVerfyCode(phoneNumber)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespLogin>( onNetworkStatus));
    }
}
