/*
 * Wraps three repair-related endpoints of the shared Retrofit service. Each method builds one
 * request from its arguments, composes RxUtils' scheduler transformer and subscribes a SubscriberI
 * around the supplied OnNetworkStatus. The class holds no state, so separate instances behave the
 * same; ContractMangerP creates its own, while RepairePresenterImpl receives one from its caller.
 */
package com.oblevik.app.merchant_manager.manager.model;

import com.oblevik.app.merchant_manager.module.bean.manager.market.RespMaintenance;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireAreaList;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireDetail;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

public class RepaireModel {

    public RepaireModel() {

    }

    /**
     * Only the token is sent to identify whose areas are listed; the method takes no other filter
     * argument.
     */
    public void showAreaByStaffId(String token, final OnNetworkStatus<RespRepaireAreaList> requestCallback) {
        RetrofitHelper.getInstance().apiService2
                .showAreaByStaffId(token)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespRepaireAreaList>(requestCallback));
    }

    public void repaireInfo(String token, Long id, final OnNetworkStatus<RespMaintenance> requestCallback) {
        RetrofitHelper.getInstance().apiService2
                .repaireInfo(token, id)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespMaintenance>(requestCallback));
    }

    /**
     * areaId selects the area whose repair records are fetched, whereas repaireInfo takes a single
     * record id.
     */
    public void showRepaireByAreaId(String token, Long areaId, final OnNetworkStatus<RespRepaireDetail> requestCallback) {
        RetrofitHelper.getInstance().apiService2
                .showRepaireByAreaId(token, areaId)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RespRepaireDetail>(requestCallback));
    }
}
