/*
 * Built on BaseIView only, not BaseView, with a single callback, getPersonOrderSuccess, that takes
 * a RespPersonOrder.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.RespPersonOrder;

public interface PersonOrderIView extends BaseIView {

    void getPersonOrderSuccess(RespPersonOrder respPersonOrder);
}
