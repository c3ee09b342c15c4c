/*
 * Declares one view callback, JudgebyidSuccess, through which implementers receive a SuccessBean
 * result.
 */
package com.oblevik.app.merchant_manager.module.view.home.presenr;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;

public interface JudgebyidView extends BaseView {
    void JudgebyidSuccess(SuccessBean successBean);
}
