/*
 * Requests a SelecTypeBean through the SelectType endpoint from a caller-supplied parameter map.
 * ParamsUtils converts the map, and connetModel runs the Observable with a ProgressSubscriber that
 * has no Activity. On success the inner callback logs a fixed marker before forwarding to
 * response3. Errors pass through with their code and message unchanged.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelecTypeBean;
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

public class SelecTypeModel extends BaseModel {
    public SelecTypeModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * The map is not validated here. The callback parameter is named response3, and it is the only
     * place results are delivered.
     */
    public void SelecType(Map<String, String> map, final Response<SelecTypeBean> response3) {
        ApiStore apiService = HttpHelper.build().
                retrofit(ApiStore.class);
        // The endpoint is SelectType, with the t that the method and bean names drop.
        Observable<SelecTypeBean> observable = apiService.SelectType(ParamsUtils.build().getParams(map));
        connetModel(observable, new ProgressSubscriber<SelecTypeBean>(new Response<SelecTypeBean>() {
            @Override
            public void onSuccess(SelecTypeBean selecTypeBean) {
                // Logs a fixed marker only. Nothing from selecTypeBean is logged.
                LogUtils.getLogInstanse().showLogInFo("1111111111111111111111");

                response3.onSuccess(selecTypeBean);
            }

            @Override
            public void onError(int code, String msg) {
                response3.onError(code, msg);
            }
        }, false, null));


    }
}
