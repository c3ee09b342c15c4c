/*
 * Shows one day's orders as a paged list grouped under sticky day headers, with a summary bar of
 * totals that can be filtered by pay method. initData wires the listeners and calls getListData,
 * which reads the date from the timeSelect text and asks a new DayDetailPresenter for one page;
 * the answer comes back through dayDetail on success or onError on failure. pageNum, payMethod,
 * day and beanList are shared by all these paths, and beanList is the adapter's backing list.
 * Filter changes and date picks reset pageNum to 1 before fetching, load-more increments it first,
 * and failures step it back.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.view.transaction.entity.Bean
import com.oblevik.app.merchant_manager.module.view.transaction.entity.DayDetailDataEntity
import com.oblevik.app.merchant_manager.module.view.transaction.ivew.DayDetailIview
import com.oblevik.app.merchant_manager.module.view.transaction.presenter.DayDetailPresenter
import com.oblevik.app.merchant_manager.module.view.transaction.view.adapter.RecyclerViewAdapter
import com.oblevik.app.merchant_manager.module.view.transaction.view.adapter.StickHeaderDecoration
import com.oblevik.freshfood.common.base.BaseActivity
import com.oblevik.freshfood.common.uitls.DateUtils

import java.util.Calendar

class CurrentDayDetailActivity : BaseActivity(), DayDetailIview {
    override fun getRootView(): Int {
        return R.layout.activity_current_day_detail
    }

    override fun initActionBar(): String {
        return ""
    }

    override fun onSuccess(t: Any?) {

    }

    /**
     * Stops the load-more spinner and rolls pageNum back so the next load-more asks for the same
     * page again. For example, if page 3 fails, pageNum drops to 2 and the next load-more raises
     * it to 3 again; page 1 never goes below 1.
     */
    override fun onError(code: Int, error: String?) {
        (findViewById<SmartRefreshLayout>(R.id.smartRefresh)).finishLoadmore();
        if (pageNum > 1) {
            pageNum--;
        }
    }

    companion object {
        /**
         * Writes a static field of ClassicsFooter, so the all-loaded label changes for every
         * footer of that class, not only this screen's.
         */
        fun init() {
            ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "没有更多数据了";
        }
    }

    //适配器
    var mAdapter: RecyclerViewAdapter? = null;


    /**
     * Pull-to-refresh is turned off, so the list grows only through load-more. The date shown here
     * is later parsed by fixed character positions in the timeSelect click handler, so it must
     * keep that layout.
     */
    override fun initView(savedInstanceState: Bundle?) {
//        初始化头部
        var title: TextView = findViewById(R.id.titleName);
        title.text = "日明细";
        var smartRefresh: SmartRefreshLayout = findViewById(R.id.smartRefresh);
        smartRefresh.setEnableRefresh(false);
        // A missing or empty "time" extra falls back to today's date from DateUtils. Otherwise
        // dashes become dots, so the text matches the dotted form used elsewhere on the screen.
        val cale = intent.getStringExtra("time");
        if (TextUtils.isEmpty(cale)) {
            var timeSelect: TextView? = findViewById(R.id.timeSelect);
            var date: DateUtils = DateUtils.getInstance();
            timeSelect?.text = date.currentDateDianString;
        } else {
            var cale1: String = cale.replace("-", ".");
            var timeSelect: TextView? = findViewById(R.id.timeSelect);
            if (timeSelect != null) {
                timeSelect.text = cale1;
            }

        }
    }

    /**
     * The adapter is built on this same list instance, so it is only cleared and appended in
     * place, never reassigned.
     */
    val beanList = ArrayList<Bean>();

    var payMethod: String? = null;//1 微信    2 支付宝   null 全部
    /**
     * Holds the date text sent with the last request; getListData sets it from timeSelect.
     */
    var day: String = "";
    /**
     * One-based page of the current request; 1 makes dayDetail rebuild the list and the summary
     * bar, and higher values append rows.
     */
    var pageNum: Int = 1;
    override fun initData(savedInstanceState: Bundle?) {
        var recyclerView: RecyclerView = findViewById(R.id.recyclerView);
        recyclerView.layoutManager = LinearLayoutManager(this);

        var smartRefresh: SmartRefreshLayout = findViewById(R.id.smartRefresh);
        smartRefresh.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout?) {
                // pageNum is raised before the call so the request asks for the next page;
                // dayDetail or onError lower it again on failure. The notifyDataSetChanged here
                // runs before the response arrives, so it only redraws the current rows.
                DayDetailPresenter(provider, this@CurrentDayDetailActivity).getDayList(day, payMethod, ++pageNum, this@CurrentDayDetailActivity);
                mAdapter?.notifyDataSetChanged();
            }
        });
        //选择框收起展开
        var payMethodLl: LinearLayout = findViewById(R.id.payMethodLl);
        // Toggles the pay-method dropdown between shown and gone.
        payMethodLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var selectItem: LinearLayout = findViewById(R.id.selectItem);
                if (selectItem.visibility == View.VISIBLE) {
                    var selectItem: LinearLayout = findViewById(R.id.selectItem);
                    selectItem.visibility = View.GONE;
                } else {
                    var selectItem: LinearLayout = findViewById(R.id.selectItem);
                    selectItem.visibility = View.VISIBLE;
                }
            }
        });
        //选择框的点击事件
        var selectItem: LinearLayout = findViewById(R.id.selectItem);
        // Tapping the dropdown's own container closes it; the three choices inside have their own
        // listeners.
        selectItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var selectItem: LinearLayout = findViewById(R.id.selectItem);
                selectItem.visibility = View.GONE;
            }
        });
        var allPay: TextView = findViewById(R.id.allPay);
        // Hides the dropdown, clears the filter, resets to page 1, then empties and redraws the
        // list so old rows vanish before new data arrives. pageNum must be 1 before getListData so
        // dayDetail takes the first-page branch that rebuilds totals. The adapter's tag is updated
        // to the new filter.
        allPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var selectItem: LinearLayout = findViewById(R.id.selectItem);
                selectItem.visibility = View.GONE;
                payMethod = null;
                pageNum = 1;
                beanList.clear();
                mAdapter?.notifyDataSetChanged();
                var selectTv: TextView = findViewById(R.id.selectTv);
                selectTv.setText("全部");
                mAdapter?.tag = payMethod;
                getListData();
            }
        });
        var weChatPay: TextView = findViewById(R.id.weChatPay);
        // Same reset sequence as allPay, with payMethod "1".
        weChatPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var selectItem: LinearLayout = findViewById(R.id.selectItem);
                selectItem.visibility = View.GONE;
                payMethod = "1";
                pageNum = 1;
                beanList.clear();
                mAdapter?.notifyDataSetChanged();
                var selectTv: TextView = findViewById(R.id.selectTv);
                selectTv.setText("微信");
                mAdapter?.tag = payMethod;
                getListData();
            }
        })
        var aliPay: TextView = findViewById(R.id.aliPay);
        // Same reset sequence as allPay, with payMethod "2".
        aliPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var selectItem: LinearLayout = findViewById(R.id.selectItem);
                selectItem.visibility = View.GONE;
                payMethod = "2";
                pageNum = 1;
                beanList.clear();
                mAdapter?.notifyDataSetChanged();
                var selectTv: TextView = findViewById(R.id.selectTv);
                selectTv.setText("支付宝");
                mAdapter?.tag = payMethod;
                getListData();
            }
        })
        //返回
        val back: FrameLayout = findViewById(R.id.back);
        back.setOnClickListener {
            finish();
        }
        //选择时间
        val selectTime: TextView = findViewById(R.id.timeSelect);
        selectTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var cale: Calendar = Calendar.getInstance();
                // The date is read by fixed positions: characters 0–3 as year, 5–6 as month and
                // 8–9 as day, so any separator at positions 4 and 7 works. Text shorter than ten
                // characters or with non-digits there throws.
                var year: Int = (findViewById<TextView>(R.id.timeSelect)).text.toString().substring(0, 4).toInt();
                var month: Int = (findViewById<TextView>(R.id.timeSelect)).text.toString().substring(5, 7).toInt();
                var day: Int = (findViewById<TextView>(R.id.timeSelect)).text.toString().substring(8, 10).toInt();
                // Calendar months are zero-based, hence month - 1. The picker is opened with which
                // = 1 and returns its choice through getTime.
                cale.set(year, month - 1, day, 0, 0, 0);
                DayDetailPresenter(provider, this@CurrentDayDetailActivity).initTimePicker(this@CurrentDayDetailActivity, 1, cale);
            }
        });
        getListData()
    }

    private fun getListData() {
        // The request date is whatever timeSelect shows now, including text written by the sticky
        // header callback or the picker.
        day = (findViewById<TextView>(R.id.timeSelect)).text.toString();
        DayDetailPresenter(provider, this).getDayList(day, payMethod, pageNum, this);
    }

    override fun dayDetail(dayDetailDataEntity: DayDetailDataEntity?) {
        (findViewById<SmartRefreshLayout>(R.id.smartRefresh)).finishLoadmore();
        // Expects a non-null entity with isResult set; the !! throws otherwise.
        if (dayDetailDataEntity?.isResult!!) {
            var data: List<DayDetailDataEntity.DataBeanX.DataBean>? = dayDetailDataEntity?.data?.data;
            // Despite its name, this holds isHasNextPage. When it is false, the footer is marked
            // finished so load-more stops firing; the !! throws if it is null.
            var isFirstPage: Boolean? = dayDetailDataEntity?.data?.isHasNextPage;
            if (!isFirstPage!!) {
                (findViewById<ClassicsFooter>(R.id.footer)).setLoadmoreFinished(true);
            } else {
                (findViewById<ClassicsFooter>(R.id.footer)).setLoadmoreFinished(false);
            }
            if (data != null && data!!.size > 0) {

                //设置订单数组

                //如果是第一页则再数组中添加元素；
                if (pageNum == 1) {
                    beanList.clear();
                    var groupName: String = "";
                    var groupMoney: String = "";
                    var wxMoney: String = ""

                    var aliMoney: String = ""
                    var groupDayStr: String = "";
                    if (data!!.size > 0) {
                        // With no filter, the bar shows all three sums, and timeSelect takes the
                        // first group's dayStr with dashes turned into dots.
                        if (payMethod == null) {
                            (findViewById<TextView>(R.id.dayMoneyTotal)).text = data[0]?.dayStatisticsVO?.sumAll;
                            (findViewById<TextView>(R.id.weChatTotalMoney)).text = data[0]?.dayStatisticsVO?.sumWXPAY;
                            (findViewById<TextView>(R.id.alitalMoney)).text = data[0]?.dayStatisticsVO?.sumALIPAY;
                            var cale: String? = data[0]?.dayStatisticsVO?.dayStr?.replace("-", ".");
                            var timeSelect: TextView = findViewById(R.id.timeSelect);
                            timeSelect.text = cale;
                        }
                        // Under a pay-method filter, the total shows that method's sum, the other
                        // method's field is blank, and groupDayStr is seeded with the first item's
                        // dotted day.
                        if (payMethod == "1") {
                            (findViewById<TextView>(R.id.dayMoneyTotal)).text = data[0]?.dayStatisticsVO?.sumWXPAY;
                            (findViewById<TextView>(R.id.weChatTotalMoney)).text = data[0]?.dayStatisticsVO?.sumWXPAY;
                            (findViewById<TextView>(R.id.alitalMoney)).text = "";
                            groupDayStr = data[0]?.dayStatisticsVO?.dayStr!!.replace("-", ".");
                        }
                        if (payMethod == "2") {
                            (findViewById<TextView>(R.id.dayMoneyTotal)).text = data[0]?.dayStatisticsVO?.sumALIPAY;
                            (findViewById<TextView>(R.id.weChatTotalMoney)).text = "";
                            (findViewById<TextView>(R.id.alitalMoney)).text = data[0]?.dayStatisticsVO?.sumALIPAY;
                            groupDayStr = data[0]?.dayStatisticsVO?.dayStr!!.replace("-", ".");
                        }
                    }
                    // An item that carries dayStatisticsVO starts a new group; items without one
                    // inherit the previous header values. For items A (stats for day X), B (none)
                    // and C (stats for day Y), A and B get X's values and C gets Y's.
                    for (bean: DayDetailDataEntity.DataBeanX.DataBean in data) {

                        //对于header数据类进行赋值
                        if (bean.dayStatisticsVO != null) {
                            var dayStatisticsVO = bean.dayStatisticsVO;
                            groupName = dayStatisticsVO.dateStr;
                            groupMoney = dayStatisticsVO.sumAll;
                            wxMoney = dayStatisticsVO.sumWXPAY;
                            aliMoney = dayStatisticsVO.sumALIPAY;
                            // This takes dayStr as sent, without the dot replacement, and it
                            // overwrites the seeded value.
                            groupDayStr = dayStatisticsVO.dayStr;

                        }
                        //只看一种支付方式时，另一种方式的金额置为0
                        if (payMethod == "1") {
                            aliMoney = "0.00";
                        }
                        if (payMethod == "2") {
                            wxMoney = "0.00";
                        }
                        // Each Bean carries its row fields plus the current group's header values,
                        // which the sticky header decoration and the adapter read back.
                        beanList?.add(Bean(bean.vegetableListStr, bean.payTime, bean.allActualPrice, wxMoney, aliMoney, groupName, groupMoney, bean.payMethod, bean.orderId, groupDayStr))
                    }


                } else {
                    // Later pages continue from the last row's group values, so a day that spans a
                    // page boundary keeps its header for items that have no dayStatisticsVO of
                    // their own.
                    var groupName = beanList.get(beanList.size - 1).groupName;
                    var groupMoney = beanList.get(beanList.size - 1).groupMoney;
                    var wxMoney = beanList.get(beanList.size - 1).wxMoney;

                    var aliMoney = beanList.get(beanList.size - 1).aliMoney
                    var groupDayStr = beanList.get(beanList.size - 1).dayStr;
                    for (bean: DayDetailDataEntity.DataBeanX.DataBean in data) {

                        //对于header数据类进行赋值
                        if (bean.dayStatisticsVO != null) {
                            var dayStatisticsVO = bean.dayStatisticsVO;
                            groupName = dayStatisticsVO.dateStr;
                            groupMoney = dayStatisticsVO.sumAll;
                            wxMoney = dayStatisticsVO.sumWXPAY;
                            aliMoney = dayStatisticsVO.sumALIPAY;
                            groupDayStr = dayStatisticsVO.dayStr;

                        }
                        //只看一种支付方式时，另一种方式的金额置为0
                        if (payMethod.equals("1")) {
                            aliMoney = "0.00";
                        }
                        if (payMethod == "2") {
                            wxMoney = "0.00";
                        }
                        beanList?.add(Bean(bean.vegetableListStr, bean.payTime, bean.allActualPrice, wxMoney, aliMoney, groupName, groupMoney, bean.payMethod, bean.orderId, groupDayStr))
                    }
                    if (data.size == 0) {
                        showToast("暂无更多数据！");

                    } else {
                        (findViewById<ClassicsFooter>(R.id.footer)).setLoadmoreFinished(!isFirstPage!!);
                    }

                }
                // Creates the adapter on the first successful non-empty response; later responses
                // only refresh it.
                setAdapter();

            } else {
                // An empty first page zeroes the summary bar and empties the list; an empty later
                // page changes nothing beyond the footer state set above.
                if (pageNum == 1) {
                    (findViewById<TextView>(R.id.dayMoneyTotal)).text = "0.00";
                    (findViewById<TextView>(R.id.weChatTotalMoney)).text = "0.00";
                    (findViewById<TextView>(R.id.alitalMoney)).text = "0.00";
                    beanList.clear();
                    mAdapter?.notifyDataSetChanged();
                }
            }
        } else {
            // A server-reported failure rolls pageNum back the same way onError does, then shows
            // the server's message.
            if (pageNum > 1) {
                pageNum--;
            }
            showToast(dayDetailDataEntity?.msg)
        }

    }

    /**
     * On the first call, this builds the adapter on beanList with the current payMethod, attaches
     * the sticky header decoration and sets the item click. Later calls only notify the adapter,
     * scrolling to the top on page 1 so a new filter or date starts from its first row.
     */
    private fun setAdapter() {
        if (mAdapter == null) {
            mAdapter = RecyclerViewAdapter(this@CurrentDayDetailActivity, beanList,payMethod);
            var stickHeaderDecoraton: StickHeaderDecoration = StickHeaderDecoration(this@CurrentDayDetailActivity)
            stickHeaderDecoraton.setHeaderChange(object : StickHeaderDecoration.HeaderChange {
                // Runs when the sticky header moves to another group while scrolling. The summary
                // bar and timeSelect then mirror that group, so the next filter change or
                // load-more requests the day now shown. Under a filter, the other method is shown
                // as "0.00" here, while dayDetail leaves it blank.
                override fun isHeader(header: Boolean, sumAll: String, dateStr: String, wxMoney: String, aliMoney: String, dayStr: String) {
                    (findViewById<TextView>(R.id.timeSelect)).text = dayStr;
                    if (payMethod == null) {
                        (findViewById<TextView>(R.id.dayMoneyTotal)).text = sumAll;
                        (findViewById<TextView>(R.id.weChatTotalMoney)).text = wxMoney;
                        (findViewById<TextView>(R.id.alitalMoney)).text = aliMoney;
                    }
                    if (payMethod == "1") {
                        (findViewById<TextView>(R.id.dayMoneyTotal)).text = wxMoney;
                        (findViewById<TextView>(R.id.weChatTotalMoney)).text = wxMoney;
                        (findViewById<TextView>(R.id.alitalMoney)).text = "0.00";

                    }
                    if (payMethod == "2") {
                        (findViewById<TextView>(R.id.dayMoneyTotal)).text = aliMoney;
                        (findViewById<TextView>(R.id.weChatTotalMoney)).text = "0.00";
                        (findViewById<TextView>(R.id.alitalMoney)).text = aliMoney;
                    }


                }
            })
            (findViewById<RecyclerView>(R.id.recyclerView)).addItemDecoration(stickHeaderDecoraton);
            (findViewById<RecyclerView>(R.id.recyclerView)).adapter = mAdapter;
            // Tapping a row opens OrderDetailActivity with that row's orderId under the "orderId"
            // extra.
            mAdapter?.setItemClick(object :RecyclerViewAdapter.ItemClick{
                override fun itemClick(bean: Bean) {
                    var toOrderDetail:Intent=Intent(this@CurrentDayDetailActivity,OrderDetailActivity::class.java);

                    toOrderDetail.putExtra("orderId",bean.orderId);
                    startActivity(toOrderDetail)
                }

            })
        } else {
            if (pageNum == 1) {
                (findViewById<RecyclerView>(R.id.recyclerView)).scrollToPosition(0);
            }
            mAdapter?.notifyDataSetChanged();
        }
    }

    /**
     * Picker result: the chosen text replaces the date, and the list is refetched from page 1.
     * beanList is not cleared here; a successful reply clears it in dayDetail's first-page branch,
     * and after a failed request the old rows stay.
     */
    override fun getTime(which: Int, millseconds: Long, time: String?) {

        (findViewById<TextView>(R.id.timeSelect)).text = time;
        pageNum = 1;
        getListData();
    }

    /**
     * Picker errors are only shown as a toast; the date and the list stay as they were.
     */
    override fun getTimeError(error: String?) {
        showToast(error)
    }
}
