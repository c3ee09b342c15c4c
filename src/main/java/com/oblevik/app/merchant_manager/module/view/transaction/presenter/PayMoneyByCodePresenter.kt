/*
 * Presenter for paying by code. It forwards order and code requests to a single
 * PayMoneyByCodeModel built from the lifecycle provider and routes each reply to the
 * PayQrcodeIView. Every request's failure goes to the view's onError with the code and message,
 * while successes map to paySuccess, getUrl or payResult. getCode works apart from the model: it
 * parses the Intent a scanner returns and reports either the scanned text or an error, and leaves
 * any follow-up payMoneyByCode call to the view.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.presenter

import android.app.Activity
import android.content.Intent

import com.oblevik.app.merchant_manager.module.view.transaction.entity.CodePayResult
import com.oblevik.app.merchant_manager.module.view.transaction.entity.ScanPayResultEntity
import com.oblevik.app.merchant_manager.module.view.transaction.entity.UrlEntity
import com.oblevik.app.merchant_manager.module.view.transaction.ivew.PayQrcodeIView
import com.oblevik.app.merchant_manager.module.view.transaction.model.PayMoneyByCodeModel
import com.oblevik.app.merchant_manager.ritrofit.Response
import com.oblevik.freshfood.common.base.BasePresenter
import com.oblevik.freshfood.common.uitls.LogUtils
import com.trello.rxlifecycle2.LifecycleProvider

class PayMoneyByCodePresenter(lifecycleProvider: LifecycleProvider<Any>,payQrcodeIView: PayQrcodeIView): BasePresenter() {
    var payMoneyByCodeModel: PayMoneyByCodeModel? = PayMoneyByCodeModel(lifecycleProvider)
    var view: PayQrcodeIView? = payQrcodeIView

    fun payMoneyByCode(orderId:String,code: String,payMethod: String,activity: Activity){

        payMoneyByCodeModel?.payByCodeStr(orderId,code,payMethod,activity,object: Response<ScanPayResultEntity>(){
            override fun onSuccess(t: ScanPayResultEntity) {
                view?.paySuccess(t)
            }

            override fun onError(code: Int, msg: String?) {
                view?.onError(code,msg)
            }

        })

    }

    fun getCodeUrl(orderId:String,payMethod: String,activity: Activity){

        payMoneyByCodeModel?.getCodeStr(orderId,payMethod,activity,object: Response<UrlEntity>(){
            override fun onSuccess(t: UrlEntity) {
                view?.getUrl(t,payMethod)
            }

            override fun onError(code: Int, msg: String?) {
                view?.onError(code,msg)
            }

        })

    }

    /**
     * 激活处理扫二维码后返回的结果
     */
    fun getCode(requestCode: Int , resultCode: Int , data: Intent?){
        // Only results for request code 596 are handled; any other request code, or a null Intent,
        // is ignored with no callback.
        val SCANNIN_GREQUEST_CODE = 596

        if (SCANNIN_GREQUEST_CODE == requestCode) {
            if (requestCode == SCANNIN_GREQUEST_CODE && data != null) {
                val bundle = data.extras
                if (bundle == null) {
                    view?.onScanError("解析失败")
                    return
                }
                // result_type 1 carries the scanned text in result_string, and 2 reports a failed
                // scan. Any other value produces no callback, including a missing key, which
                // getInt reads as 0.
                if (bundle.getInt("result_type") == 1) {
                    val codeStr: String = bundle.getString("result_string")!!
                    LogUtils.getLogInstanse().showLogInFo("scanresult=" + codeStr!!)
                    view?.onScanSuccess(codeStr)
                } else if (bundle.getInt("result_type") == 2) {
                    view?.onScanError("解析失败")
                }
            }
        }
    }

    /**
     * Queries payment status for the given code; the reply reaches the view through payResult or
     * onError.
     */
    fun payResult(code: String,activity: Activity){
        payMoneyByCodeModel?.payResult(code,activity,object : Response<CodePayResult>(){
            override fun onSuccess(t: CodePayResult) {
                view?.payResult(t)
            }

            override fun onError(code: Int, msg: String?) {
                view?.onError(code,msg)
            }

        })
    }

}
