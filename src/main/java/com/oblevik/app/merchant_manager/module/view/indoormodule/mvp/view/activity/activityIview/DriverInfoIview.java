/*
 * Callbacks for a driver-information screen, one per response type: the drivingFront, idFront and
 * idBack results, the driver info loaded for display, and the result of updating it. The interface
 * declares only success callbacks; it adds no failure method of its own.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview;

import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriverInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriving;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdBack;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdFront;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.driverinfo.RespShowDriverInfo;

public interface DriverInfoIview extends BaseIView {

    void drivingFrontSuccess(RespDriving respDriving);

    void idFrontSuccess(RespIdFront respIdFront);

    void idBackSuccess(RespIdBack respIdBack);

    void showDriverInfoSuccess(RespShowDriverInfo respShowDriverInfo);

    void updateDriverInfoSuccess(RespDriverInfo respDriverInfo);


}
