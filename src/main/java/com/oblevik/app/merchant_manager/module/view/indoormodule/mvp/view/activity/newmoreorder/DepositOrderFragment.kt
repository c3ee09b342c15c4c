/*
 * Shows a paged list of deposit orders that can be filtered by status and by deposit type, and
 * opens the matching detail screen when a row is tapped. On view creation it builds a
 * DepositFgPresetner and asks for page 1 with both filter codes at "0". Pull-to-refresh resets the
 * page, and load-more moves it forward only while the last response reported a next page. The
 * presenter answers through AllIView, and getResult merges items into the shared dataList behind
 * the adapter. Two bottom popups turn the chosen label into a code and reload from page 1, dimming
 * the window while open.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.PopupWindow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener
import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail.CheckOrderDetailActivity
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail.GoodsDepositOrderDetailActivity
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail.OutDepositOrderDetailActivity
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.presenter.DepositFgPresetner
import com.oblevik.app.merchant_manager.utils.SpineropWindow2
import com.oblevik.freshfood.common.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_depositdoororder.*

class DepositOrderFragment : BaseFragment(), AllIView {
    // Created on the first successful result; whether it is null decides if setAdapter builds the
    // adapter or updates the list.
    private var inDoorAdatper: InDoorAdatper? = null
    private var indoorPresenter: DepositFgPresetner? = null
    private var mSpinerPopWindow: SpineropWindow2<String>? = null
    private var mSpinerPopWindow2: SpineropWindow2<String>? = null
    // The adapter holds this same list, so it is changed in place and followed by
    // notifyDataSetChanged; the row click handler also indexes into it.
    private var dataList: ArrayList<OrderListBean.DataBeanX.DataBean> = ArrayList()
    override fun setRootView(): Int {
        return R.layout.fragment_depositdoororder
    }

    override fun init() {
    }

    override fun initActionBar(): String {
        return ""
    }

    override fun initData() {
    }

    override fun initViews() {
    }

    // Current page, starting at 1; onLoadmore raises it before the request and onError lowers it
    // again, so a failed page is asked for again next time.
    private var p = 1
    // Copied from the last successful response; while false, load-more sends no request.
    private var hasNextPage = true
    // status and depositStatus are sent with every request; "0" is the code chosen for the "全部"
    // label.
    private var status = "0"
    private var depositStatus = "0"
    // The presenter must exist before fresh and initStatus attach listeners, because those
    // listeners call it.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView?.layoutManager = LinearLayoutManager(context)
        indoorPresenter = DepositFgPresetner(this@DepositOrderFragment, provider)
        indoorPresenter?.getList(p, depositStatus, status)
        fresh()
        initStatus()
    }

    private fun fresh() {
        smartRefresh?.setOnRefreshLoadmoreListener(object : OnRefreshLoadmoreListener {
            // Example: with p at 2 and a next page, p becomes 3 and page 3 is requested. With no
            // next page, no response will arrive to call finsh, so the spinner is stopped here.
            override fun onLoadmore(refreshlayout: RefreshLayout?) {
                if (hasNextPage) {
                    p++
                    indoorPresenter?.getList(p, depositStatus, status)
                } else {
                    showToastShort("暂无更多数据！")
                    finsh()
                }
            }

            // Resetting to 1 makes setAdapter clear and replace the list instead of appending.
            override fun onRefresh(refreshlayout: RefreshLayout?) {
                p = 1
                indoorPresenter?.getList(p, depositStatus, status)
            }

        })
    }

    // The label lists are built once, but each click creates a new popup. The label text must
    // match the when branches in initSpinner1 and initSpinnerType.
    private fun initStatus() {
        val statusType = ArrayList<String>()
        statusType.add("全部")
        statusType.add("未支付")
        statusType.add("已付未退")
        statusType.add("已退费")
        statusType.add("已作废")
        statusSelectTv?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    initSpinner1(statusType)
                    mSpinerPopWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Anchored to the fragment's root view at the bottom, full width.
                    mSpinerPopWindow?.showAtLocation(view, Gravity.BOTTOM, 0, 0)
                    backgroundAlpha(0.5f)

                }
            })

        val typeList = ArrayList<String>()
        typeList.add("全部")
        typeList.add("检测押金")
        typeList.add("上货押金")
        typeList.add("出门押金")
        typeSelectTv?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    initSpinnerType(typeList)
                    mSpinerPopWindow2?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    mSpinerPopWindow2?.showAtLocation(view, Gravity.BOTTOM, 0, 0)
                    backgroundAlpha(0.5f)

                }
            })
    }

    // Page 1 is never lowered below 1; the refresh indicators stop before the message is shown.
    override fun onError(error: String) {
        if (p > 1) {
            p--
        }
        finsh()
        showToastShort(error)
    }

    // The indicators stop on every response. When isResult is false, only msg is shown, and both
    // the list and hasNextPage stay as they were.
    override fun getResult(allListEntity: OrderListBean) {
        finsh()
        if (allListEntity.isResult) {
            hasNextPage = allListEntity.data.isHasNextPage
            setAdapter(allListEntity.data)
        } else {
            showToastShort(allListEntity.msg)
        }
    }

    // The first call fills and attaches the adapter. Later calls replace the list when p is 1, or
    // append when p is above 1. An empty appended page shows a toast and leaves the list
    // unchanged.
    fun setAdapter(data: OrderListBean.DataBeanX) {
        if (inDoorAdatper == null) {
            dataList.addAll(data.data)
            inDoorAdatper = InDoorAdatper(dataList, "押金")
            recyclerView.adapter = inDoorAdatper
            inDoorAdatper?.notifyDataSetChanged()
            inDoorAdatper?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                    // position indexes dataList directly. orderType chooses the detail screen, and
                    // an orderType matching no branch does nothing.
                    val orderType = dataList[position].orderType
                    val orderId = dataList[position].deliveryOrderId.toString()

                    when (orderType) {
                        "检测押金" -> {
                            linkCheckDetail(orderId)
                        }

                        "出门押金" -> {
                            linkOutDoorDepositDetail(orderId)
                        }
                        "上货押金" -> {
                            linkGoodDepositDetail(orderId)
                        }
                    }
                }
            })
        } else {
            if (p == 1) {
                dataList.clear()
                dataList.addAll(data.data)
                inDoorAdatper?.notifyDataSetChanged()
            }

            if (p > 1) {
                if (data.data.size > 0) {
                    dataList.addAll(data.data)
                    inDoorAdatper?.notifyDataSetChanged()
                } else {
                    showToastShort("暂无更多数据！")
                }
            }
        }
    }

    // Each link method passes deliveryOrderId as a string under the "orderId" extra.
    private fun linkCheckDetail(orderId: String) {
        val intent = Intent(context, CheckOrderDetailActivity::class.java)
        intent.putExtra("orderId", orderId)
        startActivity(intent)
    }

    private fun linkGoodDepositDetail(orderId: String) {
        val intent = Intent(
            context,
            GoodsDepositOrderDetailActivity::class.java
        )
        intent.putExtra("orderId", orderId)
        startActivity(intent)
    }

    private fun linkOutDoorDepositDetail(orderId: String) {
        val intent = Intent(context, OutDepositOrderDetailActivity::class.java)
        intent.putExtra("orderId", orderId)
        startActivity(intent)
    }

    // Picking an item dismisses the popup, restores full alpha, shows the label, maps it to codes
    // "0" to "4" and reloads. A label with no branch keeps the previous status.
    private fun initSpinner1(list: List<String>) {
        mSpinerPopWindow = SpineropWindow2<String>(
            context,
            list,
            AdapterView.OnItemClickListener { _, _, position, _ ->
                mSpinerPopWindow?.dismiss()
                backgroundAlpha(1f)
                val status1 = list[position]
                statusSelectTv.text = status1
                when (status1) {
                    "全部" -> {
                        status = "0"
                    }
                    "未支付" -> {
                        status = "1"
                    }
                    "已付未退" -> {
                        status = "2"
                    }
                    "已退费" -> {
                        status = "3"
                    }
                    "已作废" -> {
                        status = "4"
                    }
                }
                // Back to page 1 so the filtered result replaces the list instead of being
                // appended.
                p = 1
                indoorPresenter?.getList(p, depositStatus, status)
            })

        // Also restores the alpha when the popup closes without a choice.
        mSpinerPopWindow?.setOnDismissListener(
            PopupWindow.OnDismissListener { backgroundAlpha(1f) })
    }

    // Same flow for deposit type. For example, "上货押金" sets depositStatus to "2", while the status
    // filter is kept.
    private fun initSpinnerType(list: List<String>) {
        mSpinerPopWindow2 = SpineropWindow2<String>(
            context,
            list,
            AdapterView.OnItemClickListener { _, _, position, _ ->
                mSpinerPopWindow2?.dismiss()
                backgroundAlpha(1f)
                val status2 = list[position]
                typeSelectTv.text = status2
                when (status2) {
                    "全部" -> {
                        depositStatus = "0"
                    }
                    "检测押金" -> {
                        depositStatus = "1"
                    }
                    "上货押金" -> {
                        depositStatus = "2"
                    }
                    "出门押金" -> {
                        depositStatus = "3"
                    }
                }

                p = 1
                indoorPresenter?.getList(p, depositStatus, status)
            })

        mSpinerPopWindow2?.setOnDismissListener(
            PopupWindow.OnDismissListener { backgroundAlpha(1f) })
    }

    // Sets the host window's alpha: 0.5 dims it behind an open popup and 1 restores it. Nothing
    // happens if the fragment has no activity.
    private fun backgroundAlpha(value: Float) {
        val lp = activity?.window?.attributes
        lp?.alpha = value
        activity?.window?.attributes = lp
    }

    // Stops whichever indicator is running, refresh or load-more; it is called on every response
    // path.
    private fun finsh() {
        if (smartRefresh.isRefreshing) {
            smartRefresh.finishRefresh()
        }

        if (smartRefresh.isLoading) {
            smartRefresh.finishLoadmore()
        }
    }
}
