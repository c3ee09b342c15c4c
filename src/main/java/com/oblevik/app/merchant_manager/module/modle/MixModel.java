/*
 * Sends one of three update requests, each keyed by a token and an int id, and hands the reply to
 * the caller's callback. The class holds no fields, so the calls are independent and can come in
 * any order.
 */
package com.oblevik.app.merchant_manager.module.modle;

import com.oblevik.app.merchant_manager.module.bean.RespUpdateSuccess;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

/**
 * mixModel
 * 更新已读未读状态
 */

public class MixModel {
    //奖励已读
    public void updateRewardRead(String token, int id, OnNetworkStatus<RespUpdateSuccess> status) {
        // Returns nothing; the RespUpdateSuccess reply or error goes only to the SubscriberI made
        // from status.
        RetrofitHelper.getInstance().apiService2.updateRewardRead(token, id)
                .compose(RxUtils.<RespUpdateSuccess>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //处罚已读
    public void updatePunishRead(String token, int id, OnNetworkStatus<RespUpdateSuccess> status) {
        // Same chain as the reward call, differing only in the apiService2 method it invokes.
        RetrofitHelper.getInstance().apiService2.updatePunishRead(token, id)
                .compose(RxUtils.<RespUpdateSuccess>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //更新维修状态
    public void updateRepaireStatus(String token, int id, OnNetworkStatus<RespUpdateSuccess> status) {
        // Only the endpoint differs from the two calls above; another update call would copy this
        // chain with its own apiService2 method.
        RetrofitHelper.getInstance().apiService2.updateRepaireStatus(token, id)
                .compose(RxUtils.<RespUpdateSuccess>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }
}
