/*
 * Handles the user's company relationship by passing requests from an activity to MyCompanyModel
 * and returning the results to MyCompanyInfoIview. There are three operations: reading the company
 * info, leaving the company, and the wait request. Each one takes only the activity and a token.
 * Each reports success to its own iview method and every failure to the shared onError(code,
 * message).
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter;

import android.app.Activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany.RespExitCompany;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany.RespMyCompanyInfo;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany.RespWaitCompany;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.MyCompanyModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.MyCompanyInfoIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;

public class MyCompanyPresenter extends BasePresenter {
    MyCompanyInfoIview myCompanyInfoIview;
    MyCompanyModel myCompanyModel;

    /**
     * Both the view and the model are injected through the constructor, unlike the other
     * BasePresenter subclasses here, which build their model from a lifecycle provider.
     */
    public MyCompanyPresenter(MyCompanyInfoIview myCompanyInfoIview, MyCompanyModel myCompanyModel) {
        this.myCompanyInfoIview = myCompanyInfoIview;
        this.myCompanyModel = myCompanyModel;
    }

    /**
     * Calls model.getCompanyInfo, which is named differently from this method, and delivers a
     * RespMyCompanyInfo to getMyCompanyInfoSuccess.
     */
    public void getMyCompanyInfo(Activity activity, String token) {
        myCompanyModel.getCompanyInfo(activity, token, new Response<RespMyCompanyInfo>() {
            @Override
            public void onSuccess(RespMyCompanyInfo respMyCompanyInfo) {
                myCompanyInfoIview.getMyCompanyInfoSuccess(respMyCompanyInfo);
            }

            @Override
            public void onError(int i, String s) {
                myCompanyInfoIview.onError(i, s);
            }
        });
    }

    /**
     * Sends the leave request for the token's user; a success reports a RespExitCompany to
     * exitCompanySuccess.
     */
    public void exitCompany(Activity activity, String token) {
        myCompanyModel.exitCompany(activity, token, new Response<RespExitCompany>() {
            @Override
            public void onSuccess(RespExitCompany respExitCompany) {
                myCompanyInfoIview.exitCompanySuccess(respExitCompany);
            }

            @Override
            public void onError(int i, String s) {
                myCompanyInfoIview.onError(i, s);
            }
        });
    }

    /**
     * Sends the wait request with the same token-only shape; the RespWaitCompany result goes to
     * waitCompanySuccess.
     */
    public void waitCompany(Activity activity, String token) {
        myCompanyModel.waitCompany(activity, token, new Response<RespWaitCompany>() {
            @Override
            public void onSuccess(RespWaitCompany respWaitCompany) {
                myCompanyInfoIview.waitCompanySuccess(respWaitCompany);
            }

            @Override
            public void onError(int i, String s) {
                myCompanyInfoIview.onError(i, s);
            }
        });
    }
}
