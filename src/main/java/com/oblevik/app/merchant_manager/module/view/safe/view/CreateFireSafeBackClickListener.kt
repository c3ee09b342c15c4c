/*
 * A click shows a new SaveDialog over CreateFireSafeActivity. Its delete choice just finishes the
 * activity, and its save choice calls the activity's commit().
 */
package com.oblevik.app.merchant_manager.module.view.safe.view

import android.view.View
import com.oblevik.app.merchant_manager.widget.SaveDialog

internal class CreateFireSafeBackClickListener(private val activity: CreateFireSafeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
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
