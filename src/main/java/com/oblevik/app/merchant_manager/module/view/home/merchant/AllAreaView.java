/*
 * Declares one callback, AllAreaSuccess, which hands an AreaBean to the implementing view.
 */
package com.oblevik.app.merchant_manager.module.view.home.merchant;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.AreaBean;

public interface AllAreaView extends BaseView {
    void AllAreaSuccess(AreaBean areaBean);
}
