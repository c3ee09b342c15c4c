/*
 * Hosts two staff award lists as pages of a ViewPager under a two-button RadioGroup, and keeps the
 * buttons, their colours and the visible page in step. initView finds the views and builds the
 * pager. The page listener checks and colours the matching button when the user swipes, and the
 * group listener moves the pager when a button is tapped. changeNum and changeRightNum put counts
 * into the button labels.
 */
package com.oblevik.app.merchant_manager.manager.activity.reward;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

import java.util.ArrayList;

public class RewardManagerActivity extends BaseActivity {
    private CustomToolbar toolbar;
    private RadioButton rb1, rb2;
    private RadioGroup rg;
    private ViewPager vp;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // The toolbar's back button closes the activity.
        toolbar.setBackButtonOnClickListerner(v -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_manager;
    }

    @Override
    protected void initView() {
        toolbar = (CustomToolbar) findViewById(R.id.toolbar);
         rb1 = (RadioButton) findViewById(R.id.rb1);
        rb2 = (RadioButton) findViewById(R.id.rb2);
        rg = (RadioGroup) findViewById(R.id.rg);
        vp = (ViewPager) findViewById(R.id.vp);
        initViewPager();
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
    /**
     * The first button reads "All (N)"; for example, a total of 12 gives "全部（12)".
     */
    public void changeNum(int total) {
        rb1.setText("全部（" + total + ")");
    }
    /**
     * The second button reads "pending reward (N)" with the given total.
     */
    public void changeRightNum(int total) {
        rb2.setText("待奖励（" + total + ")");
    }

    private void initViewPager() {
        // Both fragments are created once here, and getItem returns these same instances instead
        // of building new ones.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new RewardAllFragment());
        fragments.add(new RewardNoGetFragment());
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe checks the matching button and colours the selected tab green and the
                // other grey. Checking a button that is already checked fires no change event, so
                // this does not loop back through the group listener.
                if (position == 0) {
                    rb1.setChecked(true);
                    rb1.setTextColor(getResources().getColor(R.color.green_09b807));
                    rb2.setTextColor(getResources().getColor(R.color.gray_66));
                } else {
                    rb2.setChecked(true);
                    rb2.setTextColor(getResources().getColor(R.color.green_09b807));
                    rb1.setTextColor(getResources().getColor(R.color.gray_66));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // An intent extra "name" equal to 1 opens on the second page; when the extra is missing
        // the default 9 applies, and the pager stays on page 0.
        if (getIntent().getIntExtra("name",9) == 1) {
            vp.setCurrentItem(1);
        }
        // Tapping a button moves the pager to its page and uses the same green and grey pair as
        // onPageSelected.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    vp.setCurrentItem(0);
                    rb1.setTextColor(getResources().getColor(R.color.green_09b807));
                    rb2.setTextColor(getResources().getColor(R.color.gray_66));
                    break;
                case R.id.rb2:
                    vp.setCurrentItem(1);
                    rb2.setTextColor(getResources().getColor(R.color.green_09b807));
                    rb1.setTextColor(getResources().getColor(R.color.gray_66));
                    break;
                default:
                    break;
            }
        });
    }
}
