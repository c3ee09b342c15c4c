/*
 * Declares the result callbacks a vehicle-registration screen receives on top of BaseIView: the
 * front and back image checks, the vehicle save and the car-type list load. Each callback takes
 * the parsed response for its request.
 */
package com.oblevik.app.merchant_manager.module.view.driver;

import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespCarTypeList;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespSaveVehicleInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespVehicle;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.VehicleBackEntity;

public interface AddDriverCarIView extends BaseIView {
    void checkBackSuccuss(VehicleBackEntity entity);
    void checkFontSuccuss(RespVehicle respVehicle);
    void saveSuccuss(RespSaveVehicleInfo saveVehicleInfo);
    void carTypeSuccuss(RespCarTypeList respCarTypeList);
}
