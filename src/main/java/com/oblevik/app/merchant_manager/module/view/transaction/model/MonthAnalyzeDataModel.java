/*
 * Requests the analysis data for one month and passes the server's entity, or its error code and
 * message, straight back to the caller. The month string is normalised and wrapped by ParamsUtils.
 * It is then sent through ApiStore.monthOrderAnzlyze with a ProgressSubscriber via connetModel.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.model;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthAnalyzeEntity;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class MonthAnalyzeDataModel  extends BaseModel{
    public MonthAnalyzeDataModel(LifecycleProvider provider) {
        super(provider);
    }

    public void  getMonthAnalyzeData(Activity activity,String  dateStr,Response<MonthAnalyzeEntity> response){
        ApiStore apiStore =  HttpHelper.build().retrofit(ApiStore.class);
        Map<String, String> params = new HashMap<>(2);
        // The server key is "mouth". Dots become dashes, so a YYYY.MM value is sent as YYYY-MM,
        // and a null dateStr throws here.
        params.put("mouth", dateStr.replace(".", "-"));
        connetModel(apiStore.monthOrderAnzlyze(ParamsUtils.build().getMapParams(params)),
                new ProgressSubscriber<>(new Response<MonthAnalyzeEntity>() {
                    @Override
                    public void onSuccess(MonthAnalyzeEntity rst) {
                        response.onSuccess(rst);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        response.onError(code, msg);
                    }
                }, true, activity));
    }
}
