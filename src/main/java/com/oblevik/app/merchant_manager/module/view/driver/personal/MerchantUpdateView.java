/*
 * Callback a screen implements to receive a MerchantUpdateBean when a merchant update succeeds.
 */
package com.oblevik.app.merchant_manager.module.view.driver.personal;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.MerchantUpdateBean;

public interface MerchantUpdateView extends BaseView {

    void MerchantUpdateSuccess(MerchantUpdateBean bean);

}
