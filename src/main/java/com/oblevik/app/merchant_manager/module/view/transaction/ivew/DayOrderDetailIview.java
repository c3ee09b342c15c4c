/*
 * A single callback that hands an order's detail entity to the screen, on top of whatever
 * BaseIView requires.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.ivew;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.OrderDetailEntity;

public interface DayOrderDetailIview extends BaseIView {
    void dataDetail(OrderDetailEntity rst);
}
