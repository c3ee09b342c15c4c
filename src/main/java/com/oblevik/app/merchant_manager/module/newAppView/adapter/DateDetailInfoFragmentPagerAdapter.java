/*
 * Builds tabs from lists of fragments and titles whose positions line up, using the base class's
 * addFrag.
 */
package com.oblevik.app.merchant_manager.module.newAppView.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;

import java.util.List;

/**
 * 进出门数据详情的标签页：第 i 页是 fragments 的第 i 个，标题是 titles 的第 i 个
 */
public class DateDetailInfoFragmentPagerAdapter extends CustomFragmentPagerAdapter {

    public DateDetailInfoFragmentPagerAdapter(FragmentManager fm, List<String> titles, List<? extends Fragment> fragments) {
        super(fm);
        // fragments sets the number of tabs. titles needs at least that many entries or get(i)
        // throws; any extra titles are ignored.
        for (int i = 0; i < fragments.size(); i++) {
            addFrag(fragments.get(i), titles.get(i));
        }
    }
}
