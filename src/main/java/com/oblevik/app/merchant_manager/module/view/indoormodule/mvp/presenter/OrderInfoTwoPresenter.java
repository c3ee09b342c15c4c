/*
 * Loads a second order detail view through OrderInfoTwoModle and passes the OrederInfoTwoBean
 * result to OrderInfoTwoView.getOrderInfoTwo. It has the same structure as OrderInfoOnePresenter,
 * with a different model, bean and view method.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrederInfoTwoBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.OrderInfoTwoModle;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.OrderInfoTwoView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class OrderInfoTwoPresenter extends BasePresenter{
    OrderInfoTwoModle modle;
    OrderInfoTwoView view;

    /**
     * The model is created here from the lifecycle provider, so each presenter owns its own
     * OrderInfoTwoModle.
     */
    public OrderInfoTwoPresenter(LifecycleProvider lifecycleProvider, OrderInfoTwoView view) {
        this.view = view;
        this.modle = new OrderInfoTwoModle(lifecycleProvider);
    }

    /**
     * Calls modle.OrderInfoTwo with the given string parameters; the view is called only on
     * success.
     */
    public void getSuccess(Map<String,String> map){
        modle.OrderInfoTwo(map, new Response<OrederInfoTwoBean>() {
            @Override
            public void onSuccess(OrederInfoTwoBean orederInfoTwoBean) {
                view.getOrderInfoTwo(orederInfoTwoBean);
            }

            @Override
            public void onError(int i, String s) {

            }
        });

    }
}
