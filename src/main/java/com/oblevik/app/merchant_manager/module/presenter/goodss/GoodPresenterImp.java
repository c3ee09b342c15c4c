/*
 * Sends the caller's map of request bodies through HomeModel.Goods and reports back to a GoodView.
 * A GoodBean goes to getGood on success and the ErrorBody goes to showError on failure. The
 * presenter keeps no state beyond the model and view given to its constructor.
 */
package com.oblevik.app.merchant_manager.module.presenter.goodss;

import com.oblevik.app.merchant_manager.module.bean.goods.GoodBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.goodsview.GoodView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class GoodPresenterImp implements GoodPresenter {
    HomeModel model;
    GoodView view;

    public GoodPresenterImp(HomeModel model, GoodView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
            // Nothing is added to or checked in the map, so an empty map is forwarded as it is and
            // the model decides what that means.
            model.Goods(map, new OnNetworkStatus<GoodBean>() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onSuccess(GoodBean goodBean) {
                    view.getGood(goodBean);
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
