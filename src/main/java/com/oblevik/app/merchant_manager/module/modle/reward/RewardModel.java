/*
 * Four calls on apiService2 for a user's rewards and penalties, with a list call and a detail call
 * for each. Every method takes a map of RequestBody parts built by the caller and forwards it
 * unchanged. Each then applies the RxUtils scheduler transformer and delivers the typed response
 * through a SubscriberI around the callback. The class holds no state, so the calls can be made in
 * any order.
 */
package com.oblevik.app.merchant_manager.module.modle.reward;

import com.oblevik.app.merchant_manager.module.bean.reward.RespUserAwardInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserAwardList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserPunishInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserPunishList;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class RewardModel {

    /**
     * The map's keys and bodies are forwarded as they are. This method does not check which fields
     * the map must contain.
     */
    public void getRewardList( Map<String, RequestBody> stringRequestBodyMap,OnNetworkStatus<RespUserAwardList> onNetworkStatus){
        RetrofitHelper
                .getInstance()
                .apiService2
                .getRewardList(stringRequestBodyMap)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespUserAwardList>(onNetworkStatus));
    }

    public void getRewardDetail( Map<String, RequestBody> stringRequestBodyMap,OnNetworkStatus<RespUserAwardInfo> onNetworkStatus){
        RetrofitHelper
                .getInstance()
                .apiService2
                .getRewardDetail(stringRequestBodyMap)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespUserAwardInfo>(onNetworkStatus));
    }

    /**
     * Same shape as getRewardList, but the response is typed RespUserPunishList.
     */
    public void getPunishList( Map<String, RequestBody> stringRequestBodyMap,OnNetworkStatus<RespUserPunishList> onNetworkStatus){
        RetrofitHelper
                .getInstance()
                .apiService2
                .getPunishList(stringRequestBodyMap)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespUserPunishList>(onNetworkStatus));
    }

    /**
     * Detail counterpart of getPunishList; the response is typed RespUserPunishInfo.
     */
    public void getPunishInfo( Map<String, RequestBody> stringRequestBodyMap,OnNetworkStatus<RespUserPunishInfo> onNetworkStatus){
        RetrofitHelper
                .getInstance()
                .apiService2
                .getPunishInfo(stringRequestBodyMap)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespUserPunishInfo>(onNetworkStatus));
    }
}
