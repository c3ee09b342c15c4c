/*
 * Sends a password to the server for checking and hands the response or error straight back to the
 * caller's Response.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.model;

import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.CheckPassWordEntity;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class CheckPassWordModel extends BaseModel {
    public CheckPassWordModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * The password goes into a map under key "password". That map passes through ParamsUtils
     * before the request is made, and the request is tied to the lifecycle provider given to
     * BaseModel. Both success and error are forwarded unchanged, so the caller sees the server's
     * code and message.
     */
    public void checkPassWord(String password, Response<CheckPassWordEntity> response) {
        Map<String, String> map = new HashMap<>(3);
        map.put("password", password);
        connetModel(HttpHelper.build().retrofit(ApiStore.class)
                .checkPassWord(ParamsUtils.build().getMapParams(map)), new ProgressSubscriber<>(new Response<CheckPassWordEntity>() {
            @Override
            public void onSuccess(CheckPassWordEntity checkPassWordEntity) {
                response.onSuccess(checkPassWordEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }));
    }
}
