/*
 * Joins two base contracts, BaseView and BaseIView, so an implementer must satisfy both and also
 * accept a DoorHomeBean through getDoorHome.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DoorHomeBean;

public interface DoorHomeView extends BaseView, BaseIView {

    void getDoorHome(DoorHomeBean doorHomeBean);
}
