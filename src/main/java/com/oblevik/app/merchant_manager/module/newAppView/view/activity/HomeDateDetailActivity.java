/*
 * Builds a two-tab screen in which a TabLayout drives a ViewPager holding a daily-data fragment
 * and a monthly-analysis fragment. initView reads the launch intent, gives three of its extras to
 * the first fragment, builds the pager adapter from parallel title and fragment lists, and gives
 * each tab an inflated custom view. A tab listener keeps the pager on the chosen tab and restyles
 * tab text: 18 and dark when selected, 14 and grey when not. The "cf" extra picks the starting
 * tab.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.adapter.DateDetailInfoFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.dateDetail.DayDateFragment;
import com.oblevik.app.merchant_manager.module.newAppView.view.activity.dateDetail.MonthAnalyzeFragment;
import com.oblevik.freshfood.common.base.BaseActivity;
import com.oblevik.freshfood.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeDateDetailActivity extends BaseActivity {


    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.my_viewpager)
    ViewPager myViewpager;
    /**
     * Parallel to tab_title_list: the fragment at index i is shown under the title at index i, and
     * the add order below is the tab order.
     */
    private List<BaseFragment> fragment_list = new ArrayList<>();
    private ArrayList<String> tab_title_list = new ArrayList<>();
    private DateDetailInfoFragmentPagerAdapter fragmentPagerAdapter;
    private BaseFragment dayDateFragment;
    private BaseFragment monthAnalyzeFragment;

    @Override
    public boolean useTitleBar() {
        return true;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }


    @Override
    public int getRootView() {
        return R.layout.activity_home_date_detail;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        tab_title_list.add("每日数据");
        tab_title_list.add("月度分析");
        Intent intent = getIntent();
        String yes = intent.getStringExtra("yes");
        String cf = intent.getStringExtra("cf");
        String doorId = intent.getStringExtra("doorId");
        String door = intent.getStringExtra("door");

        // Registered before the tabs are created, so selections made later in this method reach
        // it.
        tabTitle.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("", "tab被选中时，手动设置viewpager的选中项");
                // Tab positions and pager pages share the same indices because both come from the
                // same adapter.
                myViewpager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                // Styling applies only when the custom view itself is a TextView; any other view
                // is left as it is.
                if (view != null && view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTextSize(18);
                    textView.setTextColor(ContextCompat.getColor(HomeDateDetailActivity.this, R.color.black_100e01));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTextSize(14);
                    textView.setTextColor(ContextCompat.getColor(HomeDateDetailActivity.this, R.color.black_A3A29F));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Only the day fragment receives the intent extras; the month fragment is created without
        // arguments.
        dayDateFragment = new DayDateFragment();
        monthAnalyzeFragment = new MonthAnalyzeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("yes", yes);
        bundle.putString("doorId", doorId);
        bundle.putString("door", door);
        dayDateFragment.setArguments(bundle);
        fragment_list.add(dayDateFragment);
        fragment_list.add(monthAnalyzeFragment);

        fragmentPagerAdapter = new DateDetailInfoFragmentPagerAdapter(getSupportFragmentManager(), tab_title_list, fragment_list);
        myViewpager.setAdapter(fragmentPagerAdapter);
        tabTitle.setupWithViewPager(myViewpager);
        tabTitle.setTabsFromPagerAdapter(fragmentPagerAdapter);
        //给tabLayout添加自定义view
        for (int i = 0; i < tabTitle.getTabCount(); i++) {
            TabLayout.Tab tab = tabTitle.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i, tab_title_list.get(i)));
            }
        }

        // Tab 0 is styled by hand because setup already leaves it selected, so selecting it again
        // reaches onTabReselected, not onTabSelected.
        View view = tabTitle.getTabAt(0).getCustomView();
        if (view != null && view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(18);
            textView.setTextColor(ContextCompat.getColor(HomeDateDetailActivity.this, R.color.black_100e01));
        }

        // Constant-first equals also handles a missing extra; any value other than "zhexian", null
        // included, opens the second tab, whose selection fires onTabUnselected and restyles tab 0
        // grey.
        if ("zhexian".equals(cf)) {
            tabTitle.getTabAt(0).select();
        } else {
            tabTitle.getTabAt(1).select();
        }
    }


    /**
     * 设置tab自定义view
     */
    private View getTabView(int position, String name) {
        // Inflated with no parent, so the root's layout params from tab_item are not applied;
        // TabLayout supplies its own.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView tv = (TextView) view.findViewById(R.id.tabTv);
        tv.setText(name);
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public String initActionBar() {
        return "数据详情";
    }
}
