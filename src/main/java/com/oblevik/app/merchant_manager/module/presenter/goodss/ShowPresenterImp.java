/*
 * Forwards a map of request bodies to HomeModel.Show and passes the outcome to a ShowView. A
 * ShowBean goes to getShow on success and an ErrorBody goes to showError on failure. The model and
 * view are set once in the constructor.
 */
package com.oblevik.app.merchant_manager.module.presenter.goodss;

import com.oblevik.app.merchant_manager.module.bean.goods.ShowBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.goodsview.ShowView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class ShowPresenterImp implements ShowPresenter {
    HomeModel model;
    ShowView view;

    public ShowPresenterImp(HomeModel model, ShowView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        // The callback's onLoading and onLoaded are empty, so only the success and failure paths
        // ever reach the view.
        model.Show(map, new OnNetworkStatus<ShowBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(ShowBean showBean) {
                view.getShow(showBean);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
