/*
 * Screen contract that receives a RewardPunBean when the commend request succeeds.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.RewardPunBean;

public interface CommendView extends BaseView {
    void CommendSuccess(RewardPunBean data);
}
