/*
 * Loads group and unit lists for a category. Each method sends only the cateId string to
 * apiService2 on the shared RetrofitHelper, composes the Observable with the RxUtils scheduler
 * transformer, and passes the result to the caller's OnNetworkStatus through a SubscriberI.
 */
package com.oblevik.app.merchant_manager.module.modle.goods;

import com.oblevik.app.merchant_manager.module.bean.goods.CateListPojo;
import com.oblevik.app.merchant_manager.module.bean.goods.RespUnitList;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

import rx.Observable;

public class GroupModel {
    public void getGroupList(String cateId, OnNetworkStatus<CateListPojo> onNetworkStatus) {
        Observable<CateListPojo> observable = RetrofitHelper.getInstance().apiService2.getGroupList(cateId);
        observable.compose(RxUtils.<CateListPojo>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<CateListPojo>(onNetworkStatus));
    }

    /**
     * Takes the same cateId as getGroupList but yields RespUnitList. The two requests are
     * independent, and this class does not order them.
     */
    public void getUnitList(String cateId, OnNetworkStatus<RespUnitList> onNetworkStatus) {
        Observable<RespUnitList> observable = RetrofitHelper.getInstance().apiService2.getUnitList(cateId);
        observable.compose(RxUtils.<RespUnitList>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<RespUnitList>(onNetworkStatus));
    }
}
