/*
 * On click, submits the amount field's text if it parses to a nonzero number; otherwise it shows
 * an EditMoneyDialog and acts on the text it returns.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view

import android.text.TextUtils
import android.view.View
import android.widget.EditText

import com.oblevik.app.merchant_manager.R

internal class CommitClickListener(val activity: QrCodeReceiveMoneyActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val totalFeeNum = activity.findViewById<EditText>(R.id.totalFeeNum)
        // an empty amount parses to null and counts as 0, as a typed 0 does: both ask for the amount
        if ((totalFeeNum.text.toString().toDoubleOrNull() ?: 0.00) == 0.00) {
            EditMoneyDialog(activity)
                    .setCommitClick(EditMoneyDialog.CommitClick { totalFee ->
                        if (!TextUtils.isEmpty(totalFee)) {
                            if ((totalFee.toDoubleOrNull() ?: 0.00) == 0.00) {
                                activity.showToast("请输入正确的金额！")
                            } else {
                                // The field is filled first, so a later click finds a nonzero
                                // amount and skips the dialog.
                                totalFeeNum.setText(totalFee)
                                activity.commitOrderJson(totalFee)
                            }
                        }
                    })
                    .show()
        } else {
            // Passes the raw text, so "12.50" goes on as typed rather than as the parsed 12.5.
            activity.commitOrderJson(totalFeeNum.text.toString())
        }
    }
}
