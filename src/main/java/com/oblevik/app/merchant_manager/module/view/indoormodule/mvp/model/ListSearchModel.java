/*
 * Runs two list searches with the same flow. ParamsUtils turns the caller's string map into
 * RequestBody values, and the ApiStore call is made through HttpHelper's Retrofit instance.
 * BaseModel.connetModel runs it with a ProgressSubscriber built from false and no Activity. Each
 * wrapping Response logs under tag TAG and forwards the bean, or the error code and message,
 * unchanged.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.util.Log;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DoorHomeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import okhttp3.RequestBody;

public class ListSearchModel extends BaseModel {
    public ListSearchModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }



    /**
     * Calls ApiStore.ListSeach and yields a DoorHomeBean, the same type that
     * DoorHomeModel.HomeDoor delivers.
     */
    public void ListSearch(Map<String, String> map, final Response<DoorHomeBean> response){
        Map<String, RequestBody> mapBody=ParamsUtils.build().getParams(map);
        connetModel(HttpHelper.build().retrofit(ApiStore.class).ListSeach(mapBody), new ProgressSubscriber<DoorHomeBean>(new Response<DoorHomeBean>() {
            @Override
            public void onSuccess(DoorHomeBean listSearchBean) {
                Log.i("TAG","成功");
                response.onSuccess(listSearchBean);
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("TAG","失败");
                response.onError(code,msg);
            }
        },false, null));
    }

    /**
     * Calls ApiStore.ListSeach2 instead and yields an OrderListBean. The two methods differ only
     * in endpoint and result type, so a change to the shared flow belongs in both.
     */
    public void ListSearch2(Map<String, String> map, final Response<OrderListBean> response){
        Map<String, RequestBody> mapBody=ParamsUtils.build().getParams(map);
        connetModel(HttpHelper.build().retrofit(ApiStore.class).ListSeach2(mapBody), new ProgressSubscriber<OrderListBean>(new Response<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean listSearchBean) {
                Log.i("TAG","成功");
                response.onSuccess(listSearchBean);
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("TAG","失败");
                response.onError(code,msg);
            }
        },false, null));
    }

}
