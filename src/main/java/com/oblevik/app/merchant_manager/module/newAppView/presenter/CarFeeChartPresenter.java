/*
 * Fetches car fee chart data for an id through CarFeeChartModel and hands the CarFeeChartEntity to
 * the CarFeeChartIview. Unlike most presenters here, it does not extend BasePresenter, and it
 * passes the bare id to the model rather than a parameter map with a token.
 */
package com.oblevik.app.merchant_manager.module.newAppView.presenter;

import com.oblevik.app.merchant_manager.module.newAppView.bean.CarFeeChartEntity;
import com.oblevik.app.merchant_manager.module.newAppView.model.CarFeeChartModel;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.CarFeeChartIview;
import com.oblevik.app.merchant_manager.ritrofit.Response;
import com.trello.rxlifecycle2.LifecycleProvider;

public class CarFeeChartPresenter {
    CarFeeChartModel carFeeChartModel;
    CarFeeChartIview carFeeChartIview;

    public CarFeeChartPresenter(CarFeeChartIview carFeeChartIview, LifecycleProvider provider) {
        this.carFeeChartIview = carFeeChartIview;
        carFeeChartModel = new CarFeeChartModel(provider);
    }

    public void getCarFeeData(String id) {
        carFeeChartModel.getFeeCarModel(id, new Response<CarFeeChartEntity>() {
            @Override
            public void onSuccess(CarFeeChartEntity t) {
                // Because of this null check, a presenter built with a null view does not crash
                // when a success later arrives.
                if (carFeeChartIview != null) {
                    carFeeChartIview.carFeeData(t);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
