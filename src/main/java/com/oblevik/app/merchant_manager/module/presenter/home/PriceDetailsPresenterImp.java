/*
 * Fetches price details through HomeModel.PriceDetails using the caller's map of request bodies,
 * then reports back to a PriceDetailsView. A successful PriceDetailsBean goes to
 * PriceDetailsSuccess and a failure's ErrorBody goes to showError. The loading and loaded
 * callbacks do nothing.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import com.oblevik.app.merchant_manager.module.bean.home.PriceDetailsBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.PriceDetailsView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class PriceDetailsPresenterImp implements PriceDetailsPresenter {
    HomeModel model;
    PriceDetailsView view;

    public PriceDetailsPresenterImp(HomeModel model, PriceDetailsView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        model.PriceDetails(map, new OnNetworkStatus<PriceDetailsBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(PriceDetailsBean bean) {
                // The bean is passed on without a null check, so the view must handle whatever the
                // model delivers.
                view.PriceDetailsSuccess(bean);
            }

            @Override
            public void onFail(ErrorBody body) {
                view.showError(body);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
