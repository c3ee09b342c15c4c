/*
 * Shows one order's details. initData asks DayOrderDetailPresenter for the order whose id comes in
 * the "orderId" intent extra, passing this activity as its view. dataDetail then fills the text
 * views and the category list, or shows the returned message as a toast. initView sets a
 * LinearLayoutManager on the recycler view so the adapter attached later in dataDetail can lay out
 * its rows.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.view.transaction.entity.OrderDetailEntity
import com.oblevik.app.merchant_manager.module.view.transaction.ivew.DayOrderDetailIview
import com.oblevik.app.merchant_manager.module.view.transaction.presenter.DayOrderDetailPresenter
import com.oblevik.app.merchant_manager.module.view.transaction.view.adapter.OrderCategoryListAdapter
import com.oblevik.app.merchant_manager.utils.ImmersionBarUtils
import com.oblevik.freshfood.common.base.BaseActivity

import kotlinx.android.synthetic.main.activity_order_detail.*

class OrderDetailActivity : BaseActivity(), DayOrderDetailIview {
    override fun getRootView(): Int {
        return R.layout.activity_order_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBarUtils.transBarDarkFontFullScreenDarkColor(this, headerView, R.color.green_4cc065)
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        recyclerView.setLayoutManager(LinearLayoutManager(this))
    }

    override fun initActionBar(): String {
        return ""
    }

    override fun dataDetail(entity: OrderDetailEntity?) {
        // Only a true isResult fills the screen; a false one goes to the else branch and shows the
        // entity's msg as a toast instead.
        if (entity?.isResult!!) {
            vegetableNameTv.setText(entity.data?.vegetableListStr)
            currentDayMoney.setText(entity.data?.allActualFee)
            payStatus.setText(entity.data?.status)
            payMethod.setText(entity.data?.payMethod)
            payTime.setText(entity.data?.payTime)
            orderNum.setText(entity.data?.orderNo)
            // A new adapter is built from infoVOList on each call, replacing any list shown
            // before.
            recyclerView.setAdapter(OrderCategoryListAdapter(entity.data?.infoVOList))

        } else {
            showToast(entity?.msg)
        }
    }

    override fun onSuccess(t: Any?) {
    }

    override fun onError(code: Int, error: String?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The id is null when the launching intent carried no "orderId" extra.
        DayOrderDetailPresenter(provider, this).getDayList(intent.getStringExtra("orderId"), this)
    }
}
