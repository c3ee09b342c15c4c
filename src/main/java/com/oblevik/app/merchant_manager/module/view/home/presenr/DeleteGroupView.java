/*
 * View callback contract with one method, DeleteGroupSuccess, that passes a DeleteGroupBean to
 * implementers.
 */
package com.oblevik.app.merchant_manager.module.view.home.presenr;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.merchant.DeleteGroupBean;

public interface DeleteGroupView extends BaseView {
    void DeleteGroupSuccess(DeleteGroupBean deleteGroupBean);
}
