/*
 * Callbacks through which the presenter hands the activity site results, area conditions, or an
 * error message.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.module.bean.home.ConditionBean;
import com.oblevik.app.merchant_manager.module.bean.home.RepairSiteBean;

public interface TenantDeatilsActivityIview {


    void getSuccess(RepairSiteBean repairSiteBean);

    void getConditionSuccess(ConditionBean conditionBean);

    void onError(String error);

}
