/*
 * Fetches rent chart data through a second network path. The model receives an RxLifecycle
 * LifecycleProvider and hands it to BaseModel. getRentData builds the ApiStore service from
 * HttpHelper and passes the request, with a ProgressSubscriber, to the inherited connetModel. The
 * subscriber's callbacks forward success or error to the caller's Response unchanged.
 */
package com.oblevik.app.merchant_manager.module.modle.home;

import com.oblevik.app.merchant_manager.module.newAppView.bean.RentChartDataEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class HomeModel2 extends BaseModel {

    public HomeModel2(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    public void getRentData(String siteType, final Response<RentChartDataEntity> response){
        // HashMap accepts null values, so a null siteType is stored under the key "siteType" and
        // passed on to ParamsUtils as it is.
        Map<String, String> map = new HashMap<>();
        map.put("siteType",siteType);
        connetModel(HttpHelper.build().retrofit(ApiStore.class).getRentData(ParamsUtils.build().getMapParams(map))
                ,new ProgressSubscriber<RentChartDataEntity>(new Response<RentChartDataEntity>() {
                    // The wrapper adds no logic of its own. response must not be null, or
                    // forwarding throws a NullPointerException when the result or the error
                    // arrives.
                    @Override
                    public void onSuccess(RentChartDataEntity rentChartDataEntity) {
                        response.onSuccess(rentChartDataEntity);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        response.onError(errorCode,errorMsg);
                    }
                }, false,null));
    }
}
