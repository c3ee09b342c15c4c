/*
 * Callback contract for a goods screen: each method receives the response object for one request,
 * covering listing categories, listing and searching goods, adding, deleting or updating goods,
 * and adding or deleting groups. Implementers check the response themselves, as
 * ManagerGroupActivity does with isResult.
 */
package com.oblevik.app.merchant_manager.module.view.goods.fragment;

import com.oblevik.app.merchant_manager.base.BaseView;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessCategoryList;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessTwoList;
import com.oblevik.app.merchant_manager.module.bean.goods.RespGoodsSuccess;
import com.oblevik.app.merchant_manager.module.bean.goods.RespSearchGoodsList;

public interface GoodView extends BaseView {
    void getVegetableListSuccess(RespBusinessTwoList list);

    void getCategoryListSuccess(RespBusinessCategoryList list);

    void addGoodSuccess(RespGoodsSuccess success);

    void deleteGoodSuccess(RespGoodsSuccess success);

    void updateGoodSuccess(RespGoodsSuccess success);

    void addGroupSuccess(RespGoodsSuccess success);

    void deleteGroupSuccess(RespGoodsSuccess success);

    void getSearchVegetableListSuccess(RespSearchGoodsList list);
}
