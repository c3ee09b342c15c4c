/*
 * Callback contract through which a view receives a GoodShowBean result, alongside the shared
 * BaseView methods.
 */
package com.oblevik.app.merchant_manager.module.view.goodsview;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.goods.GoodShowBean;

public interface GoodShowView extends BaseView{
    public void getGoodShow(GoodShowBean mGoodShowBean);
}
