/*
 * Triggers the TransferFounder request on HomeModel and relays its SuccessBean or ErrorBody to a
 * TransferFounderView. getSuccess returns void, so the view methods called from the callback are
 * the only way a result leaves this class.
 */
package com.oblevik.app.merchant_manager.module.presenter.home.merchant;

import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.merchant.TransferFounderView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class TransferFounderPresenterImp implements TransferFounderPresenter{

    HomeModel model;
    TransferFounderView view;

    public TransferFounderPresenterImp(HomeModel model, TransferFounderView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> body) {
        // The map is passed through as is. This presenter neither adds keys nor checks that
        // required keys are present.
        model.TransferFounder(body, new OnNetworkStatus<SuccessBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(SuccessBean bean) {
                view.TransferFounderSuccess(bean);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
