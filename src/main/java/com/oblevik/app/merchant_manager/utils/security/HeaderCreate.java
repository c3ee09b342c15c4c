/*
 * getSignStr stamps tempTime with the current time in milliseconds and returns a fixed literal as
 * the sign string.
 */
package com.oblevik.app.merchant_manager.utils.security;

/**
 * 生成请求头部信息的方法
 */
public class HeaderCreate {


    private String key = "YOUR_KEY";
    private String signStr;
    private String string;
    private long tempTime;

    public String getSignStr(){
        tempTime = System.currentTimeMillis();
        signStr = "key=key";
        return signStr;
    }

}
