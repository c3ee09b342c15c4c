/*
 * Success callbacks for three repair requests: one order's detail, the areas returned for a staff
 * token, and the repair detail returned for an area. FixedDetailActivity and FixedManagerActivity
 * both implement it, each filling only the callback for its own request.
 */
package com.oblevik.app.merchant_manager.manager.activity.fixed;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespMaintenance;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireAreaList;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireDetail;

public interface RepaireView extends BaseView {

    void repaireInfoSuccess(RespMaintenance object);

    void showAreaByStaffIdSuccess(RespRepaireAreaList object);

    void showRepaireByAreaIdSuccess(RespRepaireDetail object);
}
