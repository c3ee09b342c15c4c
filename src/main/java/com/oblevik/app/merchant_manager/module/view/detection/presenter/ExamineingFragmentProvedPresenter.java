/*
 * Loads pages of the completed list: getCheckProved sends pageNumber and a fixed pageSize of ten
 * through ExamineingModel.checkProve, then hands the CheckProvedEntity to
 * ExamineIngProvedIView.getExamineIngProved, or the error to onError.
 */
package com.oblevik.app.merchant_manager.module.view.detection.presenter;

import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckProvedEntity;
import com.oblevik.app.merchant_manager.module.view.detection.model.ExamineingModel;
import com.oblevik.app.merchant_manager.module.view.detection.views.ExamineIngProvedIView;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class ExamineingFragmentProvedPresenter extends BasePresenter {

    ExamineingModel examinegingModel;
    LifecycleProvider provider;
    ExamineIngProvedIView view;

    public ExamineingFragmentProvedPresenter(LifecycleProvider provider, ExamineIngProvedIView view ) {
        // The model shares the presenter's provider.
        this.examinegingModel = new ExamineingModel(provider);
        this.provider = provider;
        this.view = view;
    }


    /**
     * 已稽核列表
     */
    public void getCheckProved(int currPageNum) {
        Map<String, String> params=new HashMap<>();
        // currPageNum is sent as text without checks, so page 1 becomes "1" and page 0 is passed
        // on unchanged.
        params.put("pageNumber",currPageNum+"");
        params.put("pageSize","10");
        examinegingModel.checkProve(params, new Response<CheckProvedEntity>() {
            @Override
            public void onSuccess(CheckProvedEntity checkProvedEntity) {
                // Each call delivers one page; the presenter keeps no page count between calls.
                view.getExamineIngProved(checkProvedEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code,msg);
            }
        });
    }
}
