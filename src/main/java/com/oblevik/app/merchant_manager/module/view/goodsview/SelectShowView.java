/*
 * Callback contract with two result methods, one taking a SelectShowBean and one a
 * SelectShowBeanRemind, alongside the shared BaseView methods; an implementer must provide both.
 */
package com.oblevik.app.merchant_manager.module.view.goodsview;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.goods.SelectShowBean;
import com.oblevik.app.merchant_manager.module.bean.goods.SelectShowBeanRemind;

public interface SelectShowView extends BaseView{
    public void getSelectShow(SelectShowBean mSelectShowbean);
    public void getSelectShowRemind(SelectShowBeanRemind mSelectShowBeanRemind);
}
