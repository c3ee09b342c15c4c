/*
 * Loads analysis data for a fragment. getDayAnalyzeData sends a map holding only the cached token
 * to AnalyzeModel. It then passes the AnalyzeEntity, or the error code and message, to the
 * AnalyzeFragmentIview. Results arrive only through those view callbacks.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.AnalyzeEntity;
import com.oblevik.app.merchant_manager.module.newAppView.model.AnalyzeModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.AnalyzeFragmentIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class AnalyzeDayPresenter extends BasePresenter {
    AnalyzeModel analyzeModel;
    AnalyzeFragmentIview view;
    LifecycleProvider provider;
    /**
     * Captured once at construction, so every request from this instance sends this same value.
     */
    String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");

    public AnalyzeDayPresenter(LifecycleProvider provider, AnalyzeFragmentIview view) {

        analyzeModel = new AnalyzeModel(provider);
        this.provider = provider;
        this.view = view;
    }

    /**
     * No day or other argument is taken, so the request carries nothing but the token.
     */
    public void getDayAnalyzeData() {

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        analyzeModel.analyzeData(map, new Response<AnalyzeEntity>() {
            @Override
            public void onSuccess(AnalyzeEntity t) {

                view.getAnalyzeData(t);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        });
    }
}
