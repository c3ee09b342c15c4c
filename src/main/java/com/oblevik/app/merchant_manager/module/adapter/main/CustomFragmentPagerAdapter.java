/*
 * Adds titles to TabAdapter's pages by returning, for each position, the entry stored at that
 * index in mFragmentTitles.
 */
package com.oblevik.app.merchant_manager.module.adapter.main;

import android.support.v4.app.FragmentManager;

import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.TabAdapter;

/**
 * 标签页适配器：addFrag 加入的页面及标题，标题供 TabLayout.setupWithViewPager 显示
 */
public class CustomFragmentPagerAdapter extends TabAdapter {

    public CustomFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitles.get(position);
    }
}
