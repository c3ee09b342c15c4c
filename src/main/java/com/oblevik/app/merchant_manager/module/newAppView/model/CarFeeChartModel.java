/*
 * Loads car fee chart data for one period through ApiStore.getCarFeeData and relays the
 * CarFeeChartEntity to a typed Response.
 */
package com.oblevik.app.merchant_manager.module.newAppView.model;

import com.oblevik.app.merchant_manager.module.newAppView.bean.CarFeeChartEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;

import io.reactivex.Observable;

public class CarFeeChartModel extends BaseModel {

    public CarFeeChartModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * The year argument is placed in the request map under the key "month" and converted by
     * ParamsUtils.getMapParams rather than the getParams used by most other models here. Each call
     * builds its own HashMap, so two calls never share parameters. The typed Response lets callers
     * receive a CarFeeChartEntity without a cast, and errors keep their code and message.
     */
    public void getFeeCarModel(String year,final Response<CarFeeChartEntity> response){
        ApiStore service = HttpHelper.build().retrofit(ApiStore.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("month",year);
        Observable<CarFeeChartEntity> observable = service.getCarFeeData(ParamsUtils.build().getMapParams(map));
        connetModel(observable, new ProgressSubscriber(new Response<CarFeeChartEntity>() {
            @Override
            public void onSuccess(CarFeeChartEntity carFeeChartEntity) {
                response.onSuccess(carFeeChartEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        },false,null));
    }
}
