/*
 * Fetches analysis data: analyzeData turns the caller's parameters into a request through
 * ParamsUtils, calls ApiStore.analyzeData, and runs the Observable through the inherited
 * connetModel.
 */
package com.oblevik.app.merchant_manager.module.newAppView.model;

import com.oblevik.app.merchant_manager.module.newAppView.bean.AnalyzeEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class AnalyzeModel extends BaseModel {
    public AnalyzeModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * Unlike the other models in this package, this ProgressSubscriber is built with only the
     * callback, without the extra false and null arguments. On success it hands the AnalyzeEntity
     * to the raw Response, so callers must cast it; errors pass their code and message through
     * unchanged.
     */
    public void analyzeData(Map<String, String> params, final Response response) {
        ApiStore service = HttpHelper.build().retrofit(ApiStore.class);
        Observable<AnalyzeEntity> observable = service.analyzeData(ParamsUtils.build().getParams(params));
        connetModel(observable, new ProgressSubscriber(new Response<AnalyzeEntity>() {
            @Override
            public void onSuccess(AnalyzeEntity analyzeEntity) {
                response.onSuccess(analyzeEntity);

            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }));
    }
}
