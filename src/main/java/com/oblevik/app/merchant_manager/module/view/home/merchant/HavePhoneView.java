/*
 * View callback contract with a single method, HavePhoneSuccess, that passes a HavePhoneBean to
 * implementers.
 */
package com.oblevik.app.merchant_manager.module.view.home.merchant;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.HavePhoneBean;

public interface HavePhoneView extends BaseView {
    void HavePhoneSuccess(HavePhoneBean havePhoneBean);
}
