/*
 * Fetches vehicle-selection data for its view. The constructor builds a SelectCarModel from the
 * lifecycle provider, Success passes the caller's map to SelectCarModel.SelectCar, and a
 * successful SelectCarBean goes to SelectCarView.getSelectCar.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectCarBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.SelectCarModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.SelectCarView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class SelectCarPresenr extends BasePresenter {
    SelectCarView view;//寄存的空口
    SelectCarModel model;//数据请求对象

    public SelectCarPresenr(LifecycleProvider provider, SelectCarView view) {
        model=new SelectCarModel(provider);
        this.view=view;

    }
    //返回
    public void Success(Map<String, String> map){
        // The map is forwarded unchanged, so the caller fully controls the request parameters; the
        // presenter itself holds no state between calls.
        model.SelectCar(map, new Response<SelectCarBean>() {
            @Override
            public void onSuccess(SelectCarBean selectCarBean) {
                view.getSelectCar(selectCarBean);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
}
