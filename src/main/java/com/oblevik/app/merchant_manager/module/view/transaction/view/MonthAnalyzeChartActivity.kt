/*
 * Shows a month's income analysis as a horizontal category list above two line charts, plus a
 * count and fee total. The month label drives it: getDataList sends the label to
 * MonthAnalyzePresenter, monthData fills the list, selects the first category and plots it, and
 * getTime rewrites the label and reloads. Both charts share xMonth and yMonth, which every plot
 * method clears and rebuilds.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthAnalyzeEntity
import com.oblevik.app.merchant_manager.module.view.transaction.entity.UserCategoryBean
import com.oblevik.app.merchant_manager.module.view.transaction.ivew.MonthAnalyzeIview
import com.oblevik.app.merchant_manager.module.view.transaction.presenter.MonthAnalyzePresenter
import com.oblevik.app.merchant_manager.module.view.transaction.view.adapter.CategoryAdapter
import com.oblevik.app.merchant_manager.utils.ImmersionBarUtils
import com.oblevik.freshfood.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_month_analyze_chart.*

import java.util.Calendar

class MonthAnalyzeChartActivity : BaseActivity(), MonthAnalyzeIview {
    var testCategoryBean = ArrayList<UserCategoryBean>()

    var mapX: HashMap<String, ArrayList<String>> = HashMap()

    var mapY: HashMap<String, ArrayList<String>> = HashMap()

    val yMonth = ArrayList<String>()
    val xMonth = ArrayList<String>()
    override fun getRootView(): Int {
        return R.layout.activity_month_analyze_chart
    }

    override fun initActionBar(): String {
        return ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBarUtils.transBarDarkFontFullScreenDarkColor(this@MonthAnalyzeChartActivity,headerView, R.color.white_f8)
        val mTypeface = Typeface.createFromAsset(getAssets(), "font/DIN-Medium.otf")
        time.typeface = mTypeface
        // The local time shadows the synthetic time view, so the view is reached through
        // this@MonthAnalyzeChartActivity; dashes in the extra become dots in the label.
        var time = intent.getStringExtra("time")
        this@MonthAnalyzeChartActivity.time.text = time.replace("-", ".")
        var manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = manager
    }

    override fun initData(savedInstanceState: Bundle?) {
        getDataList()
        back.setOnClickListener {
            finish()
        }
        time.setOnClickListener {
            var calendar = Calendar.getInstance()
            // Reads the label as year then month: characters 0–3 are the year and 5–6 the month,
            // minus one because Calendar months count from zero, so the label must keep that fixed
            // layout, including text set by getTime.
            calendar.set(this@MonthAnalyzeChartActivity.time.text.toString().substring(0, 4).toInt(), this@MonthAnalyzeChartActivity.time.text.toString().substring(5, 7).toInt() - 1, 1, 0, 0, 0)
            MonthAnalyzePresenter(provider, this).initTimePicker(
                this@MonthAnalyzeChartActivity, 1,
                calendar
            )
        }
    }


    private fun getDataList() {
        // Queries with whatever the label shows now, so the label must be filled in initView
        // before initData runs this.
        MonthAnalyzePresenter(provider, this).getAnalyze(this@MonthAnalyzeChartActivity, time.text.toString())
    }

    var statisticsVOList = ArrayList<MonthAnalyzeEntity.DataBean.VegetableStatisticsVOSBean>()
    /**
     * Clears the chart lists and every category's selection flag; the click handler calls this
     * before marking the new item, so only one category stays selected.
     */
    private fun setDefaultStatus() {
        yMonth.clear()
        xMonth.clear()
        for (data in statisticsVOList) {
            data.isSelect = false
        }
    }

    override fun onError(code: Int, error: String?) {
        showToast(error)
    }

    @SuppressLint("SetTextI18n")
    override fun monthData(monthAnalyzeEntity: MonthAnalyzeEntity?) {
        if (monthAnalyzeEntity!!.isResult) {
            var vegetableStatisticsVOS = monthAnalyzeEntity!!.data?.vegetableStatisticsVOS
            statisticsVOList.clear()
            if (vegetableStatisticsVOS != null && vegetableStatisticsVOS.size > 0) {
                // These entries are the same objects handed to the adapter, so clearing isSelect
                // in setDefaultStatus also clears what the adapter shows.
                statisticsVOList.addAll(vegetableStatisticsVOS)
                statisticsVOList[0].isSelect = true
            }
            var adapter = CategoryAdapter(this, vegetableStatisticsVOS)
            recyclerView.adapter = adapter
            adapter!!.setItemClick(object : CategoryAdapter.ItemClick {
                override fun selectItem(data: MonthAnalyzeEntity.DataBean.VegetableStatisticsVOSBean?) {
                    // Tapping the already selected category does nothing; otherwise the selection
                    // moves and both charts are redrawn for it.
                    if (!data!!.isSelect) {
                        setDefaultStatus()
                        data!!.isSelect = true
                        adapter?.notifyDataSetChanged()
                        monthDataChart(data)
                    }
                }
            })
            if (vegetableStatisticsVOS != null && vegetableStatisticsVOS.size > 0) {
                monthDataChart(monthAnalyzeEntity?.data?.vegetableStatisticsVOS!!.get(0))
            } else {
                monthDataChartDefault()
            }
        }
        // Written even when isResult is false.
        sum.text = "共计收入" + monthAnalyzeEntity?.data?.sum.toString() + "笔，合计"
        currentDayMoney.text = monthAnalyzeEntity?.data?.sumFee
    }


    /**
     * Rebuilds xMonth and yMonth from the category's points, time labels against fees, and gives
     * the same lists to both charts; polygonalView1 is set not to move.
     */
    fun monthDataChart(entity: MonthAnalyzeEntity.DataBean.VegetableStatisticsVOSBean?) {
        polygonalView.clearStartX()
        polygonalView1.clearStartX()
        xMonth.clear()
        yMonth.clear()
        for (time in entity!!.statisticsVOList) {
            xMonth.add(time.timeStr)
            yMonth.add(time.sumFee)
        }
        // A trailing "drawChart" label with value "0" follows the real points, so each list is one
        // entry longer than the data.
        xMonth.add("drawChart")
        yMonth.add("0")
        polygonalView.setYAxisValus(yMonth)
        polygonalView.setXAxisValus(xMonth)
        polygonalView1.setYAxisValus(yMonth)
        polygonalView1.setXAxisValus(xMonth)
        polygonalView1.setCanMove(false)
        polygonalView.fresh()
        // The size includes that trailing entry: seven real points give 8 and take the first
        // branch. Otherwise selectedIndex is size minus two, the last real point; five points give
        // size 6 and index 4.
        if (xMonth.size> 7) {
            polygonalView.isFirst=true
            polygonalView1.fresh()
        } else {
            polygonalView.isFirst = false
            polygonalView.selectedIndex=yMonth.size-2
            polygonalView1.fresh()
        }
    }

    fun monthDataChartDefault() {
        polygonalView.clearStartX()
        polygonalView1.clearStartX()
        xMonth.clear()
        yMonth.clear()
        // Thirty-one labels each with fee "0", plus the trailing entry, give 32 entries, so
        // isFirst is set true.
        for (i in 1..31) {
            xMonth.add(i.toString())
            yMonth.add("0")
        }
        xMonth.add("drawChart")
        yMonth.add("0")
        polygonalView.setYAxisValus(yMonth)
        polygonalView.setXAxisValus(xMonth)
        polygonalView1.setYAxisValus(yMonth)
        polygonalView1.setXAxisValus(xMonth)
        polygonalView1.setCanMove(false)
        polygonalView.fresh()
        if (xMonth.size> 7) {
            polygonalView.isFirst=true
            polygonalView1.fresh()
        } else {
            polygonalView.isFirst = false
            polygonalView1.fresh()
        }
    }

    /**
     * timeStr becomes both the next query and the text the time click handler parses.
     */
    override fun getTime(i: Int, longtime: Long, timeStr: String?) {
        this@MonthAnalyzeChartActivity.time.text = timeStr
        getDataList()
    }

    override fun getTimeError(error: String?) {
        showToast(error)
    }

    fun test2() {

    }


    override fun onSuccess(t: Any?) {
    }

}
