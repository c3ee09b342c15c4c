/*
 * Adds no behaviour of its own: the constructor hands the fragment manager and the fragment list
 * straight to TabAdapter, so paging is whatever TabAdapter does with them.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.TabAdapter;

import java.util.List;

/**
 * 首页统计页（工作人员）的翻页适配器
 */
public class PagerAdapter extends TabAdapter {

    public PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
