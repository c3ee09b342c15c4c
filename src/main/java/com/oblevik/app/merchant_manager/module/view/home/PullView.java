/*
 * Screen contract that receives a PullBean when the pull request succeeds.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.PullBean;

public interface PullView extends BaseView {
    void PullSuccess(PullBean data);
}
