/*
 * Callback contract through which a view receives a GoodBean result, alongside the shared BaseView
 * methods.
 */
package com.oblevik.app.merchant_manager.module.view.goodsview;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.goods.GoodBean;

public interface GoodView extends BaseView{
    public void getGood(GoodBean mGoodBean);
}
