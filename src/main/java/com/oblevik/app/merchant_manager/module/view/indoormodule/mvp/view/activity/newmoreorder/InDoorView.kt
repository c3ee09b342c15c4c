/*
 * Callback contract for a screen that receives an error text or an AllListEntity result.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder

interface InDoorView {

    fun onError(error:String)
    fun getReuslt(allListEntity: AllListEntity)
}
