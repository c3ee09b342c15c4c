/*
 * Loads one day's transaction records page by page, optionally filtered by pay method, and loads
 * the detail of a single order. Parameters go into a map and pass through ParamsUtils. The call
 * then reaches ApiStore with a ProgressSubscriber via connetModel, and replies and errors are
 * forwarded unchanged to the caller's Response.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.model;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.DayDetailDataEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.OrderDetailEntity;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class DayDetailDataModel extends BaseModel {
    public DayDetailDataModel(LifecycleProvider provider) {
        super(provider);
    }



    /**
     * Pages are requested fifteen records at a time. dateStr must be non-null because replace is
     * called on it.
     */
    public void getDayDetailData(Activity activity, String dateStr, String payType, int curpage, Response<DayDetailDataEntity> response) {
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        Map<String,String> params = new HashMap<>(2);
        // Dots become dashes, so a YYYY.MM.DD string is sent as YYYY-MM-DD.
        params.put("day", dateStr.replace(".", "-"));
        // With a null payType the payMethod key is left out entirely rather than sent as null.
        if(payType!=null){
            params.put("payMethod",payType);
        }
        // The page number goes as a string; for curpage 3 the server receives pageNum "3" with
        // pageSize "15".
        params.put("pageNum", "" + curpage);
        params.put("pageSize", "15");
        // curpage==1 makes the ProgressSubscriber flag true only for the first page; every later
        // page passes false.
        connetModel(apiStore.dayDetail(ParamsUtils.build().getMapParams(params)),
                new ProgressSubscriber<>(new Response<DayDetailDataEntity>() {
                    @Override
                    public void onSuccess(DayDetailDataEntity rst) {
                        response.onSuccess(rst);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, curpage==1, activity));
    }

    public void dayOrderDetail(Activity activity, String orderId, Response<OrderDetailEntity> response) {
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        Map<String, String> params = new HashMap<>(2);
        // orderId is put as given, so a null id is stored as a null value in the map.
        params.put("orderId", orderId);
        connetModel(apiStore.dayOrderDetail(ParamsUtils.build().getMapParams(params)),
                new ProgressSubscriber<>(new Response<OrderDetailEntity>() {
                    @Override
                    public void onSuccess(OrderDetailEntity rst) {
                        response.onSuccess(rst);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, true, activity));
    }

}
