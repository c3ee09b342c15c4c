/*
 * View callback that receives the result of verifying a person's name and ID number.
 */
package com.oblevik.app.merchant_manager.module.view.setpassword.Iview;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.CheckPayPersonInfoEntity;

public interface CheckPersonInfoIview extends BaseIView {
    void checkPersonInfo(CheckPayPersonInfoEntity checkPayPersonInfoEntity);
}
