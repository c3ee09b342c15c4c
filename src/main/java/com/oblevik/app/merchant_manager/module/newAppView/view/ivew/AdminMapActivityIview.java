/*
 * Declares the results the implementing screen receives as separate callbacks: day data, door data
 * and a repair site bean on success, and an error as plain text through onError.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.bean.home.RepairSiteBean;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DayDataFragmentEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DoorDataEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface AdminMapActivityIview extends BaseIView {
    void getDayData(DayDataFragmentEntity entity);
    void getDoor(DoorDataEntity entity);
    void getSuccess(RepairSiteBean repairSiteBean);
    void onError(String error);
}
