/*
 * Wraps three network requests for an admin map screen: door statistics, day-mode analysis data
 * and a repair-site search. The first two get an ApiStore from HttpHelper and turn the caller's
 * map into request parameters with ParamsUtils. They then hand the Observable to the inherited
 * connetModel with a ProgressSubscriber whose callback only relays onSuccess and onError to the
 * caller's Response. The third takes a separate path through RetrofitHelper's apiService2 and
 * RxUtils, and reports to an OnNetworkStatus instead.
 */
package com.oblevik.app.merchant_manager.module.newAppView.model;

import com.oblevik.app.merchant_manager.module.bean.home.RepairSiteBean;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DayDataFragmentEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DoorDataEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.RxUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class AdminMapModel extends BaseModel {
    /**
     * The provider is only passed on to BaseModel; nothing in this class stores it.
     */
    public AdminMapModel(LifecycleProvider provider) {
        super(provider);
    }


    /**
     * Sends the same doorDayData request as DayDataModel.doorData. Because response is a raw
     * Response, the caller receives the DoorDataEntity as an untyped value and must cast it.
     */
    public void doorData(Map<String, String> params, final Response response) {
        ApiStore service = HttpHelper.build().retrofit(ApiStore.class);
        Observable<DoorDataEntity> observable = service.doorDayData(ParamsUtils.build().getParams(params));
        connetModel(observable, new ProgressSubscriber(new Response<DoorDataEntity>() {
            @Override
            public void onSuccess(DoorDataEntity doorDataEntity) {
                response.onSuccess(doorDataEntity);

            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false,null));
    }

    /**
     * Requests analyzeDayData, the same endpoint DayDataModel.analyzeData uses. It relays the
     * DayDataFragmentEntity, or the error code and message, unchanged.
     */
    public void analyzeData(Map<String, String> params, final Response response) {
        ApiStore service = HttpHelper.build().retrofit(ApiStore.class);
        Observable<DayDataFragmentEntity> observable = service.analyzeDayData(ParamsUtils.build().getParams(params));
        connetModel(observable, new ProgressSubscriber(new Response<DayDataFragmentEntity>() {
            @Override
            public void onSuccess(DayDataFragmentEntity doorDataEntity) {


                response.onSuccess(doorDataEntity);

            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false,null));
    }

    /**
     * 房客信息
     */
    public void getTenanDetail(Map<String, RequestBody> map, final OnNetworkStatus<RepairSiteBean> onNetworkStatus) {
        // Sends the RequestBody map as it is to searchRepaireSiteData and composes it with the
        // schedulers that RxUtils.applyIOToMainThreadSchedulers returns. SubscriberI then reports
        // the RepairSiteBean to onNetworkStatus; this call does not go through connetModel.
        RetrofitHelper.getInstance().apiService2.searchRepaireSiteData(map).compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(new SubscriberI<RepairSiteBean>(onNetworkStatus));
    }

}
