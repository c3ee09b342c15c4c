/*
 * Fetches one order's detail over Retrofit and passes the outcome to a Response supplied by the
 * caller. getDetail builds ApiStore through HttpHelper, runs the caller's map through ParamsUtils,
 * and hands the getOrder call to connetModel from BaseModel together with a ProgressSubscriber.
 * The LifecycleProvider given to the constructor goes to BaseModel.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class DetailModel extends BaseModel{

    public DetailModel(LifecycleProvider provider) {
        super(provider);
    }

    public void getDetail(Activity activity, Map<String, String> stringMap, final Response response) {
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        // The inner Response only forwards. Success passes the entity unchanged, null included,
        // and errors pass the code and message as received, so all handling stays with the caller.
        ProgressSubscriber<DetailEntity> subscriber = new ProgressSubscriber<>(
                new Response<DetailEntity>() {

                    @Override
                    public void onSuccess(DetailEntity info) {
                        response.onSuccess(info);
                    }

                    @Override
                    public void onError(int reCode, String message) {
                        response.onError(reCode, message);
                    }
                },true, activity);
        // The request parameters are whatever getMapParams returns for the caller's map, not the
        // map itself.
        connetModel(apiStore.getOrder(ParamsUtils.build().getMapParams(stringMap)), subscriber);
    }

}
