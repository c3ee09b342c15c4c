/*
 * Runs a number-selection query through a NumSelectModel created from the caller's lifecycle
 * provider. On success, the NumSelectBean result is passed to NumSelectView.getNumSelect.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.NumSelectBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.NumSelectModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.NumSelectView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class NumSelectPresenter extends BasePresenter {
    NumSelectModel model;
    NumSelectView view;

    /**
     * Each presenter builds its own NumSelectModel, so the lifecycle provider decides the scope of
     * that presenter's requests.
     */
    public NumSelectPresenter(LifecycleProvider lifecycleProvider, NumSelectView view) {
        this.model= new NumSelectModel(lifecycleProvider);
        this.view=view;
    }

    /**
     * Despite its name, this method starts the query with the given string parameters;
     * view.getNumSelect runs only on success.
     */
    public void Success(Map<String,String> map){
        model.NumSelect(map, new Response<NumSelectBean>() {
            @Override
            public void onSuccess(NumSelectBean numSelectBean) {
                view.getNumSelect(numSelectBean);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}
