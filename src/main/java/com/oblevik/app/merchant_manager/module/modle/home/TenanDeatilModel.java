/*
 * Sends two search requests through the shared Retrofit client's apiService2 and reports each
 * result to the caller's OnNetworkStatus callback. Both methods build the same chain: the service
 * call, then the RxUtils scheduler transformer, then a SubscriberI that wraps the callback.
 */
package com.oblevik.app.merchant_manager.module.modle.home;

import com.oblevik.app.merchant_manager.module.bean.home.ConditionBean;
import com.oblevik.app.merchant_manager.module.bean.home.RepairSiteBean;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class TenanDeatilModel {
    public void getTenanDetail(Map<String,RequestBody> status, OnNetworkStatus<RepairSiteBean> statusI){
        // Despite its name, status is the caller's map of request parts for the search, and it
        // goes to the service unchanged.
        RetrofitHelper.getInstance().apiService2.searchRepaireSiteData(status)
                .compose(RxUtils.<RepairSiteBean>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(statusI));
    }

    public void getTenanConditionDetail(Map<String,RequestBody> status, OnNetworkStatus<ConditionBean> statusI){
        // Uses the same chain as getTenanDetail but hits a different endpoint and yields
        // ConditionBean; here too the map of parts passes through untouched.
        RetrofitHelper.getInstance().apiService2.searchSEARCH_RENTAREASITE(status)
                .compose(RxUtils.<ConditionBean>applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<>(statusI));
    }
}
