/*
 * Hosts three order lists (indoor, outdoor and deposit) as pages of a ViewPager under a TabLayout,
 * and opens on the page index passed in the launching intent. onCreate styles the status bar, and
 * initData wires the search button and then builds the tabs. Swiping the pager moves the tab
 * selection through TabLayoutOnPageChangeListener. Picking a tab moves the pager and makes the
 * selected tab's label bold by reaching into the TabLayout's internal views.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder

import android.graphics.Typeface
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import com.gyf.barlibrary.ImmersionBar
import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.OrderMoreSelectActivity
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.TabAdapter
import com.oblevik.freshfood.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_new_more_order.*

class NewMoreOrderActivity : BaseActivity() {

    // Each fragment is created once with the activity and lives for the activity's whole lifetime,
    // so the adapter always gets the same instances.
    private val outDoorOrderFragment = OutDoorOrderFragment()
    private val indoorFragment = OrderListInDoorFragment()
    private val depositOrderFragment = DepositOrderFragment()


    // Runs initEvent before initTablayout, so the search button works even while the tabs are
    // still being built.
    override fun initData(savedInstanceState: Bundle?) {
        initEvent()
        initTablayout();

    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    // Both branches copy the text back from the tab, so the label always matches the tab while
    // only its typeface changes.
    private fun updateTabTextView(tab: TabLayout.Tab, tabSelect: TextView, isSelect: Boolean) {
        if (isSelect) {
            //字体加粗
            tabSelect.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tabSelect.text = tab.text
        } else {
            //字体默认
            tabSelect.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tabSelect.text = tab.text

        }
    }

    private fun initEvent() {
        search.setOnClickListener {
            goToActivity(OrderMoreSelectActivity::class.java)
        }

    }


    private fun initTablayout() {
        // The int "tab_all" inside this bundle picks the starting page, and a missing key reads as
        // 0, the indoor tab.
        val bundleExtra = intent.getBundleExtra("tab_position")
        val tabAdapter = TabAdapter(supportFragmentManager)
        tabLayout.minimumWidth = 450
        // addFrag order must match the addTab order below, because tab.position is used directly
        // as the pager index: 0 indoor, 1 outdoor, 2 deposit.
        tabAdapter.addFrag(indoorFragment, "进门订单")
        tabAdapter.addFrag(outDoorOrderFragment, "出门订单")
        tabAdapter.addFrag(depositOrderFragment, "押金订单")
        myViewpager.adapter = tabAdapter
        tabLayout.addTab(tabLayout.newTab().setText("进门订单"))
        tabLayout.addTab(tabLayout.newTab().setText("出门订单"))
        tabLayout.addTab(tabLayout.newTab().setText("押金订单"))

        // Covers only the pager-to-tab direction; the listener further down handles tab-to-pager.
        myViewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        // A limit of 3 covers all three pages, so each fragment keeps its loaded list, page number
        // and filter when the user switches tabs.
        myViewpager.offscreenPageLimit = 3

        // Maps the passed value straight to a page index; for example, 1 opens the outdoor orders.
        when (bundleExtra.getInt("tab_all")) {
            0 -> myViewpager.currentItem = 0

            1 -> myViewpager.currentItem = 1

            2 -> myViewpager.currentItem = 2

            3 -> myViewpager.currentItem = 3
        }


        //tablayou的监听
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {


            //Called when a tab enters the selected state.
            //当一个tab被选中时监听
            override fun onTabSelected(tab: TabLayout.Tab) {
                assert(tab.text != null)
                Log.d("", "tab被选中时，手动设置viewpager的选中项")
                //tab被点击时，同步设置viewpager选中项
                myViewpager.currentItem = tab.position
                //获取当前项的textview对象
                val view = tabLayout.getChildAt(0)as LinearLayout
                // Assumes child 0 of the TabLayout is the strip of tab views and child 1 of each
                // tab view is its TextView; a different tab layout would make these casts throw.
                val viewGroup = view.getChildAt(tab.position)as LinearLayout
                val tabSelect = viewGroup.getChildAt(1)as TextView
                updateTabTextView(tab, tabSelect, true)
            }

            //Called when a tab exits the selected state.
            //当前tab未被选中前
            override fun onTabUnselected(tab: TabLayout.Tab) {
                //获取当前项的textview对象
                val view = tabLayout.getChildAt(0)as LinearLayout
                // Uses the same view lookup to return the previous tab to normal weight, so only
                // one label is bold at a time.
                val viewGroup = view.getChildAt(tab.position)as LinearLayout
               val tabSelect = viewGroup.getChildAt(1)as TextView
                updateTabTextView(tab, tabSelect, false)
            }
            //Called when a tab that is already selected is chosen again by the user. Some applications may use this action to return the user to the top level of a category.
            //tab处于已被选中时监听
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fits the content below the status bar, paints the bar white and switches its icons to
        // dark so they stay visible on white.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
            //是否让状态栏字体变为黑色
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
    }
    override fun getRootView(): Int {
        return R.layout.activity_new_more_order
    }

    // The returned string is the title shown for this screen.
    override fun initActionBar():String {
        return "进出门管理"
    }



}
