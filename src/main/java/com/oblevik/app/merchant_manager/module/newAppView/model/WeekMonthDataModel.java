/*
 * Fetches week and month chart data for one merchant id from getCategoryWeekMonthChartData and
 * returns the WeekMonthChartDataEntity through a typed Response. The single method builds a
 * one-entry parameter map and runs it through ParamsUtils.getMapParams. It then subscribes through
 * the inherited connetModel with a ProgressSubscriber that only relays results.
 */
package com.oblevik.app.merchant_manager.module.newAppView.model;

import com.oblevik.app.merchant_manager.module.newAppView.bean.WeekMonthChartDataEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class WeekMonthDataModel extends BaseModel {
    public WeekMonthDataModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * The merchant argument is stored under the key "id". A null merchant is kept as a null value,
     * since HashMap allows that, and getMapParams decides what happens to it next.
     */
    public void getWeekData(String merchant, Response<WeekMonthChartDataEntity> response){
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        Map<String, String> params = new HashMap<>();
        params.put("id",merchant);
        Map<String,String> mapParams = ParamsUtils.build().getMapParams(params);
        // The diamond on ProgressSubscriber infers WeekMonthChartDataEntity from the inner
        // Response. Because the outer Response is typed as well, the caller gets the entity
        // without a cast.
        connetModel(apiStore.getCategoryWeekMonthChartData(mapParams), new ProgressSubscriber<>(new Response<WeekMonthChartDataEntity>() {
            @Override
            public void onSuccess(WeekMonthChartDataEntity type) {
                response.onSuccess(type);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }
}
