/*
 * An OrderCloseBean is handed to getOrderClose; everything else an implementer needs comes from
 * BaseView.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderCloseBean;

public interface OrderCloseView extends BaseView {

    void getOrderClose(OrderCloseBean orderCloseBean);
}
