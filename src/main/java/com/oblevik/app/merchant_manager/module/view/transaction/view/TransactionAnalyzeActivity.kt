/*
 * Shows a merchant's transaction figures: today's totals, a monthly total, a weekly bar chart and
 * a monthly line chart. initView sets the title and a shared font on the money labels. initData
 * wires the week/month toggle and back/navigation clicks, then asks the presenter for day, week
 * and month data. Results come back through dayReceive, weekData and monthData. Each callback
 * checks isResult and either fills the matching views or shows entity.msg as a toast.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.view.transaction.entity.DayReceiveEntity
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthEntity
import com.oblevik.app.merchant_manager.module.view.transaction.entity.WeekEntity
import com.oblevik.app.merchant_manager.module.view.transaction.ivew.DayReceiveIview
import com.oblevik.app.merchant_manager.module.view.transaction.presenter.DayReceivePresenter
import com.oblevik.app.merchant_manager.utils.ImmersionBarUtils
import com.oblevik.freshfood.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_transaction_analyze.*

class TransactionAnalyzeActivity : BaseActivity(), DayReceiveIview {

    // Created on first read, which happens in initData. It gets this.provider and this activity as
    // the view that receives the callbacks.
    val getPresenter by lazy { DayReceivePresenter(this.provider, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedIceState: Bundle?) {
        titleName.text = "交易管理"
        ImmersionBarUtils.transBarDarkFontFullScreenDarkColor(this, headerView, R.color.black)

        // Loaded once from assets and shared by all four money labels.
        val tffd = Typeface.createFromAsset(assets, "font/DIN-Medium.otf")
        currentDayMoney.typeface = tffd
        weChatMoney.typeface = tffd
        aliMoney.typeface = tffd
        monthMoney.typeface = tffd
    }

    override fun initData(savedIceState: Bundle?) {
        back.setOnClickListener { finish() }
        // week and month act as a two-way toggle. Each click gives itself the "select" background,
        // resets the other to its default, and leaves only its own chart visible.
        week.setOnClickListener {
            week.setBackgroundResource(R.drawable.left_select)
            month.setBackgroundResource(R.drawable.right_defualt)
            barCharView.visibility = View.VISIBLE
            polygonalViewLoayout.visibility = View.GONE

        }
        month.setOnClickListener {
            month.setBackgroundResource(R.drawable.right_select)
            week.setBackgroundResource(R.drawable.left_defualt)
            polygonalViewLoayout.visibility = View.VISIBLE
            barCharView.visibility = View.GONE

        }

        monetMonthAnalyze.setOnClickListener { this.goToActivity(MonthDetailTestActivity::class.java) }
        currentDayDetail.setOnClickListener { this.goToActivity(CurrentDayDetailActivity::class.java) }

        // Three separate requests. Their results arrive in dayReceive, weekData and monthData, in
        // whatever order the presenter delivers them.
        getPresenter.getDayData(this)
        getPresenter.getWeekChartData(this)
        getPresenter.getMonthChartData(this)


    }

    override fun initActionBar(): String {

        return ""
    }

    override fun getRootView(): Int {

        return R.layout.activity_transaction_analyze
    }

    override fun onSuccess(result: Any?) {

    }

    // Request failures only surface as a toast of msg. The views keep whatever they showed before.
    override fun onError(errorCode: Int, msg: String?) {
        showToast(msg)
    }

    override fun dayReceive(entity: DayReceiveEntity?) {
        if (entity?.isResult!!) {
            currentDayMoney.text = entity.data?.sumAll
            weChatMoney.text = entity.data?.sumWXPAY
            aliMoney.text = entity.data?.sumALIPAY
            // Only the monthly total gets the "¥" prefix. The other three sums are shown as the
            // raw strings received.
            monthMoney.text = "¥${entity.data?.sumMouth}"
        } else {
            this.showToast(entity.msg)
        }
    }

    override fun weekData(entity: WeekEntity?) {
        val array = ArrayList<String>()
        val valu = ArrayList<String>()
        // Builds two index-aligned lists: x labels from timeStr and y values from sumFee. For
        // example, entries (Mon, 120) and (Tue, 80) give valu [Mon, Tue] and array [120, 80]. A
        // null data list redraws nothing and shows no toast.
        if (entity?.isResult!!) {
            val data = entity.data
            if (data != null) {
                data.forEach {
                    valu.add(it.timeStr)
                    array.add(it.sumFee)
                }
                barCharView.setYAxisValus(array)
                barCharView.setXAxisValus(valu)
                // isFirst is set before fresh() so the chart redraws with the new lists.
                barCharView.isFirst = true
                barCharView.fresh()
            }
        } else {
            this.showToast(entity.msg)
        }

    }

    override fun monthData(entity: MonthEntity?) {
        val array = ArrayList<String>()
        val valu = ArrayList<String>()
        if (entity?.isResult!!) {
            entity.data.forEach {
                valu.add(it.timeStr)
                array.add(it.sumFee)
            }
            // One extra point is appended to both lists so they stay the same length. Thirty days
            // of data give 31 labels, the last being "drawChart" with value "0".
            valu.add("drawChart")
            array.add("0")
            polygonalView.setYAxisValus(array)
            polygonalView.setXAxisValus(valu)
            // polygonalView1 gets the same lists as polygonalView but with setCanMove(false). Both
            // views are then refreshed.
            polygonalView1.setYAxisValus(array)
            polygonalView1.setXAxisValus(valu)
            polygonalView1.setCanMove(false)
            polygonalView.fresh()
            polygonalView1.fresh()
        } else {
            this.showToast(entity.msg)
        }
    }


}
