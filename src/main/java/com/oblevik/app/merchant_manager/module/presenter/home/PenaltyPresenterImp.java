/*
 * Runs a penalty request through HomeModel.Penalty and relays the result to a PenaltyView: a
 * PenaltyBean goes to PenaltySuccess, an ErrorBody to showError. The model and view come in
 * through the constructor and are used on every call, so both must be set before getSuccess runs.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import com.oblevik.app.merchant_manager.module.bean.home.PenaltyBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.view.home.PenaltyView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.Map;

import okhttp3.RequestBody;

public class PenaltyPresenterImp implements PenaltyPresenter{
    HomeModel model;
    PenaltyView view;

    public PenaltyPresenterImp(HomeModel model, PenaltyView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSuccess(Map<String, RequestBody> map) {

        model.Penalty(map, new OnNetworkStatus<PenaltyBean>() {
            // Loading and loaded signals are ignored, so the view gets no progress updates from
            // this presenter.
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(PenaltyBean bean) {
                view.PenaltySuccess(bean);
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
