/*
 * Connects a GPS-creation screen to CreateGpsModel. The constructor builds the model from the
 * lifecycle provider. Success sends the caller's map through the model and passes a CreateGpsBean
 * result to CreateGpsView.getCreateGps. Only success reaches the view, because onError is empty.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.CreateGpsBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.CreateGpsModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.CreateGpsView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class CreateGpsPresenter extends BasePresenter {
    CreateGpsModel model;
    CreateGpsView view;

    public CreateGpsPresenter(LifecycleProvider provider, CreateGpsView view) {
        // Each presenter creates its own CreateGpsModel bound to the provider it is given.
        model=new CreateGpsModel(provider);
        this.view=view;
    }

    public void Success(Map<String,String> map){
        model.CreateGps(map, new Response<CreateGpsBean>() {
            @Override
            public void onSuccess(CreateGpsBean bean) {
                view.getCreateGps(bean);
            }

            @Override
            public void onError(int code, String message) {

            }
        });

    }

}
