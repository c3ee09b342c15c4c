/*
 * View callback contract: implementers receive a WehhoInfoBean through the single getWehhoInfo
 * method.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.home.WehhoInfoBean;

public interface WehhoInfoView extends BaseView {
    void getWehhoInfo(WehhoInfoBean wehhoInfoBean);
}
