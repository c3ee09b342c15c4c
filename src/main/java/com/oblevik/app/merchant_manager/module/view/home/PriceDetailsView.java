/*
 * Screen contract that receives a PriceDetailsBean when price details load successfully.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.PriceDetailsBean;

public interface PriceDetailsView extends BaseView {
    void PriceDetailsSuccess(PriceDetailsBean data);
}
