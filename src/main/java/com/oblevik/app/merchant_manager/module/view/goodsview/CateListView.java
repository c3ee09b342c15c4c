/*
 * Callback contract through which a view receives a CateListPojo result, alongside the shared
 * BaseView methods.
 */
package com.oblevik.app.merchant_manager.module.view.goodsview;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.goods.CateListPojo;

public interface CateListView extends BaseView{
    public void getCateList(CateListPojo mCateListPojo);
}
