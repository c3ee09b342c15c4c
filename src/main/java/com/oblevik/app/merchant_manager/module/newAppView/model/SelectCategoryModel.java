/*
 * Wraps four category-related ApiStore endpoints: creating categories, fetching first-level and
 * third-level category data, and fetching fresh-title data. Each method asks HttpHelper for an
 * ApiStore and builds the request observable. It then hands that observable to the inherited
 * connetModel along with a ProgressSubscriber whose inner Response passes onSuccess and onError
 * straight to the caller's Response. The model has no fields of its own, so the calls are
 * independent and may be made in any order.
 */
package com.oblevik.app.merchant_manager.module.newAppView.model;

import com.oblevik.app.merchant_manager.module.newAppView.bean.AddCategoryEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FirstCategoryEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.ThreeCategoryEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.XFDFreshTitleEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.net.ApiStore;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.ritrofit.BaseModel;
import com.oblevik.app.merchant_manager.ritrofit.HttpHelper;
import com.oblevik.app.merchant_manager.ritrofit.ProgressSubscriber;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;
import java.util.Map;

public class SelectCategoryModel extends BaseModel {
    public SelectCategoryModel(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * Sends the id and the string list straight to createCategory with no ParamsUtils step, unlike
     * the map-based methods below. The caller's Response is raw-typed, so the caller must treat
     * the delivered value as an AddCategoryEntity itself.
     */
    public void addCategory(String id, List<String> list, Response response) {
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        // The inner Response only relays results. Every ProgressSubscriber in these models is
        // built with the same trailing false and null arguments.
        connetModel(apiStore.createCategory(id,list), new ProgressSubscriber<AddCategoryEntity>(new Response<AddCategoryEntity>() {
            @Override
            public void onSuccess(AddCategoryEntity type) {
                response.onSuccess(type);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }

    /**
     * The caller's map goes through ParamsUtils.getParams before it reaches firstCategory. A
     * failure reaches the caller only as onError(code, msg), and nothing here retries.
     */
    public void firstCategory(Map<String,String> map, Response response) {
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        connetModel(apiStore.firstCategory(ParamsUtils.build().getParams(map)), new ProgressSubscriber<FirstCategoryEntity>(new Response<FirstCategoryEntity>() {
            @Override
            public void onSuccess(FirstCategoryEntity type) {
                response.onSuccess(type);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }

    /**
     * Same flow as firstCategory, but it calls the threeCategory endpoint and yields a
     * ThreeCategoryEntity.
     */
    public void threeCategory(Map<String,String> map, Response response) {
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);
        connetModel(apiStore.threeCategory(ParamsUtils.build().getParams(map)), new ProgressSubscriber<ThreeCategoryEntity>(new Response<ThreeCategoryEntity>() {
            @Override
            public void onSuccess(ThreeCategoryEntity type) {
                response.onSuccess(type);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }

    /**
     * Same request as XFDFragmentModel.getFreshTitleData: the ParamsUtils-processed map goes to
     * freshTitleDetail, and the entity comes back through a raw Response.
     */
    public void getFreshTitleData(Map<String, String> map, Response response) {
        ApiStore apiStore = HttpHelper.build().retrofit(ApiStore.class);

        connetModel(apiStore.freshTitleDetail(ParamsUtils.build().getParams(map)), new ProgressSubscriber<XFDFreshTitleEntity>(new Response<XFDFreshTitleEntity>() {
            @Override
            public void onSuccess(XFDFreshTitleEntity type) {
                response.onSuccess(type);
            }

            @Override
            public void onError(int code, String msg) {
                response.onError(code, msg);
            }
        }, false, null));
    }
}
