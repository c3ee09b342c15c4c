/*
 * Fetches past-type data for its view. The constructor builds a PasTypeModel from the lifecycle
 * provider, getSuccess gives that model the caller's query map, and a successful PastTypeBean is
 * passed straight to PastypeView.getPastype.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.PastTypeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.PasTypeModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.PastypeView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class PastypePresenter extends BasePresenter {
    PastypeView view;//寄存的空口
    PasTypeModel model;//数据请求对象
    public PastypePresenter(LifecycleProvider provider, PastypeView view) {
        this.view=view;
        model=new PasTypeModel(provider);
    }
//返回
    public void getSuccess(Map<String, String> map){
        // The map goes to the model untouched, because this presenter adds no keys and does no
        // checks of its own, so the caller must supply every request parameter.
        model.PasType(map, new Response<PastTypeBean>() {
            @Override
            public void onSuccess(PastTypeBean pastTypeBean) {
                view.getPastype(pastTypeBean);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
}
