/*
 * getManageList takes an OrderListBean, the same bean that OrderListView and ManageSearchView
 * receive, alongside BaseView's methods.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;

public interface ManageListView extends BaseView {

    void getManageList(OrderListBean orderListBean);
}
