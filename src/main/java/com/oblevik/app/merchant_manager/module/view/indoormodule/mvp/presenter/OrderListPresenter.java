/*
 * Loads order lists through OrderLsitModle and sends the results to OrderListView. getSuccess
 * accepts parameters built by the caller. getList builds a fixed paged query itself. Both paths
 * deliver an OrderListBean to getOrderList and send only the error message to view.onError, so the
 * view cannot tell which path produced a response.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.OrderLsitModle;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.OrderListView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class OrderListPresenter extends BasePresenter {
    OrderLsitModle modle;
    OrderListView view;

    public OrderListPresenter(LifecycleProvider lifecycleProvider, OrderListView view) {
        this.view = view;
        this.modle = new OrderLsitModle(lifecycleProvider);
    }

    /**
     * Calls modle.OrderList with whatever string parameters the caller supplies; the map is passed
     * through unchanged.
     */
    public void getSuccess(Map<String,String> map){
        modle.OrderList(map, new Response<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                view.getOrderList(orderListBean);
            }

            @Override
            public void onError(int i, String s) {
      // Only the message string reaches the view; the code i is not passed on.
      view.onError(s);
            }
        });
    }


    /**
     * Builds the query for model.getInDoorOrderList. The page is turned into a string, the page
     * size is fixed at 10, type is fixed at "1", and status is passed through as given. For
     * example, getList(2, "3") sends pageNum "2", pageSize "10", type "1" and status "3".
     */
    public void getList(int page, String status){
        Map<String,String> map=new HashMap<>();
        // Concatenating with the empty string is how the int page becomes the string the map
        // requires; page 1 becomes "1".
        map.put("pageNum",page+"");
        map.put("pageSize","10");
        map.put("type","1");
        map.put("status",status);
        // This calls a different model method from getSuccess, but both report to the same view
        // methods.
        modle.getInDoorOrderList(map, new Response<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                view.getOrderList(orderListBean);
            }

            @Override
            public void onError(int i, String s) {
                view.onError(s);
            }
        });
    }
}
