/*
 * Implementers get an OrderInfOneBean through getOrderInfoOne, alongside BaseView's methods;
 * OrderInfoTwoView pairs with a different bean.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderInfOneBean;

public interface OrderInfoOneView extends BaseView {

    void getOrderInfoOne(OrderInfOneBean orderInfOneBean);
}
