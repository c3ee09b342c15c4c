/*
 * Issues the day-mode requests: analysis data via analyzeDayData and door statistics via
 * doorDayData. Each method builds an ApiStore from HttpHelper and converts the caller's map with
 * ParamsUtils.getParams. It then passes the Observable to the inherited connetModel together with
 * a ProgressSubscriber constructed with false and null. The wrapped callback only forwards success
 * data or the error code and message to the caller's Response. No state is kept between calls, so
 * the two methods can be called in any order.
 */
package com.oblevik.app.merchant_manager.module.newAppView.model;

import com.oblevik.app.merchant_manager.module.newAppView.bean.DayDataFragmentEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DoorDataEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class DayDataModel extends BaseModel {
    public DayDataModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * 分析数据日模式
     * @param params
     * @param response
     */
    public void analyzeData(Map<String, String> params, final Response response) {
        // A new ApiStore is obtained on every call. Because response is raw, the
        // DayDataFragmentEntity reaches the caller as an untyped value that must be cast.
        ApiStore service = HttpHelper.build().retrofit(ApiStore.class);
        Observable<DayDataFragmentEntity> observable = service.analyzeDayData(ParamsUtils.build().getParams(params));
        connetModel(observable, new ProgressSubscriber(new Response<DayDataFragmentEntity>() {
            @Override
            public void onSuccess(DayDataFragmentEntity analyzeEntity) {


                response.onSuccess(analyzeEntity);

            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        },false,null));
    }

    /**
     * 门禁统计日模式
     * @param params
     * @param response
     */
    public void doorData(Map<String, String> params, final Response response) {
        // Follows the same pattern and delivers a DoorDataEntity to the caller.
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
        },false,null));
    }
}
