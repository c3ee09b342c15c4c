/*
 * Sends a car-selection request built from a caller's parameter map and passes the outcome to a
 * Response callback. SelectCar converts the map with ParamsUtils and gets the matching ApiStore
 * observable through HttpHelper. It wraps the caller's callback so that each outcome is logged
 * under "TAG" and then forwarded unchanged, and it joins the two through the inherited
 * connetModel.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.util.Log;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectCarBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class SelectCarModel extends BaseModel {


    public SelectCarModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * The map is not read here directly; ParamsUtils builds the request parameters from it.
     */
    public void SelectCar(Map<String,String> map, final Response<SelectCarBean> response){

        Observable<SelectCarBean> observable = HttpHelper.build().retrofit(ApiStore.class).SelectCar(ParamsUtils.build().getParams(map));
        ProgressSubscriber<SelectCarBean> sub = new ProgressSubscriber<>(new Response<SelectCarBean>() {
            @Override
            public void onSuccess(SelectCarBean bean) {
                Log.i("TAG","成功");
                response.onSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                Log.i("TAG","失败");
                response.onError(code, message);
            }
        }, false, null);
        connetModel(observable, sub);
    }
}
