/*
 * Sends the staff reward and penalty requests, with list, detail and sign-off calls for awards and
 * for penalties. Every method passes the caller's ready-made multipart map straight to the
 * matching apiService2 endpoint, composes RxUtils' scheduler transformer and subscribes a
 * SubscriberI around the callback. The class keeps no state and adds no fields to the map, so
 * token, paging and ids must already be in reqBody. ManagerRewardPresenter builds those maps
 * itself for the two list calls.
 */
package com.oblevik.app.merchant_manager.manager.model.reward;

import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffPunishInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffPunishList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUpdateAwardAccept;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class ManagerRewardModel {

    public ManagerRewardModel() {

    }

    /**
     * The reqBody keys become the multipart part names; this method does not inspect or change the
     * map.
     */
    public void getStaffAwardList(Map<String, RequestBody> reqBody, final OnNetworkStatus<RespStaffAwardList> requestCallback) {
        RetrofitHelper.getInstance().apiService2
                .getStaffAwardList(reqBody)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespStaffAwardList>(requestCallback));
    }

    public void getStaffAwardInfo(Map<String, RequestBody> reqBody, final OnNetworkStatus<RespStaffAwardInfo> requestCallback) {
        RetrofitHelper.getInstance().apiService2
                .getStaffAwardInfo(reqBody)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespStaffAwardInfo>(requestCallback));
    }


    public void getStaffPunishList(Map<String, RequestBody> reqBody, final OnNetworkStatus<RespStaffPunishList> requestCallback) {
        RetrofitHelper.getInstance().apiService2
                .getStaffPunishList(reqBody)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespStaffPunishList>(requestCallback));
    }

    public void getStaffPunishInfo(Map<String, RequestBody> reqBody, final OnNetworkStatus<RespStaffPunishInfo> requestCallback) {
        RetrofitHelper.getInstance().apiService2
                .getStaffPunishInfo(reqBody)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespStaffPunishInfo>(requestCallback));
    }

    /**
     * RespUpdateAwardAccept is also the result type of updatePunishAccept, so both acceptance
     * calls deliver the same response shape.
     */
    public void updateAwardAccept(Map<String, RequestBody> reqBody, final OnNetworkStatus<RespUpdateAwardAccept> requestCallback) {
        RetrofitHelper.getInstance().apiService2
                .updateAwardAccept(reqBody)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespUpdateAwardAccept>(requestCallback));
    }

    /**
     * Follows the same flow as updateAwardAccept but calls the penalty endpoint. Callers tell the
     * two apart only by which method they call.
     */
    public void updatePunishAccept(Map<String, RequestBody> reqBody, final OnNetworkStatus<RespUpdateAwardAccept> requestCallback) {
        RetrofitHelper.getInstance().apiService2
                .updatePunishAccept(reqBody)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespUpdateAwardAccept>(requestCallback));
    }
}
