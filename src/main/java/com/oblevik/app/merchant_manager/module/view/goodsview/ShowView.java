/*
 * Callback contract through which a view receives a ShowBean result, alongside the shared BaseView
 * methods.
 */
package com.oblevik.app.merchant_manager.module.view.goodsview;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.goods.ShowBean;

public interface ShowView extends BaseView{
    public void getShow(ShowBean mShowBean);

}
