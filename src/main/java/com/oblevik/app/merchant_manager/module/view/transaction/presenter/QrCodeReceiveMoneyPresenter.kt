/*
 * Presenter for the receive-money screen: it loads the user's categories and saves an order,
 * passing each reply on to ReceiveMoneyIview. Each call builds a fresh QrCodeReceiveMoneyModel
 * from the provider passed to that call, so the presenter keeps no model between calls, only the
 * view.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.presenter

import android.app.Activity

import com.oblevik.app.merchant_manager.module.view.transaction.entity.CategoryEntity
import com.oblevik.app.merchant_manager.module.view.transaction.entity.SaveOrderEntity
import com.oblevik.app.merchant_manager.module.view.transaction.ivew.ReceiveMoneyIview
import com.oblevik.app.merchant_manager.module.view.transaction.model.QrCodeReceiveMoneyModel
import com.oblevik.app.merchant_manager.ritrofit.Response
import com.oblevik.freshfood.common.base.BasePresenter
import com.trello.rxlifecycle2.LifecycleProvider

class QrCodeReceiveMoneyPresenter(view: ReceiveMoneyIview?): BasePresenter() {

    /**
     * Nullable, so a presenter built without a view quietly drops replies through the safe calls.
     */
    var view: ReceiveMoneyIview? = null

    init {
        this.view = view
    }

    fun getUserCategory(activity: Activity,provider: LifecycleProvider<Any>){
        val qrCodeReceiveMoneyModel = QrCodeReceiveMoneyModel(provider)
        qrCodeReceiveMoneyModel.getUserCategory(activity,object : Response<CategoryEntity>(){

            override fun onSuccess(t: CategoryEntity) {
                view?.userCatagoryData(t)
            }

            override fun onError(code: Int, msg: String?) {
                view?.onError(code,msg)
            }
        })
    }

    /**
     * json goes to the model unchanged; money is not sent and is only handed back to the view
     * together with the saved order.
     */
    fun saveOrder(activity: Activity,provider: LifecycleProvider<Any>,json: String,money: String){
        val qrCodeReceiveMoneyModel = QrCodeReceiveMoneyModel(provider)
        qrCodeReceiveMoneyModel.saveOrder(activity,json,object : Response<SaveOrderEntity>(){

            override fun onSuccess(t: SaveOrderEntity) {
                view?.saveOrder(t,money)
            }

            override fun onError(code: Int, msg: String?) {
                view?.onError(code,msg)
            }
        })
    }

}
