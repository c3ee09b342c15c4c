/*
 * Callback contract through which a view receives an AddVegBean result, alongside the shared
 * BaseView methods.
 */
package com.oblevik.app.merchant_manager.module.view.goodsview;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.goods.AddVegBean;

public interface AddVegView extends BaseView{
    public void getAddVeg(AddVegBean mAddVegBean);
}
