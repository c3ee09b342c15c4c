/*
 * Fetches order lists over Retrofit and hands each result back through a Response callback that
 * the caller supplies. Both methods take the same path: the caller's map is passed through
 * ParamsUtils, the resulting parameters go to an ApiStore endpoint, and the returned call is
 * handed to the inherited connetModel together with a ProgressSubscriber. The two methods differ
 * only in which endpoint they call.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class AllFgModel  extends BaseModel {
    public AllFgModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * Queries the getAllOrderList endpoint; the wrapping Response only forwards onSuccess and
     * onError, so the caller receives exactly what the subscriber reports.
     */
    public void getAllOrderList(Map<String, String> map, final Response<OrderListBean> response) {
        connetModel(HttpHelper.build().retrofit(ApiStore.class).getAllOrderList(ParamsUtils.build().getMapParams(map)), new ProgressSubscriber<>(new Response<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean t) {
                response.onSuccess(t);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }
    /**
     * Same flow as getAllOrderList, but against the getOrderList endpoint.
     */
    public void getInDoorOrderList(Map<String, String> map, final Response<OrderListBean> response) {
        connetModel(HttpHelper.build().retrofit(ApiStore.class).getOrderList(ParamsUtils.build().getMapParams(map)), new ProgressSubscriber<>(new Response<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean t) {
                response.onSuccess(t);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }
}
