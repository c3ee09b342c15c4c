/*
 * Callbacks MyCarActivity implements and hands to its presenter to receive the vehicle-list and
 * vehicle-delete responses.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import com.oblevik.app.merchant_manager.module.bean.RespMyCarInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespDeleteMyCar;

public interface MyCarView {
    void showMyCarInfoSuccess(RespMyCarInfo respMyCarInfo);

    void deleteMyCarSuccess(RespDeleteMyCar respDeleteMyCar);
}
