/*
 * Declares one view callback, LicenseSuccess, which hands a LicenseBean to the implementer.
 */
package com.oblevik.app.merchant_manager.module.view.home.merchant;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.LicenseBean;

public interface LicenseView extends BaseView {
    void LicenseSuccess(LicenseBean licenseBean);
}
