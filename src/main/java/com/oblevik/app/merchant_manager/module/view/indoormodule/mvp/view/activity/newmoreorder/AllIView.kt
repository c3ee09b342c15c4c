/*
 * Callback contract through which a list screen receives either an error message or a loaded order
 * page.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean

interface AllIView {
    fun onError(error:String)
    fun getResult(allListEntity: OrderListBean)
}
