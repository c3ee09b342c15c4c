/*
 * Sends a show-selection request built from a caller's parameter map and passes the outcome to a
 * Response callback. SelectShow converts the map with ParamsUtils and gets the ApiStore observable
 * through HttpHelper. It wraps the caller's callback so that success and error are each logged
 * under "TAG" before being forwarded unchanged, and it links the two with the inherited
 * connetModel.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.util.Log;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectShowBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class SelectShowModel extends BaseModel {


    public SelectShowModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * Returns nothing. The SelectShowBean reaches the caller only through response.onSuccess, and
     * failures only through response.onError.
     */
    public void SelectShow(Map<String,String> map ,final Response<SelectShowBean> response  ){

        Observable<SelectShowBean> observable = HttpHelper.build().retrofit(ApiStore.class).SelectShow(ParamsUtils.build().getParams(map));
        ProgressSubscriber<SelectShowBean> sub = new ProgressSubscriber<>(new Response<SelectShowBean>() {
            @Override
            public void onSuccess(SelectShowBean bean) {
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
