/*
 * Requests a PastTypeBean through the PostType endpoint using a caller-supplied map. ParamsUtils
 * converts the map, and connetModel runs the Observable with a ProgressSubscriber that has no
 * Activity. On success the wrapper logs a fixed marker before forwarding. Errors pass straight
 * through with their code and message.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.PastTypeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class PasTypeModel extends BaseModel {
    public PasTypeModel(LifecycleProvider provider) {
        super(provider);
    }


    /**
     * Nothing in the map is checked here before the request is built.
     */
    public void PasType(Map<String, String> map, final Response<PastTypeBean> response){
        ApiStore apiService = HttpHelper.build().
         retrofit(ApiStore.class);
        // The endpoint is PostType, while the method and bean use PasType and PastType, so search
        // ApiStore by PostType.
        Observable<PastTypeBean> observable = apiService.PostType(ParamsUtils.build().getParams(map));
        connetModel(observable, new ProgressSubscriber<PastTypeBean>(new Response<PastTypeBean>() {
            @Override
            public void onSuccess(PastTypeBean pastTypeBean) {
                // Logs a fixed marker only. No field of pastTypeBean is logged.
                LogUtils.getLogInstanse().showLogInFo("1111111111111111111111");

                response.onSuccess(pastTypeBean);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code,msg);
            }
        },false,null));
    }
}
