/*
 * Provides three company calls: company info, exiting a company and the waiting-company query.
 * Each returns its own response bean. Each method gets the ApiStore proxy from HttpHelper and
 * issues a single endpoint with one id string. It then passes the Observable to the inherited
 * connetModel with a ProgressSubscriber built around the caller's Activity. The wrapper callback
 * forwards success and error untouched, so the caller receives the raw bean, or the code and
 * message.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany.RespExitCompany;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany.RespMyCompanyInfo;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany.RespWaitCompany;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;

public class MyCompanyModel extends BaseModel {


    public MyCompanyModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * Looks up company info by id.
     */
    public void getCompanyInfo(Activity activity, String id, final Response<RespMyCompanyInfo> response) {
        ApiStore apiService = HttpHelper.build()
                .retrofit(ApiStore.class);
        // The endpoint is getMyCompanyInfo, which is not the method's own name, so search ApiStore
        // by that name.
        Observable<RespMyCompanyInfo> observable = apiService.getMyCompanyInfo(id);
        connetModel(observable, new ProgressSubscriber<RespMyCompanyInfo>(new Response<RespMyCompanyInfo>() {
            @Override
            public void onSuccess(RespMyCompanyInfo respMyCompanyInfo) {
                response.onSuccess(respMyCompanyInfo);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, activity));
    }

    /**
     * Keyed by companyId rather than a user id, unlike waitCompany below. The result arrives as
     * RespExitCompany.
     */
    public void exitCompany(Activity activity, String companyId, final Response<RespExitCompany> response) {
        ApiStore apiService = HttpHelper.build()
                .retrofit(ApiStore.class);
        Observable<RespExitCompany> observable = apiService.exitCompany(companyId);
        connetModel(observable, new ProgressSubscriber<RespExitCompany>(new Response<RespExitCompany>() {
            @Override
            public void onSuccess(RespExitCompany respExitCompany) {
                response.onSuccess(respExitCompany);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, activity));
    }

    /**
     * Queries by userId and returns RespWaitCompany through the same pass-through callback.
     */
    public void waitCompany(Activity activity, String userId, final Response<RespWaitCompany> response) {
        ApiStore apiService = HttpHelper.build()
                .retrofit(ApiStore.class);
        Observable<RespWaitCompany> observable = apiService.waitCompany(userId);
        connetModel(observable, new ProgressSubscriber<RespWaitCompany>(new Response<RespWaitCompany>() {
            @Override
            public void onSuccess(RespWaitCompany respWaitCompany) {
                response.onSuccess(respWaitCompany);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, activity));
    }
}
