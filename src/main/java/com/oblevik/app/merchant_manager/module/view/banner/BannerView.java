/*
 * Callback through which the banner presenter delivers a list response, alongside BaseView's
 * methods.
 */
package com.oblevik.app.merchant_manager.module.view.banner;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.banner.RespBanner;

public interface BannerView extends BaseView {
    void getBannerListSuccess(RespBanner respBanner);
}
