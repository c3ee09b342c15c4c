/*
 * Declares one view callback, SaveresPonsibleSuccess, through which implementers receive a
 * SuccessBean result.
 */
package com.oblevik.app.merchant_manager.module.view.home.merchant;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;

public interface SaveresPonsibleView extends BaseView{
    void SaveresPonsibleSuccess(SuccessBean successBean);
}
