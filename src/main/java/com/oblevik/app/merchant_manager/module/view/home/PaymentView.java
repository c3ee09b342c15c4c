/*
 * Screen contract that receives a PaymentBean when the payment request succeeds.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.PaymentBean;

public interface PaymentView extends BaseView {
    void PaymentSuccess(PaymentBean data);
}
