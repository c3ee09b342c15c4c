/*
 * getTypeSelect takes a TypeSelectBean from the payrecord bean package; the rest of the contract
 * is BaseView's.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.TypeSelectBean;

public interface TypeSelectView extends BaseView {

    void getTypeSelect(TypeSelectBean typeSelectBean);
}
