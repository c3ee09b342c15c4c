/*
 * Connects an order-cancel screen to CanceOrderModel. The constructor builds the model from the
 * lifecycle provider. Success sends the caller's map through the model and passes a CanerOrderBean
 * result to CanceOrderView.getCanceOrder. Only success reaches the view, because the onError body
 * is empty.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.CanerOrderBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.CanceOrderModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.CanceOrderView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class CanceOrderPresenter extends BasePresenter {
    CanceOrderModel model;
    CanceOrderView view;

    public CanceOrderPresenter(LifecycleProvider provider, CanceOrderView view) {
        // Each presenter creates its own CanceOrderModel bound to the provider it is given.
        model=new CanceOrderModel(provider);
        this.view=view;
    }

    public void Success(Map<String,String> map){
        model.CanceOrder(map, new Response<CanerOrderBean>() {
            @Override
            public void onSuccess(CanerOrderBean bean) {
                view.getCanceOrder(bean);
            }

            @Override
            public void onError(int code, String message) {

            }
        });

    }

}
