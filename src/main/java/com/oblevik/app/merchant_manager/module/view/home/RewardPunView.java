/*
 * Screen contract that receives a RewardPunBean when the reward and penalty request succeeds.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.RewardPunBean;

public interface RewardPunView extends BaseView {
    void RewardPunSuccess(RewardPunBean data);
}
