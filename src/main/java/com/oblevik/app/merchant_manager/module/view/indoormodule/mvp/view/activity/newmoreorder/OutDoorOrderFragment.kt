/*
 * Shows a paged list of outgoing orders with pull-to-refresh, load-more and a status filter chosen
 * from a bottom popup. OutDoorFgPresetner fetches each page and reports back through the AllIView
 * callbacks getResult and onError. Three shared fields drive every request: p is the page, status
 * is the filter code, and hasNextPage gates load-more. Refreshing or changing the filter resets p
 * to 1, while load-more raises it. setAdapter reads p to decide whether a response replaces the
 * list or is appended to it.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener
import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail.OutDoorOrderDetailActivity
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.presenter.OutDoorFgPresetner
import com.oblevik.app.merchant_manager.utils.SpineropWindow2
import com.oblevik.freshfood.common.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_outdoororder.*

class OutDoorOrderFragment: BaseFragment(), AllIView {
    // Stays null until the first successful response, and setAdapter uses that null to know it
    // must build the adapter.
    private var inDoorAdatper: InDoorAdatper? = null
    var indoorPresenter: OutDoorFgPresetner? = null
    // The adapter holds this exact list, so it is cleared and refilled in place, never reassigned.
    private var dataList = ArrayList<OrderListBean.DataBeanX.DataBean>()
    var mSpinerPopWindow: SpineropWindow2<String>? = null
    // 1-based page of the latest request; it must be updated before getList because setAdapter
    // reads it when the reply arrives.
    var p=1
    var hasNextPage=true
    // Filter code sent with every request: "0" all, "1" unpaid, "2" paid, "3" other, set from the
    // popup.
    var status="0"




    override fun init() {
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun initActionBar() :String{
        return ""
    }

    override fun setRootView(): Int {
        return R.layout.fragment_outdoororder
    }


    // Requests page 1 with status "0" as soon as the view exists, then wires the refresh and
    // filter handlers.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView?.layoutManager = LinearLayoutManager(context)
        indoorPresenter = OutDoorFgPresetner(this, provider)
        indoorPresenter?.getList(p,"0")
        fresh()
        initStatus()
    }

    private fun fresh() {
        smartRefresh?.setOnRefreshLoadmoreListener(object : OnRefreshLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout?) {
                // For example, after page 2 with hasNextPage true, load-more requests page 3 with
                // the current status; otherwise it only stops the footer animation.
                if(hasNextPage){
                    p++
                    indoorPresenter?.getList(p,status)
                }
                else{
                    showToastShort("暂无更多数据")
                    finsh()
                }
            }

            override fun onRefresh(refreshlayout: RefreshLayout?) {
                p=1
                indoorPresenter?.getList(p,status)

            }
        })
    }


    // The labels are listed in the same order as the codes 0 to 3 that initSpinner1 maps them to.
    private fun initStatus() {
        val list = ArrayList<String>()
        list.add("全部")
        list.add("未支付")
        list.add("已支付")
        list.add("其他")
        // Builds a new popup on every click, shows it full width at the bottom and dims the window
        // to half opacity.
        statusSelectTv?.setOnClickListener {
            initSpinner1(list)
            mSpinerPopWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
            mSpinerPopWindow?.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            backgroundAlpha(0.5f)
        }
    }

    override fun onError(error: String) {
        if(p>1){
            p--
        }
        finsh()
        showToastShort(error)
    }

    // finsh runs first so the refresh or load animation stops whether or not the result succeeded.
    override fun getResult(allListEntity: OrderListBean) {
        finsh()
        if(allListEntity.isResult){
            val dataBeanX = allListEntity.data
            hasNextPage=dataBeanX.isHasNextPage
            setAdapter(allListEntity.data)
        }
        else{
            showToastShort(allListEntity.msg)
        }

    }


    // The first result builds the adapter. After that, p==1 replaces the list and p>1 appends to
    // it. For example, p=2 with 10 items adds them after page 1's rows, and an empty later page
    // only shows a toast.
    fun setAdapter(data: OrderListBean.DataBeanX) {

        if(inDoorAdatper==null){
            dataList.addAll(data.data)
            inDoorAdatper= InDoorAdatper(dataList, "出门单")
            recyclerView.adapter=inDoorAdatper
            // position indexes dataList directly, which works because the adapter shares that
            // list.
            inDoorAdatper?.onItemClickListener=BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                linkDetail(dataList[position].deliveryOrderId.toString())
            }
            inDoorAdatper?.notifyDataSetChanged()
        }
        else{
            if(p==1){
                dataList.clear()
                dataList.addAll(data.data)
                inDoorAdatper?.notifyDataSetChanged()
            }
            if(p>1){
                if(data.data.size>0){
                    dataList.addAll(data.data)
                    inDoorAdatper?.notifyDataSetChanged()
                }
                else{
                    showToastShort("暂无更多数据！")
                }

            }

        }



    }



    private fun linkDetail(id:String) {

        // Passes the order id as a string under the "orderId" extra.
        val intent = Intent(context, OutDoorOrderDetailActivity::class.java)
        intent.putExtra("orderId",id)
        startActivity(intent)
    }

    private fun initSpinner1(list: List<String>) {

        mSpinerPopWindow = SpineropWindow2(
            context,
            list,
            AdapterView.OnItemClickListener { _, _, i, _ ->
                mSpinerPopWindow?.dismiss()
                backgroundAlpha(1.0f)
                val value = list[i]
                statusSelectTv.setText(value)
                // map the chosen label to the status code used for the list request
                when(value){
                    "全部" ->             status = "0"

                    "未支付" -> status = "1"

                    "已支付" -> status = "2"

                    "其他" -> status = "3"

                }

                // Resetting p makes the filtered response replace the current rows instead of
                // being appended.
                p=1
                indoorPresenter?.getList(p,status)
            })
        // Also restores full opacity when the popup closes without a choice, such as a tap outside
        // it.
        mSpinerPopWindow?.setOnDismissListener { backgroundAlpha(1.0f) }
    }



    // Changes the opacity of the whole host window; the null-safe calls make this do nothing once
    // the fragment is detached.
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = activity?.getWindow()?.getAttributes()
        lp?.alpha = bgAlpha
        activity?.getWindow()?.setAttributes(lp)
    }


    // Finishes only the animation that is actually running, whether the header refresh or the
    // footer load-more.
    private fun finsh() {
        if (smartRefresh.isRefreshing) {
            smartRefresh.finishRefresh()
        }
        if (smartRefresh.isLoading) {
            smartRefresh.finishLoadmore()
        }
    }
}
