/*
 * Fetches a merchant's day receipts, week chart and month chart. Each method builds the ApiStore
 * service through HttpHelper and turns an empty parameter map into request parameters with
 * ParamsUtils. It then passes the call and a ProgressSubscriber to connetModel from BaseModel. The
 * subscriber's callback forwards success and error straight to the caller's Response, so the
 * caller sees the server's code and message unchanged. Only the month chart request passes true as
 * the ProgressSubscriber flag; the day and week requests pass false.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.model;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.DayReceiveEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.WeekEntity;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class DayDataModel extends BaseModel {
    public DayDataModel(LifecycleProvider provider) {
        super(provider);
    }

    public void getDayData(Activity activity, Response<DayReceiveEntity> response) {
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        // No keys are added, so the request carries only what getMapParams produces from an empty
        // map.
        Map<String, String> params = new HashMap<>(2);
        // The anonymous Response does nothing but hand each outcome to the caller's callback; the
        // activity goes to ProgressSubscriber with the flag false.
        connetModel(apiStore.dayData(ParamsUtils.build().getMapParams(params)),
                new ProgressSubscriber<>(new Response<DayReceiveEntity>() {
                    @Override
                    public void onSuccess(DayReceiveEntity rst) {
                        response.onSuccess(rst);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, false, activity));
    }

    /**
     * Same shape as getDayData: empty parameters, a direct hand-off of results, and false as the
     * ProgressSubscriber flag.
     */
    public void getWeekChartData(Activity activity, Response<WeekEntity> response) {
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        Map<String, String> params = new HashMap<>(2);
        connetModel(apiStore.weekChartData(ParamsUtils.build().getMapParams(params)),
                new ProgressSubscriber<>(new Response<WeekEntity>() {
                    @Override
                    public void onSuccess(WeekEntity rst) {
                        response.onSuccess(rst);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, false, activity));
    }

    /**
     * Same request shape as the other two methods, but here the ProgressSubscriber flag is true.
     */
    public void getMonthChartData(Activity activity, Response<MonthEntity> response) {
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        Map<String, String> params = new HashMap<>(2);
        connetModel(apiStore.monthChartData(ParamsUtils.build().getMapParams(params)),
                new ProgressSubscriber<>(new Response<MonthEntity>() {
                    @Override
                    public void onSuccess(MonthEntity rst) {
                        response.onSuccess(rst);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, true, activity));
    }
}
