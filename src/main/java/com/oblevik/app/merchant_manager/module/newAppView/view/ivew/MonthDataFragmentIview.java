/*
 * Declares month-data and time callbacks. getMontyData is overloaded, so the argument's static
 * type, MonthDataFragmentEntity or UserTypeEntity, picks which one runs; getTime brings a type, a
 * long time and a date string.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.newAppView.bean.MonthDataFragmentEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.UserTypeEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface MonthDataFragmentIview extends BaseIView {
    void getMontyData(MonthDataFragmentEntity entity);
    void getMontyData(UserTypeEntity entity);
    void getTime(int type, long time, String date);
    void getTimeError(String error);
}
