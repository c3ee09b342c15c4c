/*
 * Connects a GoodShowView to HomeModel.GoodShow. getSuccess forwards the request-body map
 * unchanged, and the callback delivers a GoodShowBean to getGoodShow or an ErrorBody to showError.
 * Both collaborators are fixed at construction and used by every call.
 */
package com.oblevik.app.merchant_manager.module.presenter.goodss;

import com.oblevik.app.merchant_manager.module.bean.goods.GoodShowBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.goodsview.GoodShowView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class GoodShowPresenterImp implements GoodShowPresenter {
    HomeModel model;
    GoodShowView view;

    public GoodShowPresenterImp(HomeModel model, GoodShowView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        model.GoodShow(map, new OnNetworkStatus<GoodShowBean>() {
            // onLoading and onLoaded do nothing here, so the view hears only about the final
            // result or the error, never about progress.
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(GoodShowBean goodShowBean) {
                view.getGoodShow(goodShowBean);

            }

            @Override
            public void onFail(ErrorBody errorBody) {
                //视图错误信息
                view.showError(errorBody);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
