/*
 * View callback that receives the result of a password check.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.Iview;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.CheckPassWordEntity;

public interface CheckPassWordIview extends BaseIView {
    void checkPass(CheckPassWordEntity checkPassWordEntity);
}
