/*
 * Screen contract that receives a BoothBean once booth data has loaded successfully.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.BoothBean;

public interface BoothView extends BaseView {
    void BoothSuccess(BoothBean data);
}
