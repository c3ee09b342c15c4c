/*
 * Covers the fresh-price requests: the price list, a price detail, a detail info record and the
 * merchant and brand introduction. Each method obtains an ApiStore from HttpHelper and turns the
 * caller's map into request parameters with ParamsUtils.getParams. It then passes the Observable
 * to the inherited connetModel with a ProgressSubscriber built with false and null. The inner
 * Response only relays onSuccess and onError to the caller's raw Response, so the caller casts the
 * entity it receives. The methods keep no shared state and can be called independently and in any
 * order.
 */
package com.oblevik.app.merchant_manager.module.newAppView.model;

import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshDetailInfoEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshDetailInfoIntroduceEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceDetailEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class FreshPriceModel extends BaseModel {
    public FreshPriceModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * Calls freshPrice and forwards the FreshPriceEntity. The error code and message pass through
     * exactly as received.
     */
    public void getFreshRriceData(Map<String, String> params, final Response response) {
        ApiStore service = HttpHelper.build().retrofit(ApiStore.class);
        Observable<FreshPriceEntity> observable = service.freshPrice(ParamsUtils.build().getParams(params));
        connetModel(observable, new ProgressSubscriber(new Response<FreshPriceEntity>() {
            @Override
            public void onSuccess(FreshPriceEntity freshPriceEntity) {
                response.onSuccess(freshPriceEntity);

            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false,null));
    }

    /**
     * Calls freshPriceDetail. The inner parameter is named freshPriceEntity, but the result is a
     * FreshPriceDetailEntity, so casts on the caller's side must use the detail type.
     */
    public void getFreshRriceDetailData(Map<String, String> params, final Response response) {
        ApiStore service = HttpHelper.build().retrofit(ApiStore.class);
        Observable<FreshPriceDetailEntity> observable = service.freshPriceDetail(ParamsUtils.build().getParams(params));
        connetModel(observable, new ProgressSubscriber(new Response<FreshPriceDetailEntity>() {
            @Override
            public void onSuccess(FreshPriceDetailEntity freshPriceEntity) {
                response.onSuccess(freshPriceEntity);

            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false,null));
    }

    /**
     * Calls freshPriceDetailInfo and relays the FreshDetailInfoEntity unchanged.
     */
    public void freshPriceDetailInfo(Map<String, String> params,final Response response) {
        ApiStore service = HttpHelper.build().retrofit(ApiStore.class);
        Observable<FreshDetailInfoEntity> observable = service.freshPriceDetailInfo(ParamsUtils.build().getParams(params));
        connetModel(observable, new ProgressSubscriber(new Response<FreshDetailInfoEntity>() {
            @Override
            public void onSuccess(FreshDetailInfoEntity freshDetailInfoEntity) {
                response.onSuccess(freshDetailInfoEntity);

            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }

    /**
     * 商户、品牌介绍
     * @param params
     * @param response
     */
    public void freshPriceDetailInfoDialog(Map<String, String> params,final Response response) {
        // Calls freshPriceDetailInfoIntroduce. The callback parameter is named
        // freshDetailInfoEntity but holds a FreshDetailInfoIntroduceEntity, which is the type
        // callers should cast to.
        ApiStore service = HttpHelper.build().retrofit(ApiStore.class);
        Observable<FreshDetailInfoIntroduceEntity> observable = service.freshPriceDetailInfoIntroduce(ParamsUtils.build().getParams(params));
        connetModel(observable, new ProgressSubscriber(new Response<FreshDetailInfoIntroduceEntity>() {
            @Override
            public void onSuccess(FreshDetailInfoIntroduceEntity freshDetailInfoEntity) {
                response.onSuccess(freshDetailInfoEntity);

            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }
}
