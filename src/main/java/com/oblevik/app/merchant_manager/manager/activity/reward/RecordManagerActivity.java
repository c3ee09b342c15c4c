/*
 * Hosts two record tabs in a ViewPager, RecordAllFragment and RecordNoGetFragment, with a
 * RadioGroup of two buttons kept in step with it. Whichever page is selected turns its button
 * green and the other gray, and checking a button moves the pager. The intent extra "name" picks
 * the starting page. changeNum and changeRightNum rewrite the two button labels with counts.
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
import java.util.List;

public class RecordManagerActivity extends BaseActivity  {

    private RadioButton rb1;
    private RadioButton rb2;
    private RadioGroup rg;
    private ViewPager vp;
    private CustomToolbar toolbar;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // The toolbar's back button only finishes the activity.
        toolbar.setBackButtonOnClickListerner(v->finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_manager;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initView() {
        // These views are found by hand with findViewById, not through ButterKnife.
        toolbar=findViewById(R.id.toolbar);
        rb1 = (RadioButton) findViewById(R.id.rb1);
        rb2 = (RadioButton) findViewById(R.id.rb2);
        rg = (RadioGroup) findViewById(R.id.rg);
        vp = (ViewPager) findViewById(R.id.vp);
        initViewPager();
    }

    private void initViewPager() {
        // Both fragments are created once here, and the pager adapter hands back these same
        // instances by index.
        List<Fragment> mList=new ArrayList<>();
        mList.add(new RecordAllFragment());
        mList.add(new RecordNoGetFragment());

        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mList.get(i);
            }

            @Override
            public int getCount() {
                return mList.size();
            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 checks rb1 and turns it green; any other index checks rb2, e.g. swiping
                // to page 1 makes rb2 green and rb1 gray.
                if(i==0){
                    rb1.setChecked(true);
                    rb1.setTextColor(getResources().getColor(R.color.green_09b807));
                    rb2.setTextColor(getResources().getColor(R.color.gray_66));
                }else {
                    rb2.setChecked(true);
                    rb2.setTextColor(getResources().getColor(R.color.green_09b807));
                    rb1.setTextColor(getResources().getColor(R.color.gray_66));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

     // A missing extra gives 2, and only 1 opens the second tab. The page listener above is
     // already registered, so the buttons follow this jump.
     int currentName=  getIntent().getIntExtra("name",2);
        if(currentName==1){
            vp.setCurrentItem(1);
        }

        // Checking a button moves the pager, whose listener then checks that same button again. A
        // RadioGroup reports only real changes, so this does not loop.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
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
            }
        });
    }

    /**
     * RecordAllFragment calls this with the list total, e.g. changeNum(12) sets the first label to
     * "全部（12)".
     */
    public void  changeNum(int num){
       rb1.setText("全部（"+num+")");
    }

    /**
     * Sets the second tab's label to the pending count in the same form as changeNum.
     */
    public void  changeRightNum(int num){
       rb2.setText("待处理（"+num+")");
    }
}
