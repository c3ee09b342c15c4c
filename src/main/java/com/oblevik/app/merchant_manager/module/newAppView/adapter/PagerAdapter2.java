/*
 * Adds nothing to the base PagerAdapter: its constructor hands the fragment manager and the
 * fragment list straight to the base class.
 */
package com.oblevik.app.merchant_manager.module.newAppView.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.oblevik.app.merchant_manager.module.newAppView.view.adapter.PagerAdapter;

import java.util.List;

/**
 * 首页页面的翻页适配器（XFDFragment 的 mAdapter）
 */
public class PagerAdapter2 extends PagerAdapter {

    public PagerAdapter2(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
