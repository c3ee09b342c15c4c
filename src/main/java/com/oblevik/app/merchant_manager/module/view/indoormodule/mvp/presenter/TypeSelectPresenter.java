/*
 * Fetches type-selection data for a payment-record view. The constructor builds a TypeSelectModel
 * from the lifecycle provider, Success passes the caller's map to TypeSelectModel.TyppeSelect, and
 * a successful TypeSelectBean is handed straight to TypeSelectView.getTypeSelect.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.TypeSelectBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.TypeSelectModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.TypeSelectView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class TypeSelectPresenter extends BasePresenter {

    TypeSelectModel model;
    TypeSelectView view;

    public TypeSelectPresenter(LifecycleProvider provider, TypeSelectView view) {
        model = new TypeSelectModel(provider);
        this.view = view;

    }

    //返回
    public void Success(Map<String, String> map) {
        // The map goes to the model unchanged, with no keys added and no checks, so the caller is
        // responsible for a complete set of request parameters.
        model.TyppeSelect(map, new Response<TypeSelectBean>() {
            @Override
            public void onSuccess(TypeSelectBean typeSelectBean) {
                view.getTypeSelect(typeSelectBean);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
}
