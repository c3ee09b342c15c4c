/*
 * Hosts two log pages, fire safety and food safety, in a ViewPager driven by a TabLayout, and
 * offers a toolbar button that opens a dialog for creating a new log. initData builds the pager
 * adapter and the tabs in the same order, so tab position 0 and page 0 are both fire safety, and
 * position 1 and page 1 are both food safety. Swiping updates the tabs through a page change
 * listener. Tapping a tab moves the pager through the tab listener, which also bolds the chosen
 * tab's label and sets the previous one back to normal.
 */
package com.oblevik.app.merchant_manager.module.view.safe.view

import android.graphics.Typeface
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.oblevik.app.merchant_manager.R
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.TabAdapter
import com.oblevik.freshfood.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_safe_home.*

/**
 * 管理日志主页
 */
class SafeHomeActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        toolbar.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        toolbarTitle?.setTextColor(resources.getColor(R.color.white))
        // The right toolbar action is relabelled and made visible here, and tapping it opens
        // SelectDialog for this activity.
        getmToolbarRight()?.text = "新建日志"
        getmToolbarRight().visibility = View.VISIBLE
        getmToolbarRight()?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                SelectDialog(this@SafeHomeActivity).showDialog()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        toolbar?.setNavigationIcon(R.mipmap.return_whilte)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initEvent()
        initTablayout()
    }

    /*rootView*/
    override fun getRootView() = R.layout.activity_safe_home
    override fun initActionBar(): String {
        return "管理日志"
    }

    private val fireSafeFragment = FireSafeFragment()//防火安全
    private val foodSafeFragment = FoodSafeFragment()//食品安全

    // Both branches set the label to the tab's own text, so only the typeface changes: bold when
    // selected and normal otherwise.
    private fun updateTabTextView(tab: TabLayout.Tab, tabSelect: TextView, isSelect: Boolean) {
        if (isSelect) {
            tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tabSelect.text = tab.text
        } else {
            tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            tabSelect.text = tab.text
        }
    }

    private var tab: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {//tab被选中时执行
            assert(tab.text != null)
            Log.d("", "tab被选中时，手动设置viewpager的选中项")
            myViewpager.setCurrentItem(tab.position)
            // The label is found by walking the view tree. The tab strip is the TabLayout's first
            // child, the tab view sits at the tab's position within it, and that view's second
            // child is cast to the TextView.
            val layout = tabLayout.getChildAt(0) as LinearLayout
            val linearLayout = layout.getChildAt(tab.position) as LinearLayout
            val tabSelect = linearLayout.getChildAt(1) as TextView
            updateTabTextView(tab, tabSelect, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {//某个tab未被选中时执行
            val layout = tabLayout.getChildAt(0) as LinearLayout
            val linearLayout = layout.getChildAt(tab.position) as LinearLayout
            val tabSelect = linearLayout.getChildAt(1) as TextView
            updateTabTextView(tab, tabSelect, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {//某个tab被再次选中时执行

        }
    }

    private fun initTablayout() {
        val adapter = TabAdapter(supportFragmentManager)
        tabLayout.minimumWidth = 450
        adapter.addFrag(fireSafeFragment, "防火安全")
        adapter.addFrag(foodSafeFragment, "食品安全")
        myViewpager.adapter = adapter
        tabLayout.addTab(tabLayout.newTab().setText("防火安全"))
        tabLayout.addTab(tabLayout.newTab().setText("食品安全"))
        //给ViewPager设置监听事件
        myViewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        // With only two pages, a limit of 3 keeps both pages retained when switching between them.
        myViewpager.offscreenPageLimit = 3
        //给TabLayout设置监听事件
        tabLayout.setOnTabSelectedListener(tab)
    }

    private fun initEvent() {

    }

}
