/*
 * Loads pages of the in-progress list for the view: getChecking sends pageNumber and a fixed
 * pageSize of ten through ExamineingModel.checking, then passes the ExamineIngBean to
 * ExamineIngView.getExamineIng, or an error code and message to onError. The view and model are
 * set once in the constructor.
 */
package com.oblevik.app.merchant_manager.module.view.detection.presenter;

import com.oblevik.app.merchant_manager.module.view.detection.bean.ExamineIngBean;
import com.oblevik.app.merchant_manager.module.view.detection.model.ExamineingModel;
import com.oblevik.app.merchant_manager.module.view.detection.views.ExamineIngView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class ExamineingFragmentPresenter extends BasePresenter {
    ExamineingModel examinegingModel;
    LifecycleProvider provider;
    ExamineIngView view;

    public ExamineingFragmentPresenter(LifecycleProvider provider, ExamineIngView view ) {
        // The model is created here from the provider, so each presenter owns its own model.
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
     * 稽核中列表
     *
     * @param pageNumber
     */
    public void getChecking(int pageNumber) {
        Map<String, String> params = new HashMap<>();
        // String concatenation turns the int into text, for example page 2 into "2"; zero or
        // negative pages are sent as they are.
        params.put("pageNumber", pageNumber + "");
        params.put("pageSize", "10");
        examinegingModel.checking(params, new Response<ExamineIngBean>() {
            @Override
            public void onSuccess(ExamineIngBean examineIngBean) {
                view.getExamineIng(examineIngBean);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        });
    }
}
