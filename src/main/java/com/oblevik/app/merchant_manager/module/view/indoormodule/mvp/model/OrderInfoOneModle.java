/*
 * Fetches one order-info result as an OrderInfOneBean from a caller-supplied parameter map.
 * ParamsUtils turns the map into request parameters, and ApiStore.OrderInfone issues the call.
 * connetModel runs it with a ProgressSubscriber that has no Activity. The wrapper logs a success
 * or failure line, then forwards the bean, or the code and message, to the caller.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.util.Log;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderInfOneBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class OrderInfoOneModle extends BaseModel {
    public OrderInfoOneModle(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * The map is not validated here. The caller must provide the fields the endpoint expects.
     */
    public void OrderInfoOne(Map<String, String> map, final Response<OrderInfOneBean> response) {
        ApiStore apiService = HttpHelper.build().
                retrofit(ApiStore.class);
        // The endpoint is spelled OrderInfone, which differs from this method's name.
        Observable<OrderInfOneBean> observable = apiService.OrderInfone(ParamsUtils.build().getParams(map));
        connetModel(observable, new ProgressSubscriber<OrderInfOneBean>(new Response<OrderInfOneBean>() {
            // The parameter is named orderInfoBean, but it is an OrderInfOneBean. It is forwarded
            // unchanged.
            @Override
            public void onSuccess(OrderInfOneBean orderInfoBean) {
                Log.i("TAG", "成功");
                response.onSuccess(orderInfoBean);
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("TAG", "失败");
                response.onError(code, msg);
            }
        }, false, null));
    }
}
