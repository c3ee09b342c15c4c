/*
 * Callbacks for the month analysis screen: monthData receives the analysis entity, while getTime
 * and getTimeError carry a chosen time or a failure message.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.ivew;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthAnalyzeEntity;

public interface MonthAnalyzeIview extends BaseIView {
    void monthData(MonthAnalyzeEntity rst);
    void getTime(int type, long time, String dateStr);
    void getTimeError(String msg);
}
