/*
 * Declares one view callback, TransferFounderSuccess, through which implementers receive a
 * SuccessBean result.
 */
package com.oblevik.app.merchant_manager.module.view.home.merchant;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;

public interface TransferFounderView extends BaseView {
    void TransferFounderSuccess(SuccessBean successBean);
}
