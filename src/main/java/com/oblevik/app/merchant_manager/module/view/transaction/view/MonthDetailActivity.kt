/*
 * Shows a month's detail list under a header that sticks at the top. initView sets a vertical
 * layout and the back button; test attaches a StickyExampleAdapter over beanList and a scroll
 * listener that moves headerStickView as the next section row comes up beneath it.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log

import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthBean
import com.oblevik.app.merchant_manager.module.view.transaction.view.adapter.StickyExampleAdapter
import com.oblevik.app.merchant_manager.utils.ImmersionBarUtils
import com.oblevik.freshfood.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_month_detail.*

class MonthDetailActivity : BaseActivity() {
    override fun getRootView(): Int {
        return R.layout.activity_month_detail
    }

    override fun initActionBar(): String {
        return ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBarUtils.transBarDarkFontFullScreenDarkColor(this@MonthDetailActivity, headerView, R.color.white_f8)
        recyclerView.layoutManager = LinearLayoutManager(this)
        back.setOnClickListener {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    var beanList = ArrayList<MonthBean>()
    var adapter: StickyExampleAdapter? = null
    private fun test() {
        adapter = StickyExampleAdapter(this, beanList)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var top = recyclerView.findChildViewUnder((headerStickView.measuredWidth / 2).toFloat(), 5F)
                // Samples at the header's horizontal centre, one pixel below its bottom edge, to
                // find the row just under the header.
                var view = recyclerView.findChildViewUnder((headerStickView.measuredWidth / 2).toFloat(), (headerStickView.measuredHeight + 1).toFloat())
                // Rows are told apart by an Int tag; rows without one leave the header where it
                // is.
                if (view != null && view!!.tag != null) {
                    var tag = view!!.tag as Int
                    // With a header 40 px tall and the row's top at 30, dealtY is -10, so the
                    // header is pushed up 10 px.
                    var dealtY = view.top - headerStickView.measuredHeight
                    if (tag == StickyExampleAdapter.HAS_STICKY_VIEW) { //说明是HeaderView
                        // Once the row's top reaches 0 or less the offset goes back to 0, and rows
                        // tagged 3 reset it too.
                        if (view!!.top > 0) {
                            Log.d("000", "top==" + view.top + "dealtY.toFloat()=" + dealtY.toFloat() + "headerStickView=" + headerStickView)
                            headerStickView?.translationY = dealtY.toFloat()
                        } else {
                            headerStickView?.translationY = 0F
                        }
                    } else if (tag == 3) {
                        headerStickView?.translationY = 0F
                    }
                }
            }
        })
    }
}
