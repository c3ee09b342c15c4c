/*
 * Serves a list of fragments to a ViewPager, with optional titles recorded by addFrag. update
 * swaps the whole list and refreshes the pager. Because getItemPosition always reports
 * POSITION_NONE, the pager rebuilds its pages after each notifyDataSetChanged instead of keeping
 * stale fragments.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {
    /**
     * Public and mutable, so callers can change pages directly; getItem and getCount read it on
     * each call.
     */
    public List<Fragment> mFragments = new ArrayList<Fragment>();
    protected final List<String> mFragmentTitles = new ArrayList<>();

    public TabAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps the caller's list itself, so later addFrag or update calls also change that
     * caller-owned list.
     */
    public TabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * Adds a fragment and its title to two parallel lists, so the title index matches the page
     * index only while every fragment enters through addFrag.
     */
    public void addFrag(Fragment fragment, String title) {
        mFragments.add(fragment);
        mFragmentTitles.add(title);
    }

    public void update(List<Fragment> fragments) {
        // A null or empty argument is ignored and leaves the current pages in place, so update
        // cannot clear the pager.
        if (fragments != null && fragments.size() > 0) {
            mFragments.clear();
            mFragments.addAll(fragments);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * 进行这个操作，返回的就永远是POSITION_NONE
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Without this, notifyDataSetChanged would keep the previously created fragments at their
        // positions and update would not show the new ones.
        return POSITION_NONE;
    }
}
