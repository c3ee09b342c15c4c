/*
 * Serves month-mode screens with two requests: monthly analysis data through analyzeMonthData and
 * a user-type lookup through getUserType. Both obtain an ApiStore from HttpHelper and run the
 * Observable through the inherited connetModel. Each uses a ProgressSubscriber built with false
 * and null and relays its results to a raw Response.
 */
package com.oblevik.app.merchant_manager.module.newAppView.model;

import com.oblevik.app.merchant_manager.module.newAppView.bean.MonthDataFragmentEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.UserTypeEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class MonthDataModel extends BaseModel {
    public MonthDataModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * 分析数据 - 月模式
     */
    public void analyzeData(Map<String, String> params, final Response response) {
        // The caller's map is converted by ParamsUtils.getParams. A MonthDataFragmentEntity
        // arrives on success, and the caller must cast it.
        ApiStore service = HttpHelper.build().retrofit(ApiStore.class);
        Observable<MonthDataFragmentEntity> observable = service.analyzeMonthData(ParamsUtils.build().getParams(params));
        connetModel(observable, new ProgressSubscriber(new Response<MonthDataFragmentEntity>() {
            @Override
            public void onSuccess(MonthDataFragmentEntity analyzeEntity) {
                response.onSuccess(analyzeEntity);

            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        },false,null));
    }

    /**
     * Unlike analyzeData, this method passes uid and list straight to ApiStore.getUserType without
     * ParamsUtils, so the caller must supply them in their final form. On success a UserTypeEntity
     * is passed on; errors keep their code and message.
     */
    public void getUserType(String uid, List<String> list, final  Response response){
        ApiStore service = HttpHelper.build().retrofit(ApiStore.class);
        Observable<UserTypeEntity> observable = service.getUserType(uid,list);
        connetModel(observable, new ProgressSubscriber(new Response<UserTypeEntity>() {
            @Override
            public void onSuccess(UserTypeEntity userTypeEntity) {
                response.onSuccess(userTypeEntity);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        },false,null));
    }

}
