/*
 * Fetches a second order-info result as an OrederInfoTwoBean from a caller-supplied parameter map.
 * ParamsUtils converts the map, and ApiStore.OrderInfoTwo issues the call. connetModel runs it
 * with a ProgressSubscriber that has no Activity. The wrapper logs a success or failure line, then
 * forwards the bean, or the code and message, to the caller.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.util.Log;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrederInfoTwoBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class OrderInfoTwoModle extends BaseModel {
    public OrderInfoTwoModle(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * The map is not validated here. The flow mirrors OrderInfoOne, but it uses a different
     * endpoint and bean.
     */
    public void OrderInfoTwo(Map<String, String> map, final Response<OrederInfoTwoBean> response) {
        ApiStore apiService = HttpHelper.build().
                retrofit(ApiStore.class);
        // The bean type is spelled OrederInfoTwoBean, while the endpoint is OrderInfoTwo.
        Observable<OrederInfoTwoBean> observable = apiService.OrderInfoTwo(ParamsUtils.build().getParams(map));
        connetModel(observable, new ProgressSubscriber<OrederInfoTwoBean>(new Response<OrederInfoTwoBean>() {
            // The parameter is named orderInfoBean, but it holds an OrederInfoTwoBean. It is
            // forwarded unchanged.
            @Override
            public void onSuccess(OrederInfoTwoBean orderInfoBean) {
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
