/*
 * Asks CheckIImageModel for check image data for one quality id, using the lifecycle provider it
 * was built with. The model calls back on the Response: success data goes to
 * view.getCheckImageData, and the status and message of a failure go to view.onError.
 */
package com.oblevik.app.merchant_manager.module.view.detection;

import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckImageEntity;
import com.oblevik.app.merchant_manager.module.view.detection.model.CheckIImageModel;
import com.oblevik.app.merchant_manager.module.view.detection.views.CheckImageIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class ChenckPresenter extends BasePresenter {

    LifecycleProvider  provider;
    CheckIImageModel   analyzeModel;
    CheckImageIview    view;
    /**
     * The token is read from shared preferences once, when the presenter is created, through the
     * activity that BaseActivity.getActivity() returns. An empty string is the default.
     */
    String            token = SharedUtils.getString(BaseActivity.getActivity(),
            "token", "");
    public ChenckPresenter(LifecycleProvider  provider, CheckImageIview view) {
        analyzeModel = new CheckIImageModel( provider);
        this.provider=provider;
        this.view = view;
    }

    /**
     * The request map has a single entry, "qualityId". Results arrive asynchronously through the
     * callback, not as a return value.
     */
    public void getData(String qualityId) {
        Map<String, String> map = new HashMap<>();
        map.put("qualityId", qualityId);

        analyzeModel.checkingImage(map,new Response<CheckImageEntity>() {
            @Override
            public void onSuccess(CheckImageEntity data) {

                // The view receives the entity exactly as the model delivered it, with no checks
                // on it here.
                view.getCheckImageData(data);

            }

            @Override
            public void onError(int status, String msg) {
                //返回报错信息
                view.onError(status,msg);
            }

        });


    }


}
