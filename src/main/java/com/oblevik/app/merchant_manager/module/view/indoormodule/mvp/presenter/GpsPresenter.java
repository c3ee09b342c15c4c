/*
 * Requests location data through a GpsModel and passes the returned GpsBean to GpsView.getGps.
 * Each presenter builds its own model from the lifecycle provider it receives, so the request is
 * tied to that caller's lifecycle.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.GpsBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.GpsModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.GpsView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

/**
 * 展示地理位置信息
 */
public class GpsPresenter extends BasePresenter {
     GpsModel model;
     GpsView view;

    /**
     * The lifecycle provider is used only to construct the GpsModel; the presenter keeps no
     * reference to it.
     */
    public GpsPresenter(LifecycleProvider lifecycleProvider, GpsView view) {
        this.model = new GpsModel(lifecycleProvider);
        this.view = view;
    }

    /**
     * Despite its name, this method starts the location request, using the string key/value pairs
     * in map as parameters; view.getGps runs only on the success path.
     */
    public void Success(Map<String, String> map){
        model.Gps(map, new Response<GpsBean>() {
            @Override
            public void onSuccess(GpsBean gpsBean) {
                view.getGps(gpsBean);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}
