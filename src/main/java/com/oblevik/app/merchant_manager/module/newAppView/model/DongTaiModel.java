/*
 * Loads a list and the content of a selected item through two endpoints, dongTaiTitle and
 * dongTaiContent. Both methods convert the caller's map with ParamsUtils.getParams and hand the
 * Observable, with a ProgressSubscriber built with false and null, to the inherited connetModel.
 * Results go to a raw Response without any change.
 */
package com.oblevik.app.merchant_manager.module.newAppView.model;

import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiWebEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class DongTaiModel extends BaseModel {
    public DongTaiModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * Delivers a DongTaiEntity on success; the caller must cast it because response is a raw
     * Response. Errors arrive as the code and message given to the inner callback.
     */
    public void dongTaiList(Map<String, String> params, final Response response) {
        ApiStore service = HttpHelper.build().retrofit(ApiStore.class);
        Observable<DongTaiEntity> observable = service.dongTaiTitle(ParamsUtils.build().getParams(params));
        connetModel(observable, new ProgressSubscriber(new Response<DongTaiEntity>() {
            @Override
            public void onSuccess(DongTaiEntity dongTaiEntity) {
                response.onSuccess(dongTaiEntity);

            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        },false,null));
    }

    /**
     * Requests dongTaiContent with the caller's parameters and forwards the DongTaiWebEntity. The
     * two methods share no state, so either can run first.
     */
    public void dongTaiWeb(Map<String, String> params, final Response response) {
        ApiStore service = HttpHelper.build().retrofit(ApiStore.class);
        Observable<DongTaiWebEntity> observable = service.dongTaiContent(ParamsUtils.build().getParams(params));
        connetModel(observable, new ProgressSubscriber(new Response<DongTaiWebEntity>() {
            @Override
            public void onSuccess(DongTaiWebEntity dongTaiWebEntity) {
                response.onSuccess(dongTaiWebEntity);

            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        },false,null));
    }
}
