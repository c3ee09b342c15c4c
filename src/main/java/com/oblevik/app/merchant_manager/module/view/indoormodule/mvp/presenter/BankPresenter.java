/*
 * Connects a bank screen to BankModel. The constructor creates the model from the lifecycle
 * provider. Success sends the caller's map through the model and passes any BankBean it receives
 * to BankView.getBank. Only the success outcome reaches the view, because onError does nothing.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.BankBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.BankModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.BankView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class BankPresenter extends BasePresenter {
    BankModel model;
    BankView view;

    public BankPresenter(LifecycleProvider provider, BankView view) {
        // The model is built here rather than passed in, so each presenter owns a BankModel tied
        // to the given provider.
        model=new BankModel(provider);
        this.view=view;
    }

    public void Success(Map<String,String> map){
        model.Bank(map, new Response<BankBean>() {
            @Override
            public void onSuccess(BankBean bean) {
                view.getBank(bean);
            }

            @Override
            public void onError(int code, String message) {

            }
        });

    }
}
