/*
 * Groups three requests that follow one pattern: StatusNode, OrderClose and ChargeCount. Each
 * turns the caller's map into parameters with ParamsUtils and obtains the matching ApiStore
 * observable through HttpHelper. Each wraps the caller's Response so that every outcome is logged
 * under "TAG" and then forwarded unchanged. Every call builds its own subscriber and joins it with
 * the inherited connetModel, so the calls share no state and can be made in any order.
 * ChargeCountPresenter uses this class only for ChargeCount.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.util.Log;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.ChargeCountBea;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderCloseBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.StatusNodeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import io.reactivex.Observable;

public class StatusNodeModel extends BaseModel {


    public StatusNodeModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * The result arrives as a StatusNodeBean. Success and error reach the caller only through
     * response.
     */
    public void StatusNode(Map<String,String> map, final Response<StatusNodeBean> response){

        Observable<StatusNodeBean> observable = HttpHelper.build().retrofit(ApiStore.class).StatusNode(ParamsUtils.build().getParams(map));
        ProgressSubscriber<StatusNodeBean> sub = new ProgressSubscriber<>(new Response<StatusNodeBean>() {
            @Override
            public void onSuccess(StatusNodeBean bean) {
                Log.i("TAG","成功");
                response.onSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                Log.i("TAG","失败");
                response.onError(code, message);
            }
        }, false, null);
        connetModel(observable, sub);

        }

    /**
     * Follows the same flow as StatusNode but calls ApiStore.OrderClose and yields an
     * OrderCloseBean.
     */
    public void OrderClose(Map<String,String> map, final Response<OrderCloseBean> response){

        Observable<OrderCloseBean> observable = HttpHelper.build().retrofit(ApiStore.class).OrderClose(ParamsUtils.build().getParams(map));
        ProgressSubscriber<OrderCloseBean> sub = new ProgressSubscriber<>(new Response<OrderCloseBean>() {
            @Override
            public void onSuccess(OrderCloseBean bean) {
                Log.i("TAG","成功");
                response.onSuccess(bean);
            }

            @Override
            public void onError(int code, String message) {
                Log.i("TAG","失败");
                response.onError(code, message);
            }
        }, false, null);
        connetModel(observable, sub);

    }

    /**
     * response is not declared final, but the anonymous class can still capture it because it is
     * never reassigned, which makes it effectively final under Java 8 and later.
     */
    public void ChargeCount(Map<String,String> map,Response<ChargeCountBea> response){
        Observable<ChargeCountBea> observable = HttpHelper.build()
                .retrofit(ApiStore.class)
                .ChargeCount(ParamsUtils.build().getParams(map));
        ProgressSubscriber<ChargeCountBea> sub = new ProgressSubscriber<>(
                new Response<ChargeCountBea>() {
                    @Override
                    public void onSuccess(ChargeCountBea bea) {
                        Log.i("TAG","成功");
                        response.onSuccess(bea);
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.i("TAG","失败");
                        response.onError(code, message);
                    }
                }, false, null);
        connetModel(observable, sub);
    }
}
