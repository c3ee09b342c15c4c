/*
 * View callback contract with one method, PresonnInfoSuccess, that passes a PersonnInfoBean to
 * implementers.
 */
package com.oblevik.app.merchant_manager.module.view.home.presenr;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.merchant.PersonnInfoBean;

public interface PresonnInfoView extends BaseView {
    void PresonnInfoSuccess(PersonnInfoBean personnInfoBean);
}
