/*
 * View callback contract with one method, AddGroupSuccess, that passes an AddGroupBean to
 * implementers.
 */
package com.oblevik.app.merchant_manager.module.view.home.presenr;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.merchant.AddGroupBean;

public interface AddGroupView extends BaseView {
    void AddGroupSuccess(AddGroupBean addGroupBean);
}
