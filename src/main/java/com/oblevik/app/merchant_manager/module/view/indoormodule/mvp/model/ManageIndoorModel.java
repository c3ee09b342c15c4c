/*
 * Sends two indoor-management requests, a list query and a search, each returning an
 * OrderListBean. Each method gets the ApiStore proxy from HttpHelper and uses ParamsUtils to turn
 * the caller's string map into request parameters. It then passes the resulting Observable, with a
 * ProgressSubscriber, to the inherited connetModel. The inner Response logs a success or failure
 * line, then forwards the bean, or the code and message, unchanged to the caller's callback.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.util.Log;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class ManageIndoorModel extends BaseModel {
    public ManageIndoorModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * Fetches the managed list. The map holds the caller's query fields, and nothing in it is
     * checked here. The outcome reaches response only through the wrapping callback below.
     */
    public void ManageList(Map<String, String> map, final Response<OrderListBean> response) {
        ApiStore apiService = HttpHelper.build().
                retrofit(ApiStore.class);
        Observable<OrderListBean> observable = apiService.ManageList(ParamsUtils.build().getParams(map));
        // The subscriber is built with false and a null Activity. The bank, company and pay-record
        // models instead pass the caller's Activity through.
        connetModel(observable, new ProgressSubscriber<OrderListBean>(new Response<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                Log.i("TAG", "成功");
                response.onSuccess(orderListBean);
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("TAG", "失败");
                response.onError(code, msg);
            }
        }, false, null));
    }

    /**
     * Same flow as ManageList, but it calls the ManageSearch endpoint. The result type is the same
     * OrderListBean, so callers can handle list and search results with the same code.
     */
    public void ManageSerach(Map<String, String> map1, final Response<OrderListBean> response1) {
        ApiStore apiService = HttpHelper.build().
                retrofit(ApiStore.class);
        // The ApiStore endpoint is spelled ManageSearch, while this method is spelled
        // ManageSerach, so search by the endpoint name when tracing the call.
        Observable<OrderListBean> observable = apiService.ManageSearch(ParamsUtils.build().getParams(map1));
        connetModel(observable, new ProgressSubscriber<OrderListBean>(new Response<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                Log.i("TAG", "成功");
                response1.onSuccess(orderListBean);
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("TAG", "失败");
                response1.onError(code, msg);
            }
        }, false, null));
    }
}
