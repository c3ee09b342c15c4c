/*
 * Three callbacks whose entity types match the three requests of DayDataModel: dayReceive takes
 * the day data, weekData the week chart and monthData the month chart.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.ivew;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.DayReceiveEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.WeekEntity;

public interface DayReceiveIview extends BaseIView {
    void dayReceive(DayReceiveEntity rst);
    void weekData(WeekEntity rst);
    void monthData(MonthEntity rst);

}
