/*
 * Declares one view callback, getUpdateImage, through which an implementer receives a SuccessBean
 * result.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;

public interface UpdateImageView extends BaseView {
    void getUpdateImage(SuccessBean successBean);
}
