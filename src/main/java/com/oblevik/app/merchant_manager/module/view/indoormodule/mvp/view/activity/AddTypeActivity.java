/*
 * Screen with an EditText at the top and a ModifyTabLayout over a ViewPager holding two fragment
 * pages. initView styles the tabs, using sizes converted from dp by dp2px, then fills the pager
 * and links the tabs to it. Tapping the finsh image closes the screen. Tapping the EditText opens
 * SelectTypeActivity.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment.PastTypeActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment.SelectType;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;
import com.oblevik.freshfood.common.base.BaseActivity;

public class AddTypeActivity extends BaseActivity {
    @BindView(R.id.finsh)
    ImageView finsh;
    @BindView(R.id.sousuo)
    EditText sousuo;
    @BindView(R.id.rr)
    RelativeLayout rr;
    @BindView(R.id.tb)
    ModifyTabLayout tb;
    @BindView(R.id.vp)
    ViewPager vp;
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tb.setBottomLineHeightBgResId(R.color.green_04b800);
        //底部导航栏宽度
        tb.setBottomLineWidth(dp2px(70));
        //底部导航栏高度
        tb.setBottomLineHeight(dp2px(3));
        //每一项的左侧padding
        tb.setItemInnerPaddingLeft(dp2px(1));
        //选中字体的颜色
        tb.setmTextColorSelect(ContextCompat.getColor(this, R.color.green_04b800), 1);
        //未选中字体的颜色
        tb.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.gray_66), 0);
        //字体大小
        tb.setTextSize(14);
        // Pages are added in order, so the first tab shows PastTypeActivity and the second shows
        // SelectType.
        CustomFragmentPagerAdapter customFragmentPagerAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        customFragmentPagerAdapter.addFrag(new PastTypeActivity(),"历史品类");
        customFragmentPagerAdapter.addFrag(new SelectType(),"选择品类");
        vp.setAdapter(customFragmentPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        vp.setOffscreenPageLimit(2);
        // Called after setAdapter so the pager already has its pages when the tabs are linked.
        tb.setupWithViewPager(vp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Keeps the soft keyboard hidden when the window gains focus, so the EditText does not
        // raise it; its taps open another screen instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public int getRootView() {
        return R.layout.activity_add_type;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    /**
     * Converts dp to whole pixels, rounding to nearest: at density 2.0, 70 dp gives 70 × 2 + 0.5 =
     * 140.5, cast down to 140; at density 1.5, 3 dp gives 4.5 + 0.5 = 5.
     */
    public int dp2px(float dpVal) {
        final float scale = this.getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }

    @OnClick({R.id.finsh, R.id.sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finsh:
                finish();
                break;
            // A tap on the EditText leaves this screen for SelectTypeActivity rather than editing
            // text here.
            case R.id.sousuo:
                startActivity(new Intent(AddTypeActivity.this, SelectTypeActivity.class));
                break;
        }
    }
}
