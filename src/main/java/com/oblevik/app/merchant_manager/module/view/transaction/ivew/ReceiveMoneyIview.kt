/*
 * Callbacks QrCodeReceiveMoneyPresenter uses to hand the view category data and a saved order;
 * failures go through the inherited onError.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.ivew

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView
import com.oblevik.app.merchant_manager.module.view.transaction.entity.CategoryEntity
import com.oblevik.app.merchant_manager.module.view.transaction.entity.SaveOrderEntity

interface ReceiveMoneyIview: BaseIView<Any> {
    fun userCatagoryData(result: CategoryEntity)
    /**
     * money is echoed from the presenter call, not taken from the reply.
     */
    fun saveOrder(result: SaveOrderEntity,money: String)
}
