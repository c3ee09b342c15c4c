/*
 * Declares two success callbacks, one receiving personal info as RespPersonalInfo and one
 * receiving company info as RespCompanyShow, in addition to BaseIView.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.bean.personal.RespCompanyShow;
import com.oblevik.app.merchant_manager.module.bean.personal.RespPersonalInfo;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface MinFgIview extends BaseIView {
    void showPersonalInfoSuccess(RespPersonalInfo respPersonalInfo);
    void showCompanyInfoSuccess(RespCompanyShow respCompanyShow);
}
