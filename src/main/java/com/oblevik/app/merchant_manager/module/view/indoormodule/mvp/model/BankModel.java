/*
 * Sends a bank request built from a map of string parameters. Bank converts the map into
 * RequestBody values with ParamsUtils and calls ApiStore.Bank through HttpHelper's Retrofit
 * instance. It then passes the resulting call and a ProgressSubscriber to BaseModel.connetModel.
 * The inner Response logs a fixed marker on success, then forwards the bean, or the error code and
 * message, to the caller's Response unchanged.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.BankBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import okhttp3.RequestBody;

public class BankModel extends BaseModel {
    public BankModel(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }


    public void Bank(Map<String, String> map, final Response<BankBean> response) {
        Map<String, RequestBody> mapBody=ParamsUtils.build().getParams(map);
        // ProgressSubscriber is built here with false and a null Activity, whereas CreateDanModel
        // passes true and its activity.
        connetModel(HttpHelper.build().retrofit(ApiStore.class).Bank(mapBody), new ProgressSubscriber<BankBean>(new Response<BankBean>() {
            @Override
            public void onSuccess(BankBean bankBean) {
                LogUtils.getLogInstanse().showLogInFo("1111111111111111111111");
                response.onSuccess(bankBean);
            }

            @Override
            public void onError(int code, String msg) {

            response.onError(code,msg);
            }
        },false, null));
    }
}
