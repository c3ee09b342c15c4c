/*
 * Callbacks a pay-by-code screen implements so that PayMoneyByCodePresenter can deliver payment,
 * payment-link, scan and payment-status results.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.ivew

import com.oblevik.app.merchant_manager.module.view.indoormodule.base.BaseIView
import com.oblevik.app.merchant_manager.module.view.transaction.entity.CodePayResult
import com.oblevik.app.merchant_manager.module.view.transaction.entity.ScanPayResultEntity
import com.oblevik.app.merchant_manager.module.view.transaction.entity.UrlEntity

interface PayQrcodeIView: BaseIView<Any> {
    fun paySuccess(result: ScanPayResultEntity)
    /**
     * payMethod is the value the presenter was called with, handed back so the view knows which
     * method the link belongs to.
     */
    fun getUrl(urlEntity: UrlEntity,payMethod: String )
    fun onScanError(e: String)
    fun onScanSuccess(result: String)
    fun payResult(result: CodePayResult)
}
