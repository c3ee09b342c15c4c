/*
 * A click shows a new SaveDialog over UpDataDetailSafeActivity; delete finishes the activity as it
 * is, and save calls its commit(). The nullable v is never read.
 */
package com.oblevik.app.merchant_manager.module.view.safe.view

import android.view.View

import com.oblevik.app.merchant_manager.widget.SaveDialog

//保存日志
internal class UpDataDetailSafeBackClickListener(private val activity: UpDataDetailSafeActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        SaveDialog(activity, object : SaveDialog.ItemClick {
            override fun onDelelteClick() {
                activity.finish()
            }

            override fun onSaveClick() {
                activity.commit()
            }
        }).showDialog()
    }
}
