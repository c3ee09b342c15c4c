/*
 * Requests a DoorHomeBean. HomeDoor converts the caller's string map into RequestBody values with
 * ParamsUtils and calls HomeDoor on apiService2 of the shared RetrofitHelper. It applies RxUtils'
 * IO-to-main-thread schedulers and subscribes a SubscriberI around the caller's OnNetworkStatus,
 * which alone receives the outcome. It does not go through BaseModel.connetModel.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DoorHomeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.utils.RxUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import okhttp3.RequestBody;

public class DoorHomeModel extends BaseModel {

    public DoorHomeModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    public void HomeDoor(Map<String, String> map, final OnNetworkStatus<DoorHomeBean> onNetworkStatus){
        Map<String, RequestBody> mapBody=ParamsUtils.build().getParams(map);
        RetrofitHelper.getInstance().apiService2.HomeDoor(mapBody)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<DoorHomeBean>(onNetworkStatus));
    }
}
