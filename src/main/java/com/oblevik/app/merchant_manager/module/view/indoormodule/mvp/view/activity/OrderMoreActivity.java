/*
 * Shows the order list as four swipeable pages (all, in transit, in testing and finished) kept in
 * step with a row of tabs, and opens a search screen when the hint area is tapped. ButterKnife
 * binds the view fields in onCreate, and initData builds the pager and the tabs. An optional
 * "tab_position" bundle in the launching intent picks the first page shown. The pager adapter and
 * the tab row are filled in the same order, so a page index and a tab position always name the
 * same list.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.TabAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment.OrderListAllFragment;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment.OrderListFinishFragment;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment.OrderListUnCheckFragment;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment.OrderListUnFinishFragment;
import com.oblevik.app.merchant_manager.widget.MyViewPager;
import com.oblevik.freshfood.common.base.BaseActivity;

/**
 * Describe: 订单列表页面
 */

public class OrderMoreActivity extends BaseActivity {
    @BindView(R.id.tab_title)
    TabLayout tabLayout;
    @BindView(R.id.scroll_rl)
    RelativeLayout scrollRl;
    @BindView(R.id.myviewpager)
    MyViewPager myviewpager;
    @BindView(R.id.hint)
    RelativeLayout hint;
    /**
     * Each list fragment is created once with the activity, and these instances are the ones
     * handed to the adapter in initTablayout.
     */
    OrderListAllFragment orderListAllFragment = new OrderListAllFragment();      //全部
    OrderListUnCheckFragment orderListUnCheckFragment = new OrderListUnCheckFragment();     //检测中
    /**
     * Shown under the "运输中" (in transit) tab, as the second page.
     */
    OrderListUnFinishFragment orderListUnFinishFragment = new OrderListUnFinishFragment();
    OrderListFinishFragment orderListFinishFragment = new OrderListFinishFragment();  //已完成


    @Override
    protected boolean isShowBacking() {
        return super.isShowBacking();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTablayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initTablayout() {
        // The bundle is optional; when it is absent, the first page is shown.
        Bundle bundle_tabAll = getIntent().getBundleExtra("tab_position");
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager());
        // The minimum width is in pixels, as View.setMinimumWidth takes.
        tabLayout.setMinimumWidth(450);
        // The page order here must match the tab order below. Positions 0 to 3 are all, in
        // transit, in testing and finished.
        tabAdapter.addFrag(orderListAllFragment, "全部");
        tabAdapter.addFrag(orderListUnFinishFragment, "运输中");
        tabAdapter.addFrag(orderListUnCheckFragment, "检测中");
        tabAdapter.addFrag(orderListFinishFragment, "已完成");
        myviewpager.setAdapter(tabAdapter);
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("运输中"));
        tabLayout.addTab(tabLayout.newTab().setText("检测中"));
        tabLayout.addTab(tabLayout.newTab().setText("已完成"));
        LinearLayout slidingTabStrip = (LinearLayout) tabLayout.getChildAt(0);
        LinearLayout mTabView = (LinearLayout) slidingTabStrip.getChildAt(0);
        TextView mTextView = (TextView) mTabView.getChildAt(1);
        // Swiping the pager moves the tab indicator; the tab listener further down handles the
        // opposite direction.
        myviewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // With four pages, a limit of three keeps every page alive whichever one is current, so
        // switching tabs does not rebuild the fragment views.
        myviewpager.setOffscreenPageLimit(3);
        if (bundle_tabAll != null) {
            // Bundle.getInt returns 0 when the key is missing, so a bundle without "tab_all" opens
            // the first page. A value outside 0 to 3 sets no page here. Example: tab_all = 2 opens
            // the "检测中" list.
            int tabAll = bundle_tabAll.getInt("tab_all");
            if (tabAll == 0) {
                myviewpager.setCurrentItem(0);
            } else if (tabAll == 1) {
                myviewpager.setCurrentItem(1);
            } else if (tabAll == 2) {
                myviewpager.setCurrentItem(2);
            } else if (tabAll == 3) {
                myviewpager.setCurrentItem(3);
            }
        } else {
            myviewpager.setCurrentItem(0);
        }
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("", "tab被选中时，手动设置viewpager的选中项");
                // Tab position equals page index, so selecting the third tab shows page 2.
                myviewpager.setCurrentItem(tab.getPosition());
                //获取选中的tab的文字控件
                LinearLayout slidingTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                LinearLayout mTabView = (LinearLayout) slidingTabStrip.getChildAt(tab.getPosition());
                TextView mTextView = (TextView) mTabView.getChildAt(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public int getRootView() {
        return R.layout.activity_order_more;
    }

    @Override
    public String initActionBar() {
        return "进出门订单列表";
    }

    /**
     * ButterKnife's binding routes clicks on the hint view here, and this opens the order search
     * screen.
     */
    @OnClick(R.id.hint)
    public void onViewClicked() {
        //跳转到查询界面
        startActivity(new Intent(this, OrderMoreSelectActivity.class));
    }
}
