/*
 * Callbacks a view implements to receive safety record history, user groups, and a chosen time or
 * a time error; onError and the other shared callbacks come from BaseIView.
 */
package com.oblevik.app.merchant_manager.module.view.safe.Iview;

import com.oblevik.app.merchant_manager.module.bean.safe.SafeRecordHistoryEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.UserGroupEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface AllFireIview extends BaseIView {

    void historyResult(SafeRecordHistoryEntity safeRecordHistoryEntity );
    void userGroup(UserGroupEntity userGroupEntity);
    void  getTime(int type,long startTime,String name);
    void  getTimeError(String msg);
}
