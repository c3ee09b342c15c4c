/*
 * Single callback, GboothSuccess, that receives a BoothBean; unlike its neighbours, it does not
 * extend BaseView.
 */
package com.oblevik.app.merchant_manager.module.view.home.presenr;

import com.oblevik.app.merchant_manager.module.bean.home.BoothBean;

public interface GboothView {
    void GboothSuccess(BoothBean boothBean);
}
