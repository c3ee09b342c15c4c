/*
 * Loads one order detail view through OrderInfoOneModle and passes the OrderInfOneBean result to
 * OrderInfoOneView.getOrderInfoOne. The model is built from the caller's lifecycle provider when
 * the presenter is created.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderInfOneBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.OrderInfoOneModle;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.OrderInfoOneView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class OrderInfoOnePresenter extends BasePresenter {
    OrderInfoOneModle modle;
    OrderInfoOneView view;

    /**
     * The view is stored before the model is created; neither step depends on the other.
     */
    public OrderInfoOnePresenter(LifecycleProvider lifecycleProvider, OrderInfoOneView view) {
        this.view = view;
        this.modle = new OrderInfoOneModle(lifecycleProvider);
    }
    /**
     * Calls modle.OrderInfoOne with the given string parameters; only a successful response
     * reaches view.getOrderInfoOne.
     */
    public void getSuccess(Map<String,String> map){
        modle.OrderInfoOne(map, new Response<OrderInfOneBean>() {
            @Override
            public void onSuccess(OrderInfOneBean orderInfOneBean) {
                view.getOrderInfoOne(orderInfOneBean);
            }

            @Override
            public void onError(int i, String s) {

            }
        });


    }
}
