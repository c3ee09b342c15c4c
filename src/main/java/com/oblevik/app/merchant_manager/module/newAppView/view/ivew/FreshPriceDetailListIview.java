/*
 * Declares one callback that receives a FreshPriceDetailEntity together with a separate title
 * string, beyond the methods BaseIView requires.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceDetailEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface FreshPriceDetailListIview extends BaseIView {
    void getFreshPriceDetail(FreshPriceDetailEntity entity, String title);
}
