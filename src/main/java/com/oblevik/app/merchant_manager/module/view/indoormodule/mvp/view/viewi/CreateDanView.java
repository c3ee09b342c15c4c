/*
 * Delivers a SuccessBean from the home bean package to getCreateDan; the remaining methods come
 * from BaseView.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;

public interface CreateDanView extends BaseView {

    void getCreateDan(SuccessBean successBean);
}
