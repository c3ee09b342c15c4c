/*
 * Fetches a banner list by sending the caller's map of named RequestBody parts to
 * apiService2.getBannerList. The map is passed on as given, so its keys and bodies alone decide
 * the request; the RespBanner reply reaches only the status callback.
 */
package com.oblevik.app.merchant_manager.module.modle.banner;

import com.oblevik.app.merchant_manager.module.bean.banner.RespBanner;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * M 资讯的展示
 */

public class BannerModel {
    public void getBannerList(Map<String, RequestBody> map, OnNetworkStatus<RespBanner> status) {
        RetrofitHelper.getInstance().apiService2.getBannerList(map)
                .compose(RxUtils.<RespBanner>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(status));
    }
}
