/*
 * View callback contract with one method, OperationSuccess, that passes an OperationBean to
 * implementers.
 */
package com.oblevik.app.merchant_manager.module.view.home.merchant;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.OperationBean;

public interface OperationView extends BaseView {
    void OperationSuccess(OperationBean operationBean);
}
