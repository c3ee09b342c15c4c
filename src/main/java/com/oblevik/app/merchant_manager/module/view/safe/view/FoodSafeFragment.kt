/*
 * Builds the same two-page pager and tab strip as the fire screen, on the layout
 * fragment_foodsafe. Both pages get logType "2" and tag "2". initTablayout runs from
 * onViewCreated, fills a TabAdapter, adds two tabs in adapter order and wires the pager and the
 * tabs to follow each other. The tab listener makes the chosen tab's label bold and resets the one
 * it leaves to normal. All view lookups go through view!!, so these paths only work while the
 * fragment view is alive.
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
import com.oblevik.app.merchant_manager.module.view.safe.view.firresafe.AllRecordesFragment
import com.oblevik.app.merchant_manager.module.view.safe.view.firresafe.MineCommitRecordesFragment
import com.oblevik.app.merchant_manager.widget.MyViewPager
import com.oblevik.freshfood.common.base.BaseFragment

class FoodSafeFragment : BaseFragment() {

    /**
     * The page order here, all records first and own submissions second, must match the tab order.
     * Taps map tab.position straight onto the pager.
     */
    val allFragment = AllRecordesFragment()
    val mineFragment = MineCommitRecordesFragment()

    override fun setRootView(): Int {
        return R.layout.fragment_foodsafe
    }

    override fun init() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after inflation, so the findViewById calls in initTablayout can find the tab strip
        // and pager.
        super.onViewCreated(view, savedInstanceState)
        initEvent()
        initTablayout()
    }

    private var tab = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            assert(tab.text!= null)
            Log.d("","tab被选中时，手动设置viewpager的选中项")
            view!!.findViewById<MyViewPager>(R.id.myViewpager).currentItem = tab.position
            // This reaches into TabLayout's own child views. Child 0 must be the strip
            // LinearLayout, and child 1 of each tab view must be a TextView, or the cast throws.
            var parent = view!!.findViewById<TabLayout>(R.id.tabLayout).getChildAt(0)as LinearLayout
            var linearLayout = parent.getChildAt(tab.position)as LinearLayout
            var tabSelect = linearLayout.getChildAt(1)as TextView
            updateTabTextView(tab,tabSelect, true)
        }

        // This clears the bold on the label of the tab losing selection, found by the same
        // child-index walk as in onTabSelected.
        override fun onTabUnselected(tab: TabLayout.Tab) {
            var parent =view!!.findViewById<TabLayout>(R.id.tabLayout).getChildAt(0)as LinearLayout
            var linearLayout = parent.getChildAt(tab.position)as LinearLayout
            var tabSelect = linearLayout.getChildAt(1)as TextView
            updateTabTextView(tab,tabSelect, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }

    /**
     * The label text is reassigned from tab.text in both states, so only the weight changes
     * between selected and unselected.
     */
    private fun updateTabTextView(tab: TabLayout.Tab,tabSelect: TextView, isSelect: Boolean) {
        if (isSelect) {
            tabSelect.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tabSelect!!.text = tab.text
        } else {
            tabSelect.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tabSelect!!.text = tab.text
        }
    }

    private fun initTablayout() {
        var bundle = Bundle()
        // "2" is what sets these lists apart from the fire screen, which passes "1" through the
        // same fragment classes.
        bundle.putString("logType","2")

        allFragment.tag = "2"
        mineFragment.tag = "2"

        allFragment.arguments = bundle
        mineFragment.arguments = bundle

        var tabAdapter = TabAdapter(mFragmentManager)

        // The value is in pixels. The safe call is redundant after view!!, because findViewById
        // returns non-null here.
        view!!.findViewById<TabLayout>(R.id.tabLayout)?.minimumWidth = 450
        tabAdapter.addFrag(allFragment,"全部记录")
        tabAdapter.addFrag(mineFragment,"我的提交")
        view!!.findViewById<MyViewPager>(R.id.myViewpager).adapter = tabAdapter
        view!!.findViewById<TabLayout>(R.id.tabLayout).addTab(view!!.findViewById<TabLayout>(R.id.tabLayout).newTab().setText("全部记录"))
        view!!.findViewById<TabLayout>(R.id.tabLayout).addTab(view!!.findViewById<TabLayout>(R.id.tabLayout).newTab().setText("我的提交"))
        // This keeps the tab indicator in step with swipes. Tapping a tab is handled by the
        // listener registered next.
        view!!.findViewById<MyViewPager>(R.id.myViewpager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(view!!.findViewById<TabLayout>(R.id.tabLayout)))
        view!!.findViewById<MyViewPager>(R.id.myViewpager).offscreenPageLimit = 3 //方法解析：对ViewPager页面中最多能够保持3个page的state
        // Registered only after both addTab calls. The initial selection of the first tab
        // therefore never reaches updateTabTextView.
        view!!.findViewById<TabLayout>(R.id.tabLayout).setOnTabSelectedListener(tab)
    }

    private fun initEvent() {
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun initActionBar(): String? {
        return null
    }
}
