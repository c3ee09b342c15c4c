/*
 * View callback contract with one method, NewPresenrSuccess, that passes a NewPresenrBean to
 * implementers.
 */
package com.oblevik.app.merchant_manager.module.view.home.presenr;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.NewPresenrBean;

public interface NewPresenrView extends BaseView {
    void NewPresenrSuccess(NewPresenrBean newPresenrBean);
}
