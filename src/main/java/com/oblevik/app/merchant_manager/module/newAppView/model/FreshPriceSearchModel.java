/*
 * Runs a fresh-price search: getFreshRriceSearchData converts the caller's map with
 * ParamsUtils.getParams, calls ApiStore.freshPriceSearch, and hands the Observable to the
 * inherited connetModel.
 */
package com.oblevik.app.merchant_manager.module.newAppView.model;

import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceSearchEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class FreshPriceSearchModel extends BaseModel {
    public FreshPriceSearchModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * The ProgressSubscriber is built with false and null, as in the sibling models. Its callback
     * passes the FreshPriceSearchEntity to the raw Response, so the caller must cast it, and
     * forwards the error code and message unchanged.
     */
    public void getFreshRriceSearchData(Map<String, String> params, final Response response) {
        ApiStore service = HttpHelper.build().retrofit(ApiStore.class);
        Observable<FreshPriceSearchEntity> observable = service.freshPriceSearch(ParamsUtils.build().getParams(params));
        connetModel(observable, new ProgressSubscriber(new Response<FreshPriceSearchEntity>() {
            @Override
            public void onSuccess(FreshPriceSearchEntity freshPriceSearchEntity) {
                response.onSuccess(freshPriceSearchEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }
}
