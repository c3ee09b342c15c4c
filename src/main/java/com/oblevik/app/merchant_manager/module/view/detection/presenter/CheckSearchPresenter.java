/*
 * Runs a paged name search for the view: it builds the query map, sends it through
 * ExamineingModel.checkSearch, and passes a CheckSeachEntity to CheckSearchIview.getSearchData, or
 * an error code and message to onError.
 */
package com.oblevik.app.merchant_manager.module.view.detection.presenter;

import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckSeachEntity;
import com.oblevik.app.merchant_manager.module.view.detection.model.ExamineingModel;
import com.oblevik.app.merchant_manager.module.view.detection.views.CheckSearchIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class CheckSearchPresenter extends BasePresenter {
    ExamineingModel examinegingModel;
    LifecycleProvider provider;
    CheckSearchIview view;

    public CheckSearchPresenter(LifecycleProvider provider, CheckSearchIview view ) {
        // The model is built from the same provider given to the presenter.
        this.examinegingModel = new ExamineingModel(provider);
        this.provider = provider;
        this.view = view;
    }


    /**搜索分页
     *
     * @param currpage
     * @param context
     */
    public void getCheckingDetail(int currpage,String context) {
        Map<String, String> params=new HashMap<>();
        // A null context is stored as a null value, which HashMap allows.
        params.put("searchName", context);
        // The page is sent as text, so page 3 becomes "3"; each page is fixed at ten items.
        params.put("pageNumber", currpage+ "");
        params.put("pageSize", "10");
        examinegingModel.checkSearch(params, new Response<CheckSeachEntity>() {
            @Override
            public void onSuccess(CheckSeachEntity checkSeachEntity) {
                view.getSearchData(checkSeachEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        });
    }
}
