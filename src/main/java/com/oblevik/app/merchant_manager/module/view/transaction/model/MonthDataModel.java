/*
 * Loads one page of a month's order records, fifteen per page, with an optional pay method filter,
 * and relays the result or error to the caller's Response. It accepts the month either with the
 * Chinese year and month characters or already in server form, and rewrites only the former before
 * sending.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.model;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthDetailEntity;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class MonthDataModel  extends BaseModel{
    public MonthDataModel(LifecycleProvider provider) {
        super(provider);
    }

    public void  getMonthData(Activity activity,String mothStr,String payType,String curpage,Response<MonthDetailEntity> response){
        ApiStore apiStore =  HttpHelper.build().retrofit(ApiStore.class);
        Map<String, String> params = new HashMap<>(2);
        // A string like YYYY年M月 becomes YYYY-M: 年 turns into a dash and 月 is dropped. Strings
        // without 年 are sent unchanged, even if they still contain dots.
        if(mothStr.contains("年")){
            params.put("mouth",mothStr.replace("年","-").replace("月",""));
        }else{
            params.put("mouth", mothStr);
        }
        // curpage is already a string and is sent as is. Unlike the day detail model, every page
        // passes true to ProgressSubscriber.
        params.put("pageNum", curpage);
        params.put("pageSize", "15");
        // A null payType leaves payMethod out of the request.
        if(payType!=null){
            params.put("payMethod",payType);
        }
        connetModel(apiStore.monthOrderDetail(ParamsUtils.build().getMapParams(params)),
                new ProgressSubscriber<>(new Response<MonthDetailEntity>() {
                    @Override
                    public void onSuccess(MonthDetailEntity rst) {
                        response.onSuccess(rst);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, true, activity));
    }
}
