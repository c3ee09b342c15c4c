/*
 * Sends an image check request built from the caller's parameter map and relays either the typed
 * CheckImageEntity or an error type and message back through the caller's Response. The single
 * method builds an ApiStore client, wraps the call's Observable in a ProgressSubscriber, and
 * passes both to the inherited connetModel, using the LifecycleProvider given to the constructor.
 */
package com.oblevik.app.merchant_manager.module.view.detection.model;

import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckImageEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class CheckIImageModel extends BaseModel {
    /**
     * The provider is handed only to BaseModel; this class keeps no state of its own, so repeated
     * calls share nothing.
     */
    public CheckIImageModel(LifecycleProvider provider) {
        super(provider);
    }


    /***
     * 图片检测
     * @param key
     * @param response
     */
    public void checkingImage(Map<String, String> key, Response response){
        ApiStore client = HttpHelper.build().retrofit(ApiStore.class);
        Observable<CheckImageEntity> observable = client.checkingImage(ParamsUtils.build().getParams(key));
        ProgressSubscriber<CheckImageEntity> subscriber = new ProgressSubscriber<CheckImageEntity>(new Response<CheckImageEntity>() {
            @Override
            public void onSuccess(CheckImageEntity checkImageEntity) {
                response.onSuccess( checkImageEntity);
            }

            @Override
            public void onError(int type, String msg) {
                response.onError(type, msg);
            }
        },false,null);
        connetModel(observable,subscriber);

    }
 }
