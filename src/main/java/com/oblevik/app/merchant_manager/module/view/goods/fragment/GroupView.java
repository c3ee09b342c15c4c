/*
 * Callback contract for a view that receives the group list response and the unit list response,
 * on top of BaseView.
 */
package com.oblevik.app.merchant_manager.module.view.goods.fragment;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.goods.CateListPojo;
import com.oblevik.app.merchant_manager.module.bean.goods.RespUnitList;

public interface GroupView extends BaseView {
    void getGroupListSuccess(CateListPojo list);

    void getUnitList(RespUnitList list);
}
