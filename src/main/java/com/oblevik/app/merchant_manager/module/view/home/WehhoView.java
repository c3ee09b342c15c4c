/*
 * View callback contract that delivers a WehhoBean to implementers through getWehhoView alone.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.WehhoBean;

public interface WehhoView extends BaseView {
    void getWehhoView(WehhoBean wehhoBean);
}
