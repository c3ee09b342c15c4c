/*
 * Builds the category tabs for fresh-food prices from two lists whose positions must line up.
 */
package com.oblevik.app.merchant_manager.module.newAppView.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceEntity;

import java.util.List;

/**
 * 生鲜价格的品类标签页：第 i 页是 fragments 的第 i 个，标题是第 i 个品类名
 */
public class DateDetailFragmentPagerAdapter extends CustomFragmentPagerAdapter {

    public DateDetailFragmentPagerAdapter(FragmentManager fm, List<FreshPriceEntity.DataBean> data, List<? extends Fragment> fragments) {
        super(fm);
        // The loop runs over fragments, so data must have at least as many entries or get(i)
        // throws. For example, with 3 fragments and 5 categories only the first 3 names are used.
        for (int i = 0; i < fragments.size(); i++) {
            addFrag(fragments.get(i), data.get(i).getProdcat());
        }
    }
}
