/*
 * Submits a create request for CreateDanView through CreateDanModel and passes along the Activity
 * and the parameter map. A SuccessBean result goes to view.getCreateDan. An error only logs its
 * message under "TAG".
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import android.app.Activity;
import android.util.Log;

import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.CreateDanModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.CreateDanView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class CreateDanPresenter extends BasePresenter {
    CreateDanModel createDanModel;
    CreateDanView view;
    public CreateDanPresenter(LifecycleProvider provider, CreateDanView view) {
        this.view=view;
        // The view is stored and the model is created independently, so the order of these two
        // statements has no effect.
        createDanModel=new CreateDanModel(provider);
    }

    public void getCreateSuccess( Activity activity,Map<String,String> map){
        createDanModel.CreateDan(activity, map, new Response<SuccessBean>() {
            @Override
            public void onSuccess(SuccessBean bean) {
                view.getCreateDan(bean);
            }

            @Override
            public void onError(int code, String message) {
                // The view is not notified on failure; only the message is logged.
                Log.i("TAG",message);
            }
        });

    }
}
