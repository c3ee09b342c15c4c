/*
 * Declares one callback, getData, which receives a WeekMonthChartDataEntity carrying both its
 * daysevenList and daythirtyList point lists.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.newAppView.bean.WeekMonthChartDataEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface FreshWeekDataIview extends BaseIView {
    void getData(WeekMonthChartDataEntity entity);
}
