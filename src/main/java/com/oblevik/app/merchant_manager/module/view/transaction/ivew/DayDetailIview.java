/*
 * Callbacks a day-detail screen implements: dayDetail receives the day detail entity, getTime
 * receives a type, a timestamp and a date string, and getTimeError receives a message.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.ivew;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.DayDetailDataEntity;

public interface DayDetailIview extends BaseIView {
    void dayDetail(DayDetailDataEntity rst);
    void getTime(int type, long time, String dateStr);
    void getTimeError(String msg);
}
