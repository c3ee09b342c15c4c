/*
 * Wraps three market endpoints on apiService2: repair info and staff info fetched by account id,
 * and a repair record created from form fields plus uploaded files. Each call composes the RxUtils
 * scheduler transformer and delivers its own response type to the caller's OnNetworkStatus through
 * SubscriberI.
 */
package com.oblevik.app.merchant_manager.module.modle.market;

import com.oblevik.app.merchant_manager.module.bean.market.RespCreateRepaire;
import com.oblevik.app.merchant_manager.module.bean.market.RespMarcketStaffInfo;
import com.oblevik.app.merchant_manager.module.bean.market.RespRepaireInfo;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MarketModel {

    public void getRepaireInfo(String accountId, OnNetworkStatus<RespRepaireInfo> status) {
        RetrofitHelper.getInstance().apiService2.getRepaireInfo(accountId)
                .compose(RxUtils.<RespRepaireInfo>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    /**
     * data holds the text fields as RequestBody values keyed by String, and files holds the
     * multipart file parts. Both go to the service unchanged, so building them, including names
     * and media types, is the caller's job.
     */
    public void createRepaire(Map<String, RequestBody> data, List<MultipartBody.Part> files, OnNetworkStatus<RespCreateRepaire> status) {
        RetrofitHelper.getInstance().apiService2.createRepaire(data, files)
                .compose(RxUtils.<RespCreateRepaire>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }

    //获取市场员工信息
    public void getStaffInfo(String accountId, OnNetworkStatus<RespMarcketStaffInfo> status) {
        RetrofitHelper.getInstance().apiService2.getStaffInfo(accountId)
                .compose(RxUtils.<RespMarcketStaffInfo>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }
}
