/*
 * Fetches select-show data for its view. The constructor builds a SelectShowModel from the
 * lifecycle provider, Success passes the caller's map to SelectShowModel.SelectShow, and a
 * successful SelectShowBean is handed straight to SelectShowView.getSelectShow.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectShowBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.SelectShowModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.SelectShowView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class SelectShowPresenter extends BasePresenter {
    SelectShowView view;//寄存的控制
    SelectShowModel model;//数据请求接口类

    public SelectShowPresenter(LifecycleProvider provider, SelectShowView view) {
        model=new SelectShowModel(provider);
        this.view=view;

    }
//返回
    public void Success(Map<String, String> map){
        // The map goes to the model unchanged, with no keys added and no checks, so the caller is
        // responsible for a complete set of request parameters.
        model.SelectShow(map, new Response<SelectShowBean>() {
            @Override
            public void onSuccess(SelectShowBean selectShowBean) {
                view.getSelectShow(selectShowBean);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
}
