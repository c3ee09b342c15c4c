/*
 * Screen contract that receives a PaymentDetailsBean when payment details load successfully.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.PaymentDetailsBean;

public interface PaymentDetailsView extends BaseView {
    void PaymentDetailsSuccess(PaymentDetailsBean data);
}
