/*
 * Loads the detail of one completed item: getCheckingDetail puts the checkId into a map, calls
 * ExamineingModel.checkProveDetail, and passes the CheckProvedDetailEntity to
 * ExamineIngProvedDetailView.getExamineIng, or an error to its onError. It shares a method name
 * with the in-progress detail presenter but reaches a different model method and result type.
 */
package com.oblevik.app.merchant_manager.module.view.detection.presenter;

import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckProvedDetailEntity;
import com.oblevik.app.merchant_manager.module.view.detection.model.ExamineingModel;
import com.oblevik.app.merchant_manager.module.view.detection.views.ExamineIngProvedDetailView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class ExamineingProvedDetailPresenter extends BasePresenter {
    ExamineingModel examinegingModel;
    LifecycleProvider provider;
    ExamineIngProvedDetailView view;

    public ExamineingProvedDetailPresenter(LifecycleProvider provider, ExamineIngProvedDetailView view ) {
        // The model is built from the provider passed in, alongside the stored view.
        this.examinegingModel = new ExamineingModel(provider);
        this.provider = provider;
        this.view = view;
    }

    public void getCheck() {
        HashMap<String, String> params = new HashMap<>();
        examinegingModel.checkProve(params, new Response() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onError(int code, String msg) {


            }
        });
    }

    /**
     * 已稽核详情
     *
     * @param checkId
     */
    public void getCheckingDetail(String checkId) {
        Map<String, String> params = new HashMap<>();
        // checkId is the only key sent; a null id is kept as a null value in the HashMap.
        params.put("checkId", checkId);
        examinegingModel.checkProveDetail(params, new Response<CheckProvedDetailEntity>() {
            @Override
            public void onSuccess(CheckProvedDetailEntity checkProvedDetailEntity) {
                view.getExamineIng(checkProvedDetailEntity);
            }

            @Override
            public void onError(int code, String msg) {
                // Code and message reach the view exactly as the model forwarded them.
                view.onError(code, msg);
            }
        });
    }
}
