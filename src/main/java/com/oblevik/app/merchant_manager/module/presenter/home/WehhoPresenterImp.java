/*
 * Requests Wehho data through HomeModel.Wehho using the caller's multipart map and passes a
 * successful WehhoBean to the view's getWehhoView. Failures and the loading or loaded signals
 * reach no view method, so the view is called only when onSuccess fires.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import com.oblevik.app.merchant_manager.module.bean.home.WehhoBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.WehhoView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class WehhoPresenterImp implements WehhoPresenter {
    HomeModel model;
    WehhoView view;

    public WehhoPresenterImp(HomeModel model, WehhoView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {

        model.Wehho(map, new OnNetworkStatus<WehhoBean>() {

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(WehhoBean bean) {
                view.getWehhoView(bean);

            }

            // Any ErrorBody passed here is dropped without a call to the view.
            @Override
            public void onFail(ErrorBody body) {

            }

            @Override
            public void onLoaded() {

            }
        });

    }
}
