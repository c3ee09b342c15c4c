/*
 * Connects BarChartModel to BarChartView. Each request method forwards its arguments to the model
 * along with an anonymous OnNetworkStatus, which sends a successful response to the view's
 * matching success method and any failure's ErrorBody to view.showError. The loading callbacks are
 * left empty, so this presenter drives no progress UI.
 */
package com.oblevik.app.merchant_manager.manager.presenter;

import com.oblevik.app.merchant_manager.manager.activity.bar.BarChartView;
import com.oblevik.app.merchant_manager.manager.fragment.home.RespContractFee;
import com.oblevik.app.merchant_manager.manager.model.BarChartModel;
import com.oblevik.app.merchant_manager.module.bean.home.RespBarChart;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;

public class BarChartPresenterImpl implements BarChartPresenter {

    /**
     * Both collaborators are set by the constructor, and neither is checked for null before the
     * callbacks use it.
     */
    BarChartModel model;
    BarChartView view;

    public BarChartPresenterImpl(BarChartModel model, BarChartView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void showBarChart(String token, Integer type) {
        // charts
        model.showBarChart(token, type, new OnNetworkStatus<RespBarChart>() {
            @Override
            public void onSuccess(RespBarChart result) {
                view.showBarChartSuccess(result);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            // Left empty, so no loading state reaches the view for the bar chart request.
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }

    @Override
    public void showContractBar(String token) {     // 合同额柱形图
        // Unlike showBarChart, this request takes no type argument, and the whole RespContractFee
        // is handed to the view.
        model.showContractBar(token, new OnNetworkStatus<RespContractFee>() {
            @Override
            public void onSuccess(RespContractFee resp) {
                view.showContractBarSuccess(resp);
            }

            @Override
            public void onFail(ErrorBody errorBody) {
                view.showError(errorBody);
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded() {

            }
        });
    }
}
