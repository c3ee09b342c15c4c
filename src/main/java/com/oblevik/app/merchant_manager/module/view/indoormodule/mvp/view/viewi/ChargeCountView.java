/*
 * Screens implementing this get a ChargeCountBea through getChargeCount, on top of the BaseView
 * contract.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.ChargeCountBea;

public interface ChargeCountView extends BaseView {

    void getChargeCount(ChargeCountBea chargeCountBea);
}
