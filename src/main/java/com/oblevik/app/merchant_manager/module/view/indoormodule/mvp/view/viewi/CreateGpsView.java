/*
 * Implementers take a CreateGpsBean through getCreateGps, together with the methods that BaseView
 * declares.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.CreateGpsBean;

public interface CreateGpsView extends BaseView {

    void getCreateGps(CreateGpsBean createGpsBean);
}
