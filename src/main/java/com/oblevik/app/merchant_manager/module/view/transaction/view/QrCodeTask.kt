/*
 * Renders qrCodeContent into a 500 × 500 PNG at filePath on whatever thread runs it. Only after a
 * successful write does it post to the UI thread and load that file into codeImage with Glide.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.utils.QRCodeUtils

internal class QrCodeTask(val activity: ReceivablesActivity, val qrCodeContent: String, val filePath: String) : Runnable {

    override fun run() {
        var result = QRCodeUtils.createQRImage(qrCodeContent, 500, 500, filePath)
        if (result) {
            activity.runOnUiThread {
                // A load started for a destroyed activity would fail in Glide, so a closing screen
                // skips it.
                if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
                Glide.with(activity).load(filePath)
                        .into(activity.findViewById<ImageView>(R.id.codeImage))
            }
        }
    }
}
