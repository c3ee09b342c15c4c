/*
 * Besides the OrderListBean callback, this contract adds onError, so a presenter can pass back a
 * message string; SearchOrderListView builds on it.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;

public interface OrderListView extends BaseView {

    void getOrderList(OrderListBean orderListBean);

    void onError(String msg);
}
