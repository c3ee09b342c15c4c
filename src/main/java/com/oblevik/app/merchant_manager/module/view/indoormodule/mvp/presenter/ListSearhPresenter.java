/*
 * Runs a list search through a ListSearchModel created with the caller's lifecycle provider. On
 * success, the DoorHomeBean result is passed to ListSearchView.getListSearch.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DoorHomeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.ListSearchModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.ListSearchView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class ListSearhPresenter extends BasePresenter {
    ListSearchModel model;
    ListSearchView view;

    /**
     * The model is created here instead of being injected, so each presenter instance owns its own
     * ListSearchModel.
     */
    public ListSearhPresenter(LifecycleProvider lifecycleProvider, ListSearchView view) {
            this.model=new ListSearchModel(lifecycleProvider);
            this.view=view;
    }

    /**
     * Starts the search with the given string parameters; only a successful response reaches
     * view.getListSearch.
     */
    public void Success(Map<String,String> map){
        model.ListSearch(map, new Response<DoorHomeBean>() {
            @Override
            public void onSuccess(DoorHomeBean doorHomeBean) {
                view.getListSearch(doorHomeBean);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}
