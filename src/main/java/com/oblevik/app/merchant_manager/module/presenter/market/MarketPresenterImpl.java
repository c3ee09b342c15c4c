/*
 * Forwards each of the three market requests to the model with an anonymous callback and routes
 * the outcome to the view. A success goes to the view method matching that request, and any
 * failure goes to the shared showError. The loading and loaded callbacks are empty, so no progress
 * is shown from here. The presenter holds no state besides the model and view it was built with,
 * so overlapping requests share nothing in it.
 */
package com.oblevik.app.merchant_manager.module.presenter.market;

import com.oblevik.app.merchant_manager.module.bean.market.RespCreateRepaire;
import com.oblevik.app.merchant_manager.module.bean.market.RespMarcketStaffInfo;
import com.oblevik.app.merchant_manager.module.bean.market.RespRepaireInfo;
import com.oblevik.app.merchant_manager.module.modle.market.MarketModel;
import com.oblevik.app.merchant_manager.module.view.market.MarketView;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MarketPresenterImpl implements MarketPresenter {
    MarketModel model;
    MarketView view;

    public MarketPresenterImpl(MarketModel model, MarketView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getRepaireInfo(String RepaireId) {
        model.getRepaireInfo(RepaireId, new OnNetworkStatus<RespRepaireInfo>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespRepaireInfo t) {
                view.getRepaireInfoSuccess(t);
            }

            @Override
            public void onFail(ErrorBody error) {
                // All three requests report failure through this same showError, so only the
                // ErrorBody tells the view which request failed.
                view.showError(error);
            }
        });
    }

    @Override
    public void getStaffInfo(String StaffId) {
        model.getStaffInfo(StaffId, new OnNetworkStatus<RespMarcketStaffInfo>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespMarcketStaffInfo t) {
                view.getStaffInfoSuccess(t);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }

    @Override
    public void createRepaire(Map<String, RequestBody> params, List<MultipartBody.Part> parts) {
        // The params map and parts list are passed to the model unchanged, so empty or null inputs
        // reach it as they are; nothing is checked here.
        model.createRepaire(params, parts, new OnNetworkStatus<RespCreateRepaire>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onSuccess(RespCreateRepaire t) {
                view.createRepaireSuccess(t);
            }

            @Override
            public void onFail(ErrorBody error) {
                view.showError(error);
            }
        });
    }
}
