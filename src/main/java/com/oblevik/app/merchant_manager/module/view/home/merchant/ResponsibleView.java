/*
 * View callback contract with one method, ResponsibleSuccess, that passes a ResponsibleBean to
 * implementers.
 */
package com.oblevik.app.merchant_manager.module.view.home.merchant;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.merchant.ResponsibleBean;

public interface ResponsibleView extends BaseView{
    void ResponsibleSuccess(ResponsibleBean responsibleBean);
}
