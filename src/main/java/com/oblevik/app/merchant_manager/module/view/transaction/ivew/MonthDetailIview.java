/*
 * Callbacks for the month detail screen: monthDetail receives the detail entity, while getTime and
 * getTimeError carry a chosen time or a failure message.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.ivew;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthDetailEntity;

public interface MonthDetailIview extends BaseIView {
    void monthDetail(MonthDetailEntity rst);
    void getTime(int type, long time, String dateStr);
    void getTimeError(String msg);
}
