/*
 * Two request wrappers, CreateGps and GpsSelect, share one pattern. ParamsUtils converts the
 * caller's string map into RequestBody values, the matching ApiStore call is made through
 * HttpHelper's Retrofit instance, and BaseModel.connetModel runs it with a ProgressSubscriber
 * built with false and no Activity. Each wrapping Response logs a fixed marker on success before
 * forwarding the bean, and forwards errors unchanged. The two methods share no state; neither
 * depends on the other having been called.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.CreateGpsBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.GpsSelectBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import okhttp3.RequestBody;

public class CreateGpsModel extends BaseModel {
    public CreateGpsModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * The result type is CreateGpsBean, which declares no fields of its own.
     */
    public void CreateGps(Map<String, String> map, final Response<CreateGpsBean> response){
        Map<String, RequestBody> mapBody= ParamsUtils.build().getParams(map);
        connetModel(HttpHelper.build().retrofit(ApiStore.class).CreateGps(mapBody), new ProgressSubscriber<CreateGpsBean>(new Response<CreateGpsBean>() {
            @Override
            public void onSuccess(CreateGpsBean s) {
                LogUtils.getLogInstanse().showLogInFo("1111111111111111111111");
                response.onSuccess(s);
            }

            @Override
            public void onError(int code, String msg) {

            response.onError(code,msg);
            }
        },false, null));
    }

    /**
     * Same flow as CreateGps, but against ApiStore.GpsSelect with GpsSelectBean as the result.
     */
    public void GpsSelect(Map<String, String> map, final Response<GpsSelectBean> response){
        Map<String, RequestBody> mapBody= ParamsUtils.build().getParams(map);
        connetModel(HttpHelper.build().retrofit(ApiStore.class).GpsSelect(mapBody), new ProgressSubscriber<GpsSelectBean>(new Response<GpsSelectBean>() {
            @Override
            public void onSuccess(GpsSelectBean s) {
                LogUtils.getLogInstanse().showLogInFo("1111111111111111111111");
                response.onSuccess(s);
            }

            @Override
            public void onError(int code, String msg) {

                response.onError(code,msg);
            }
        },false, null));
    }
}
