/*
 * View callback contract with a single method, CompanyByAreaIdSuccess, that passes a
 * CompanyByAreaIdBean to implementers.
 */
package com.oblevik.app.merchant_manager.module.view.home.merchant;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.merchant.CompanyByAreaIdBean;

public interface CompanyByAreaIdView extends BaseView {
    void CompanyByAreaIdSuccess(CompanyByAreaIdBean companyByAreaIdBean);
}
