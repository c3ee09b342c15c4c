/*
 * Drives the reset-password-by-phone flow: getSmsCode asks for a code for a mobile number, and
 * changePassByPhone sends the number, the new password and a code. Neither method checks its
 * arguments or enforces that order. Both pass their values straight to apiService2 and report
 * through SubscriberI.
 */
package com.oblevik.app.merchant_manager.module.modle.login;

import com.oblevik.app.merchant_manager.module.bean.login.RespChangePassOk;
import com.oblevik.app.merchant_manager.module.bean.login.RespGetSms;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

public class ChangePassModel {
    //获取手机验证码
    public void getSmsCode(String mobile, OnNetworkStatus<RespGetSms> status) {
        RetrofitHelper.getInstance().apiService2.getSms(mobile)
                .compose(RxUtils.<RespGetSms>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }
    //重置密码
    public void changePassByPhone(String mobile, String pass, String smsCode, OnNetworkStatus<RespChangePassOk> status) {
        // The arguments go in the order mobile, pass, smsCode. All three are Strings, so a swapped
        // order would still compile.
        RetrofitHelper.getInstance().apiService2.changePassByPhone(mobile,pass,smsCode)
                .compose(RxUtils.<RespChangePassOk>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }
}
