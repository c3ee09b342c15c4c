/*
 * Screen contract that receives a PenaltyBean when the penalty request succeeds.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.PenaltyBean;

public interface PenaltyView extends BaseView {
    void PenaltySuccess(PenaltyBean data);
}
