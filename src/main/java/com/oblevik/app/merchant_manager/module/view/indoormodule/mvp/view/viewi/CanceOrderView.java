/*
 * Implementers receive a CanerOrderBean through getCanceOrder, in addition to everything BaseView
 * requires.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.CanerOrderBean;

public interface CanceOrderView extends BaseView {

    void getCanceOrder(CanerOrderBean canerOrderBean);
}
