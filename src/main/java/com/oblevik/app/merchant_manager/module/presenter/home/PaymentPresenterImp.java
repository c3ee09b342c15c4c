/*
 * Sends a payment request through HomeModel and forwards the outcome to a PaymentView. getSuccess
 * passes the caller-built multipart map unchanged to model.Payment. The callback then hands a
 * successful PaymentBean to PaymentSuccess or an ErrorBody to showError, and ignores the loading
 * and loaded signals.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import com.oblevik.app.merchant_manager.module.bean.home.PaymentBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.PaymentView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class PaymentPresenterImp implements PaymentPresenter{
    HomeModel model;
    PaymentView view;

    public PaymentPresenterImp(HomeModel model, PaymentView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        // The map goes to the model as is, so the caller must already have added every field the
        // request needs.
        model.Payment(map, new OnNetworkStatus<PaymentBean>() {


            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(PaymentBean bean) {
                view.PaymentSuccess(bean);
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
