/*
 * Sends a price request through HomeModel.Price and routes the answer to a PriceView: PriceSuccess
 * on success, showError with the ErrorBody on failure. The presenter keeps no state beyond the
 * model and view given at construction, so each call gets its own callback.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import com.oblevik.app.merchant_manager.module.bean.home.PriceBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.PriceView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class PricePresenterImp implements PricePresenter {
    HomeModel model;

    PriceView view;

    public PricePresenterImp(HomeModel model, PriceView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {

        model.Price(map, new OnNetworkStatus<PriceBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(PriceBean bean) {
                view.PriceSuccess(bean);
            }

            @Override
            public void onFail(ErrorBody body) {
                // The ErrorBody is forwarded whole, and turning it into a message is left to the
                // view.
                view.showError(body);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
