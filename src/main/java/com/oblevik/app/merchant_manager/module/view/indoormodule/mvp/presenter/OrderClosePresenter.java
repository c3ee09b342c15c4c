/*
 * Closes an order through StatusNodeModel.OrderClose and passes the OrderCloseBean response to
 * OrderCloseView.getOrderClose. The model is created in the constructor from the caller's
 * lifecycle provider.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderCloseBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.StatusNodeModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.OrderCloseView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class OrderClosePresenter extends BasePresenter{
    StatusNodeModel model;
    OrderCloseView view;

    /**
     * The model class is StatusNodeModel, not a close-specific model; only its OrderClose method
     * is called here.
     */
    public OrderClosePresenter(LifecycleProvider lifecycleProvider, OrderCloseView view) {
        this.model = new StatusNodeModel(lifecycleProvider);
        this.view = view;
    }

    /**
     * Sends the close request with the caller's string parameters, such as which order to close;
     * the view is told only when the response is a success.
     */
    public void Success(Map<String, String> map){
        model.OrderClose(map, new Response<OrderCloseBean>() {
            @Override
            public void onSuccess(OrderCloseBean orderCloseBean) {
                view.getOrderClose(orderCloseBean);
            }

            @Override
            public void onError(int i, String s) {

            }
        });

    }
}
