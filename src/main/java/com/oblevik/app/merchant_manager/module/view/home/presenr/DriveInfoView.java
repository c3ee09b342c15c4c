/*
 * View callback contract with one method, DriveInfoSuccess, that passes a DriveInfoBean to
 * implementers.
 */
package com.oblevik.app.merchant_manager.module.view.home.presenr;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.merchant.DriveInfoBean;

public interface DriveInfoView extends BaseView {
    void DriveInfoSuccess(DriveInfoBean driveInfoBean);
}
