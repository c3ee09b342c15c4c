/*
 * Presenter contract for requesting the two bar chart data sets.
 */
package com.oblevik.app.merchant_manager.manager.presenter;

public interface BarChartPresenter {

    void showBarChart(String token, Integer type);

    void showContractBar(String token);
}
