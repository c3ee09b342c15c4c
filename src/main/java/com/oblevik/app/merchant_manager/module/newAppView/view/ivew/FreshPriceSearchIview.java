/*
 * Declares one view callback, getSearchData, which receives a FreshPriceSearchEntity, on top of
 * the methods BaseIView already requires.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.ivew;

import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceSearchEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface FreshPriceSearchIview extends BaseIView {
    void getSearchData(FreshPriceSearchEntity entity);
}
