/*
 * Fetches messages for an account. getMessage takes a single account id, while getMessageList
 * takes a map of RequestBody parts built by the caller, so the caller sets whatever fields the
 * list needs. Both go through apiService2 and report to the callback via SubscriberI.
 */
package com.oblevik.app.merchant_manager.module.modle.message;

import com.oblevik.app.merchant_manager.module.bean.message.RespMessage;
import com.oblevik.app.merchant_manager.module.bean.message.RespMessageList;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class MessageModel {
    //获取消息
    public void getMessage(String accountId, OnNetworkStatus<RespMessage> status) {
        RetrofitHelper.getInstance().apiService2.getMessage(accountId)
                .compose(RxUtils.<RespMessage>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }


    //获取消息列表
    public void getMessageList(Map<String,RequestBody>data, OnNetworkStatus<RespMessageList> status) {
        RetrofitHelper.getInstance().apiService2.getMessageList(data)
                .compose(RxUtils.<RespMessageList>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }
}
