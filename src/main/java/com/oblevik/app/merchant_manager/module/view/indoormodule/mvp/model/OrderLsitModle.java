/*
 * Issues two order-list requests, OrderList and getInDoorOrderList, that both yield an
 * OrderListBean. Both get the ApiStore proxy from HttpHelper and pass the Observable to the
 * inherited connetModel with a ProgressSubscriber that has no Activity. Results are forwarded to
 * the caller's callback. The two differ in endpoint and in how the map is converted: OrderList
 * uses ParamsUtils.getParams, while getInDoorOrderList uses getMapParams. Moving a caller between
 * them therefore changes both the endpoint and the parameter conversion.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class OrderLsitModle extends BaseModel {
    public OrderLsitModle(LifecycleProvider provider) {
        super(provider);
    }


    /**
     * Sends the map through getParams to the OrderList endpoint.
     */
    public void OrderList(Map<String, String> map, final Response<OrderListBean> response) {
        ApiStore apiService = HttpHelper.build().
                retrofit(ApiStore.class);
        Observable<OrderListBean> observable = apiService.OrderList(ParamsUtils.build().getParams(map));
        connetModel(observable, new ProgressSubscriber<OrderListBean>(new Response<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                // Writes a fixed marker to the log before forwarding. It carries no data from the
                // bean.
                LogUtils.getLogInstanse().showLogInFo("1111111111111111111111");

                response.onSuccess(orderListBean);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }

    /**
     * Unlike OrderList, this path logs nothing on success or error.
     */
    public void getInDoorOrderList(Map<String, String> map, final Response<OrderListBean> response) {
        ApiStore apiService = HttpHelper.build().
                retrofit(ApiStore.class);
        // Builds the parameters with getMapParams, not getParams. Check what getOrderList expects
        // before swapping the two ParamsUtils helpers.
        Observable<OrderListBean> observable = apiService.getOrderList(ParamsUtils.build().getMapParams(map));
        connetModel(observable, new ProgressSubscriber<OrderListBean>(new Response<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                response.onSuccess(orderListBean);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }

}
