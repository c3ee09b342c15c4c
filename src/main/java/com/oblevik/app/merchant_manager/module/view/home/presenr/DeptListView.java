/*
 * View callback contract with one method, DeptListSuccess, that passes a DeptListBean to
 * implementers.
 */
package com.oblevik.app.merchant_manager.module.view.home.presenr;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.merchant.DeptListBean;

public interface DeptListView extends BaseView {
    void DeptListSuccess(DeptListBean deptListBean);
}
