/*
 * Implements PaymentDetailsPresneter by forwarding the caller's map to HomeModel.PaymentDetails
 * and reporting to a PaymentDetailsView. A PaymentDetailsBean goes to PaymentDetailsSuccess and an
 * ErrorBody goes to showError. The model and view are fixed in the constructor and shared by every
 * call.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import com.oblevik.app.merchant_manager.module.bean.home.PaymentDetailsBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.PaymentDetailsView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class PaymentDetailsPresenterImp implements PaymentDetailsPresneter {
    HomeModel model;
    PaymentDetailsView view;

    public PaymentDetailsPresenterImp(HomeModel model, PaymentDetailsView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {
        // The map is passed through with no fields added, so an empty or incomplete map reaches
        // the model unchanged.
        model.PaymentDetails(map, new OnNetworkStatus<PaymentDetailsBean>() {
            // onLoading and onLoaded are left empty.
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(PaymentDetailsBean paymentDetailsBean) {
                view.PaymentDetailsSuccess(paymentDetailsBean);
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
