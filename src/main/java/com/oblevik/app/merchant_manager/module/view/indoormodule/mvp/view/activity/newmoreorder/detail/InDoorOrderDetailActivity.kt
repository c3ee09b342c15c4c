/*
 * Holds a layout-only screen: it implements DetailIView with empty callbacks and only inflates its
 * layout in onCreate. It creates no presenter, so nothing here triggers those callbacks.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.oblevik.app.merchant_manager.R

class InDoorOrderDetailActivity : AppCompatActivity(), DetailIView {
    override fun onError(code: Int, error: String?) {
    }

    override fun onSuccess(t: Any?) {
    }

    override fun detailInfo(detailEntity: DetailEntity?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_door_order_detail)
    }
}
