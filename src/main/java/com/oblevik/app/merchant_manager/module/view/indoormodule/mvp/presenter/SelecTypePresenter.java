/*
 * Fetches select-type data for its view. The constructor builds a SelecTypeModel from the
 * lifecycle provider, getSuccess passes the caller's map to SelecTypeModel.SelecType, and a
 * successful SelecTypeBean is handed directly to SelectypeView.getSelectype.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelecTypeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.SelecTypeModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.SelectypeView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class SelecTypePresenter extends BasePresenter {
    SelectypeView view;//寄存的控制 的空口
    SelecTypeModel model;//网络请求接口
    public SelecTypePresenter(LifecycleProvider provider, SelectypeView view) {
        this.view=view;
        model=new SelecTypeModel(provider);
    }
  //返回
    public void getSuccess(Map<String, String> map){
        // The request parameters come entirely from the caller's map, which is forwarded unchanged
        // and unchecked, so any missing key has to be handled by the model.
        model.SelecType(map, new Response<SelecTypeBean>() {
            @Override
            public void onSuccess(SelecTypeBean selecTypeBean) {
                view.getSelectype(selecTypeBean);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
}
