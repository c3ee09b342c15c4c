/*
 * Callbacks through which a screen receives the results of the market requests: the staff list,
 * the repair information and the result of creating a repair request.
 */
package com.oblevik.app.merchant_manager.module.view.market;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.market.RespCreateRepaire;
import com.oblevik.app.merchant_manager.module.bean.market.RespMarcketStaffInfo;
import com.oblevik.app.merchant_manager.module.bean.market.RespRepaireInfo;

public interface MarketView extends BaseView {

    public void getStaffInfoSuccess(RespMarcketStaffInfo info);
    public void getRepaireInfoSuccess(RespRepaireInfo info);

    public void createRepaireSuccess(RespCreateRepaire data);
}
