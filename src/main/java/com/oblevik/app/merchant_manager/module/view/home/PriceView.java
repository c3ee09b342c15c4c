/*
 * Screen contract that receives a PriceBean when the price request succeeds.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.PriceBean;

public interface PriceView extends BaseView {
    void PriceSuccess(PriceBean data);
}
