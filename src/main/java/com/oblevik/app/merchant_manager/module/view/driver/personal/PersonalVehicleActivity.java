/*
 * Screen with two swipeable tabs, personnel info first and vehicle info second. Butter Knife binds
 * the toolbar, tab layout and pager. initView styles the tabs, fills the pager with both fragments
 * and links the tabs to it. initListeners wires the toolbar back button to close the screen.
 */
package com.oblevik.app.merchant_manager.module.view.driver.personal;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.view.driver.personal.fragment.PersonnelInfoFragment;
import com.oblevik.app.merchant_manager.module.view.driver.personal.fragment.VehicleInfoFragment;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

public class PersonalVehicleActivity extends BaseActivity {


    @BindView(R.id.person_finsh)
    CustomToolbar toolbar;
    @BindView(R.id.person_tl)
    ModifyTabLayout personTl;
    @BindView(R.id.person_vp)
    ViewPager personVp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_vehicle;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }



    /**
     * All tab sizes are passed as pixels, so each dp value goes through dp2px first.
     */
    @Override
    protected void initView() {
        //人员与车辆的标题适配
        personTl.setBottomLineWidth(dp2px(25));
        personTl.setBottomLineHeight(dp2px(2));
        personTl.setBottomLineHeightBgResId(R.color.green_04b800);
        personTl.setItemInnerPaddingLeft(dp2px(43));
        personTl.setItemInnerPaddingRight(dp2px(43));
        personTl.setmTextColorSelect(ContextCompat.getColor(this, R.color.green_04b800), 1);
        personTl.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.gray_66), 0);
        personTl.setTextSize(16);
        CustomFragmentPagerAdapter personTabPagerAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        // The order of addFrag calls sets the tab order, so personnel info is index 0 and vehicle
        // info is index 1.
        personTabPagerAdapter.addFrag(new PersonnelInfoFragment(), "人员信息");
        personTabPagerAdapter.addFrag(new VehicleInfoFragment(), "车辆信息");
        personVp.setAdapter(personTabPagerAdapter);
        // 设置OffscreenPageLimit大小 size=2时，1的地方左右各都缓存了1个页面，以此类推
        personVp.setOffscreenPageLimit(personTabPagerAdapter.getCount());
        // This runs after setAdapter, so the pager already holds both pages when the tabs are
        // linked to it.
        personTl.setupWithViewPager(personVp);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // The toolbar's back button closes the activity.
        toolbar.setBackButtonOnClickListerner(v -> finish());
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before truncating,
     * which rounds to the nearest pixel. For example, 25 dp at density 2.75 gives 68.75, plus 0.5
     * is 69.25, which becomes 69.
     */
    public int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
