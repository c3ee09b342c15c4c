/*
 * Callback contract for an order-detail screen: beyond what BaseIView declares, the presenter
 * calls detailInfo with the entity it fetched.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail;

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView;

public interface DetailIView extends BaseIView {
    void detailInfo(DetailEntity entity);
}
