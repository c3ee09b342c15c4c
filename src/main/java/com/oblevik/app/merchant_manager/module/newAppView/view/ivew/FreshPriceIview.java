/*
 * Declares one view callback, getFreshPriceTitle, receiving a FreshPriceEntity, in addition to the
 * BaseIView contract.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface FreshPriceIview extends BaseIView {
    void getFreshPriceTitle(FreshPriceEntity entity);
}
