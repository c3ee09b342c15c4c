/*
 * Fetches status-node data for its view. The constructor builds a StatusNodeModel from the
 * lifecycle provider, Success passes the caller's map to StatusNodeModel.StatusNode, and a
 * successful StatusNodeBean is handed straight to StatusNodeView.getStatusNode.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.StatusNodeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.StatusNodeModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.StatusNodeView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class StatusNodePresenter extends BasePresenter {
    StatusNodeView view;//数据寄存的空口
    StatusNodeModel model;//数据请求接口的对象

    public StatusNodePresenter(LifecycleProvider provider, StatusNodeView view) {
        model=new StatusNodeModel(provider);
        this.view=view;

    }
    //返回
    public void Success(Map<String, String> map){
        // The map goes to the model unchanged, with no keys added and no checks, so the caller is
        // responsible for a complete set of request parameters.
        model.StatusNode(map, new Response<StatusNodeBean>() {
            @Override
            public void onSuccess(StatusNodeBean statusNodeBean) {
                view.getStatusNode(statusNodeBean);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
}
