/*
 * Hosts two award list fragments in a ViewPager and keeps a two-button RadioGroup in step with it
 * in both directions. Swiping checks the matching button and recolours both labels; checking a
 * button moves the pager and recolours them the same way. An intent extra "name" equal to 1 opens
 * the screen on the second page. changeNum and changeRightNum are public setters that write counts
 * into the two button labels.
 */
package com.oblevik.app.merchant_manager.module.view.reward;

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
import java.util.List;

public class RewardManagerActivity2 extends BaseActivity {

    private CustomToolbar toolbar;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioGroup rg;
    private ViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_manager2;
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // toolbar is assigned only in initView, so that method must run before this one.
        toolbar.setBackButtonOnClickListerner(view -> finish());
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rg = findViewById(R.id.rg);
        vp = findViewById(R.id.vp);
        initViewPager();
    }

    private void initViewPager() {
        // The list order fixes the page indices: 0 is UserRewardAllFragment and 1 is
        // UserRewardNoFragment. The page listener and the radio switch both depend on these
        // indices.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new UserRewardAllFragment());
        fragments.add(new UserRewardNoFragment());
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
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
                // Every position other than 0 maps to the second button, which fits the two-item
                // adapter.
                if (position == 0) {
                    // After the RadioGroup listener below is attached, this check also fires it,
                    // and it sets the pager to the page already shown.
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

        //传递的是应该到第几页
        int name = getIntent().getIntExtra("name",9);
        //1代表从第二页进，2就留在本页为默认值，和switch里面的没有处理没有关系，进第一页则不用处理跳页的功能
        if (name == 1) {
            // Runs after the page listener is attached but before the RadioGroup listener. The
            // default of 9, like any value other than 1, keeps page 0.
            vp.setCurrentItem(1);
        }

        rg.setOnCheckedChangeListener((radioGroup, i) -> {
            // Ids other than rb1 and rb2 match no case and change nothing.
            switch (i) {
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
            }
        });
    }

    public void changeNum(int count) {
        rb1.setText("全部（" + count + ")");
    }

    public void changeRightNum(int count) {
        // For example, count 3 shows the fixed prefix, a full-width opening parenthesis, then 3
        // and an ASCII closing parenthesis.
        rb2.setText("待领取奖励（" + count + ")");
    }

    @Override
    public void onClick(View v) {

    }
}
