/*
 * Loads the detail of one in-progress item: getCheckingDetail puts the checkId into a map, calls
 * ExamineingModel.checkingDetail, and passes the ExamineIngDetailBean to
 * ExamineIngDetailView.getExamineIng, or an error to its onError. The model, provider and view are
 * fixed at construction and shared by every request.
 */
package com.oblevik.app.merchant_manager.module.view.detection.presenter;

import com.oblevik.app.merchant_manager.module.view.detection.bean.ExamineIngDetailBean;
import com.oblevik.app.merchant_manager.module.view.detection.model.ExamineingModel;
import com.oblevik.app.merchant_manager.module.view.detection.views.ExamineIngDetailView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class ExamineingDetailPresenter extends BasePresenter {
    ExamineingModel examinegingModel;
    LifecycleProvider provider;
    ExamineIngDetailView view;

    public ExamineingDetailPresenter(LifecycleProvider provider, ExamineIngDetailView view ) {
        // Each presenter gets a new model bound to the provider the caller supplies.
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
     * 检测详情
     *
     * @param checkId
     */
    public void getCheckingDetail(String checkId) {
        Map<String, String> params = new HashMap<>();
        // The id is sent unchanged as the only key; a null id becomes a null map value.
        params.put("checkId", checkId);
        examinegingModel.checkingDetail(params, new Response<ExamineIngDetailBean>() {
            @Override
            public void onSuccess(ExamineIngDetailBean detailBean) {
                // The view receives the bean as delivered, with no presenter-side checks.
                view.getExamineIng(detailBean);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        });
    }
}
