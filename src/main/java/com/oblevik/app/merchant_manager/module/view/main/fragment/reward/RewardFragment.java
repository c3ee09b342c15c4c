/*
 * Subclasses swap in their own pages and second label through pages() and rightLabel(). initView
 * links a ViewPager to a two-button RadioGroup so that each drives the other, then starts on the
 * first page. changeNum and changeRightNum use rb1 and rb2, so they need initView to have run
 * first.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.reward;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.view.reward.UserRewardAllFragment;
import com.oblevik.app.merchant_manager.module.view.reward.UserRewardNoFragment;

/**
 * RewardRecordActivity's first tab, the merchant's rewards: two pages, all of them and the ones not
 * yet collected, that report their totals through changeNum and changeRightNum (as they do to
 * RewardManagerActivity2). RecordFragment is the same tab for penalties.
 */
public class RewardFragment extends BaseFragment {
    /**
     * Kept as fields so the count methods can rewrite the labels; both are null until initView
     * runs.
     */
    private RadioButton rb1;
    private RadioButton rb2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reward_record;
    }

    /** The two pages, "all" first. */
    protected Fragment[] pages() {
        return new Fragment[]{new UserRewardAllFragment(), new UserRewardNoFragment()};
    }

    /** The second page's label, before its count. */
    protected String rightLabel() {
        return "待领取奖励";
    }

    @Override
    protected void initView(View view) {
        rb1 = view.findViewById(R.id.rb1);
        rb2 = view.findViewById(R.id.rb2);
        RadioGroup rg = view.findViewById(R.id.rg);
        ViewPager vp = view.findViewById(R.id.pageVp);
        rb2.setText(rightLabel());
        // pages() is called once and the adapter captures the array, so it serves these same
        // instances. Only two pages fit, because the buttons map position 0 to rb1 and any other
        // position to rb2.
        Fragment[] fragments = pages();
        vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments[i];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // After a swipe, the matching button is checked; the check listener then requests
                // the page that is already current.
                rg.check(position == 0 ? R.id.rb1 : R.id.rb2);
            }
        });
        rg.setOnCheckedChangeListener((radioGroup, i) -> {
            // Any checked id other than rb1 selects page 1; the checked button turns green and the
            // other turns gray.
            vp.setCurrentItem(i == R.id.rb1 ? 0 : 1);
            rb1.setTextColor(getResources().getColor(i == R.id.rb1 ? R.color.green_09b807 : R.color.gray_66));
            rb2.setTextColor(getResources().getColor(i == R.id.rb2 ? R.color.green_09b807 : R.color.gray_66));
        });
        // This fires the listener above, which sets page 0 and the colours, unless rb1 is already
        // checked from the layout, in which case RadioGroup.check does nothing.
        rg.check(R.id.rb1);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    public void changeNum(int count) {
        // Example: a count of 12 gives 全部（12).
        rb1.setText("全部（" + count + ")");
    }

    public void changeRightNum(int count) {
        // The label is rebuilt from rightLabel() each time; for a count of 3 this gives 待领取奖励（3)
        // here, or 待处理（3) in RecordFragment.
        rb2.setText(rightLabel() + "（" + count + ")");
    }

    @Override
    public void onClick(View v) {

    }
}
