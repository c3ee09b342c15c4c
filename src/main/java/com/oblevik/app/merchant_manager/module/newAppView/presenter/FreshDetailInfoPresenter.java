/*
 * Loads two kinds of data for one fresh-product id through a shared FreshPriceModel.
 * getFreshDetailInfo fetches the detail record and getFreshDetailInfoDialog fetches an
 * introduction entity. Each call sends a map holding only the id, without a token. Successes go to
 * different view methods, but both requests report failures through the same onError, so an error
 * alone does not show which request failed.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshDetailInfoEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshDetailInfoIntroduceEntity;
import com.oblevik.app.merchant_manager.module.newAppView.model.FreshPriceModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.FreshDetailInfoIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class FreshDetailInfoPresenter extends BasePresenter {

    FreshPriceModel freshPriceModel;
    FreshDetailInfoIview freshDetailInfoIview;

    /**
     * The lifecycle provider is only handed to the model, and the presenter keeps no reference to
     * it.
     */
    public FreshDetailInfoPresenter(LifecycleProvider provider, FreshDetailInfoIview freshDetailInfoIview) {
        freshPriceModel = new FreshPriceModel(provider);
        this.freshDetailInfoIview = freshDetailInfoIview;
    }

    /**
     * Sends the id and passes the FreshDetailInfoEntity to getFreshDetailInfo on the view.
     */
    public void getFreshDetailInfo(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        freshPriceModel.freshPriceDetailInfo(map, new Response<FreshDetailInfoEntity>() {
            @Override
            public void onSuccess(FreshDetailInfoEntity t) {

                freshDetailInfoIview.getFreshDetailInfo(t);
            }

            @Override
            public void onError(int code, String msg) {
                freshDetailInfoIview.onError(code, msg);
            }
        });

    }
    /**
     * Uses the same id-only map as getFreshDetailInfo but calls the model's dialog endpoint. The
     * FreshDetailInfoIntroduceEntity goes to getFreshDetailInfoIntroduce.
     */
    public void getFreshDetailInfoDialog(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        freshPriceModel.freshPriceDetailInfoDialog(map, new Response<FreshDetailInfoIntroduceEntity>() {
            @Override
            public void onSuccess(FreshDetailInfoIntroduceEntity t) {

                freshDetailInfoIview.getFreshDetailInfoIntroduce(t);
            }

            @Override
            public void onError(int code, String msg) {
                // Same error path as the detail request, with code and message passed through
                // unchanged.
                freshDetailInfoIview.onError(code, msg);
            }
        });

    }
}
