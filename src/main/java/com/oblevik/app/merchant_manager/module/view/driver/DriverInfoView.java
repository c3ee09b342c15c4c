/*
 * Lists the callbacks a presenter uses to deliver driver-certification results to a screen:
 * recognition of ID card sides, driving licence and vehicle licence pages, the carrying-capacity
 * list, save results, and plain error messages. Screens that use only some of these flows still
 * have to implement every method.
 */
package com.oblevik.app.merchant_manager.module.view.driver;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespCarTypeList;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriverInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriving;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdBack;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdFront;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespSaveVehicleInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespVehicle;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.VehicleBackEntity;

public interface DriverInfoView extends BaseView {
    void idFrontSuccess(RespIdFront respIdFront);

    void idBackSuccess(RespIdBack respIdBack);

    void drivingSuccess(RespDriving respDriving);

    void vehicleSuccess(RespVehicle respVehicle);

    void showCarTypeListSuccess(RespCarTypeList respCarTypeList);

    void saveVehicleInfoSuccess(RespSaveVehicleInfo respSaveVehicleInfo);

    void saveDriverInfoSuccess(RespDriverInfo respDriverInfo);

    void onError(String msg);

    /**
     * Delivers the back-page recognition result; the activity shown handles a null argument by
     * doing nothing.
     */
    void vehicleBack(VehicleBackEntity driverInfoModelVo);
}
