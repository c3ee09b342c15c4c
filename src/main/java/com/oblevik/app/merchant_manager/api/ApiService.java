package com.oblevik.app.merchant_manager.api;

import com.oblevik.app.merchant_manager.module.bean.login.RespLogin;
import com.oblevik.app.merchant_manager.module.bean.login.RespLoginOut;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    /*
     * 获取登录验证码
     * @param mobile  手机号
     */
    @POST("register/verifyCode")
    Observable<RespLogin> getVerfyCode(@Query("mobile") String mobile);

    /*
     * 登录
     * @param mobile  手机号
     * @param password  验证码(type 1)或密码(type 2)
     * @param type  1 验证码登录 2 密码登录
     * @param appType  1 本应用
     * @return 用户信息和token, code 1001 为首次登录
     */
    @POST("register/login")
    Observable<RespLogin> login(@Query("mobile") String mobile, @Query("password") String password, @Query("type") int type, @Query("appType") int appType);

    /*
     * 退出登录
     * @param token
     */
    @POST("person/loginOut")
    Observable<RespLoginOut> loginOut(@Query("token") String token);
}
