/*
 * One class serves two screens. The constructor that takes a FreshPriceIview supports
 * getFreshTitle, and the one that takes a FreshPriceDetailListIview supports getFreshPriceDetail.
 * Each constructor sets only its own view field, so an instance must call only the method that
 * matches how it was built. The other view field stays null. The title request carries the cached
 * token, while the paged detail request carries category and page number instead.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceDetailEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceEntity;
import com.oblevik.app.merchant_manager.module.newAppView.model.FreshPriceModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.FreshPriceDetailListIview;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.FreshPriceIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class FreshPricePresenter extends BasePresenter {

    FreshPriceModel freshPriceModel;
    FreshPriceIview view;
    FreshPriceDetailListIview freshPriceDetailListIview;
    LifecycleProvider provider;
    /**
     * BaseActivity here comes from the common base package, not from the app's own base package
     * that the other presenters import.
     */
    String token = SharedUtils.getString(BaseActivity.getActivity(), "token", "");

    public FreshPricePresenter(LifecycleProvider provider, FreshPriceIview view) {

        freshPriceModel = new FreshPriceModel(provider);
        this.provider = provider;
        this.view = view;
    }

    /**
     * Leaves the view field null, so getFreshTitle must not be called on an instance built this
     * way.
     */
    public FreshPricePresenter(LifecycleProvider provider, FreshPriceDetailListIview freshPriceDetailListIview) {

        freshPriceModel = new FreshPriceModel(provider);
        this.provider = provider;
        this.freshPriceDetailListIview = freshPriceDetailListIview;
    }

    public void getFreshTitle() {

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        freshPriceModel.getFreshRriceData(map, new Response<FreshPriceEntity>() {
            @Override
            public void onSuccess(FreshPriceEntity t) {

                view.getFreshPriceTitle(t);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        });
    }

    /**
     * title is not sent with the request. It is handed back unchanged, together with the entity,
     * through getFreshPriceDetail on the detail-list view.
     */
    public void getFreshPriceDetail(String pageNum, String categoryId, String title) {

        Map<String, String> map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("pageNum", pageNum);
        // The page size is fixed at 10 for every category.
        map.put("pageSize", "10");

        // Recreates the model from the stored provider if the field is null.
        if (freshPriceModel == null) {
            freshPriceModel = new FreshPriceModel(provider);
        }
        freshPriceModel.getFreshRriceDetailData(map, new Response<FreshPriceDetailEntity>() {
            @Override
            public void onSuccess(FreshPriceDetailEntity t) {

                // Needs the instance built with a FreshPriceDetailListIview, since that is the
                // only constructor that sets this field.
                freshPriceDetailListIview.getFreshPriceDetail(t, title);
            }

            @Override
            public void onError(int code, String msg) {
                freshPriceDetailListIview.onError(code, msg);
            }
        });
    }
}
