/*
 * Sends a GPS request. Gps converts the caller's string map into RequestBody values with
 * ParamsUtils and calls ApiStore.Gps through HttpHelper's Retrofit instance. BaseModel.connetModel
 * runs the call with a ProgressSubscriber built from false and no Activity. The wrapping Response
 * writes one Android log line under tag TAG on success and another on error. It then forwards the
 * bean, or the code and message, to the caller's Response.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.util.Log;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.GpsBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import okhttp3.RequestBody;

public class GpsModel extends BaseModel {
    public GpsModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }


    public void Gps(Map<String,String> map, final Response<GpsBean> response){
        Map<String, RequestBody> mapBody= ParamsUtils.build().getParams(map);
        // Only the log lines differ from the other connetModel-based models; the results reach the
        // caller unchanged.
        connetModel(HttpHelper.build().retrofit(ApiStore.class).Gps(mapBody), new ProgressSubscriber<GpsBean>(new Response<GpsBean>() {
            @Override
            public void onSuccess(GpsBean s) {
                Log.i("TAG","成功");
                response.onSuccess(s);
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("TAG","失败");
                 response.onError(code,msg);
            }
        },false, null));
    }
}
