/*
 * Callback contract that a view implements to receive the results of three update requests, each
 * passed as a RespUpdateSuccess.
 */
package com.oblevik.app.merchant_manager.module.view.reward;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.RespUpdateSuccess;

public interface MixView extends BaseView {
    void updatePunishReadSuccess(RespUpdateSuccess respUpdateSuccess);
    void updateRewardReadSuccess(RespUpdateSuccess respUpdateSuccess);
    void updateRepaireStatusSuccess(RespUpdateSuccess respUpdateSuccess);
}
