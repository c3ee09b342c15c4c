/*
 * Sends one map-based query and reports back a NumSelectBean. ParamsUtils turns the caller's map
 * into request parameters. The Observable goes to the inherited connetModel with a
 * ProgressSubscriber that has no Activity. The inner callback logs a success or failure line
 * before forwarding to the caller.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.util.Log;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.NumSelectBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class NumSelectModel extends BaseModel {
    public NumSelectModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * The map is not validated here before the request is built, so the caller must supply
     * whatever fields the endpoint expects.
     */
    public void NumSelect(Map<String, String> map, final Response<NumSelectBean> response) {
        ApiStore apiService = HttpHelper.build().
                retrofit(ApiStore.class);
        // The endpoint is spelled Numselect with a lower-case s, which differs from this method's
        // name.
        Observable<NumSelectBean> observable = apiService.Numselect(ParamsUtils.build().getParams(map));
        connetModel(observable, new ProgressSubscriber<NumSelectBean>(new Response<NumSelectBean>() {
            @Override
            public void onSuccess(NumSelectBean numSelectBean) {
                // Logs a fixed success line before forwarding the bean unchanged.
                Log.i("TAG", "成功");
                response.onSuccess(numSelectBean);
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("TAG", "失败");
                response.onError(code, msg);
            }
        }, false, null));
    }
}
