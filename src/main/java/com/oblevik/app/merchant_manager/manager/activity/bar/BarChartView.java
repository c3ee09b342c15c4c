/*
 * Screen callbacks on top of BaseView, one receiving bar-chart data and one receiving contract fee
 * chart data.
 */
package com.oblevik.app.merchant_manager.manager.activity.bar;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.manager.fragment.home.RespContractFee;
import com.oblevik.app.merchant_manager.module.bean.home.RespBarChart;

public interface BarChartView extends BaseView {

    void showBarChartSuccess(RespBarChart response);

    void showContractBarSuccess(RespContractFee response);
}
