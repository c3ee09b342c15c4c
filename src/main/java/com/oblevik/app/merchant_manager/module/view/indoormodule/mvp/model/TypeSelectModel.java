/*
 * Sends a type-selection request built from a caller's parameter map and passes the result to a
 * Response callback. The map goes through ParamsUtils to ApiStore.TypeSelect, obtained through
 * HttpHelper. A wrapping Response logs each outcome under "TAG" and forwards it unchanged, and the
 * inherited connetModel joins the observable and subscriber.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.util.Log;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.TypeSelectBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class TypeSelectModel extends BaseModel {

    public TypeSelectModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * Returns nothing. The TypeSelectBean reaches the caller only through response.onSuccess, and
     * failures only through response.onError after a log line.
     */
    public void TyppeSelect(Map<String,String> map, final Response<TypeSelectBean> response){

        Observable<TypeSelectBean> observable = HttpHelper.build().retrofit(ApiStore.class).TypeSelect(ParamsUtils.build().getParams(map));
        ProgressSubscriber<TypeSelectBean> sub = new ProgressSubscriber<>(new Response<TypeSelectBean>() {
            @Override
            public void onSuccess(TypeSelectBean bean) {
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
