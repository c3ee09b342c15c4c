/*
 * Runs a location-selection query through a CreateGpsModel built from the caller's lifecycle
 * provider, then reports the outcome to GpsSelectView. On success, getGpsSelect receives a
 * GpsSelectBean. On failure, the message is wrapped in an ErrorBody and passed to showError.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.GpsSelectBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.CreateGpsModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.GpsSelectView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class GpsSelectPresenter extends BasePresenter{
    CreateGpsModel model;
    GpsSelectView view;

    public GpsSelectPresenter(LifecycleProvider lifecycleProvider, GpsSelectView view) {
        this.model = new CreateGpsModel(lifecycleProvider);
        this.view = view;
    }

    /**
     * Starts the selection query with the given string parameters; exactly one of the two view
     * methods runs for each response.
     */
    public void Success(Map<String, String> map){
        model.GpsSelect(map, new Response<GpsSelectBean>() {
            @Override
            public void onSuccess(GpsSelectBean gpsSelectBean) {
                view.getGpsSelect(gpsSelectBean);
            }

            @Override
            public void onError(int i, String s) {
                // showError takes an ErrorBody rather than a code and message, so only the message
                // s is copied into it and the numeric code i is not passed on.
                ErrorBody body=new ErrorBody();
                body.setMsg(s);
                view.showError(body);
            }
        });
    }
}
