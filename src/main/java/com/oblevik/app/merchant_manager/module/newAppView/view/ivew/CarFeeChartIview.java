/*
 * Declares one view callback, carFeeData, which receives a CarFeeChartEntity, in addition to the
 * BaseIView contract.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.newAppView.bean.CarFeeChartEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface CarFeeChartIview extends BaseIView {
    void carFeeData(CarFeeChartEntity entity);
}
