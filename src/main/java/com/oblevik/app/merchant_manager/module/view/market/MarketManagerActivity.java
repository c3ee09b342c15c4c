/*
 * Shows two swipeable tabs, one for market staff and one for utility repair requests, each backed
 * by its own fragment. initView finds the toolbar, tab strip and pager, styles the tab strip,
 * fills a pager adapter with the two fragments and links the tabs to the pager. initListeners only
 * makes the toolbar's back button close the screen.
 */
package com.oblevik.app.merchant_manager.module.view.market;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.view.main.fragment.market.FixedFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.market.MarketManagerFragment;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

public class MarketManagerActivity extends BaseActivity {
    private CustomToolbar toolbar;
    private ModifyTabLayout mTab;
    private ViewPager vp;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // toolbar is assigned only in initView, so initView must have run before this or the call
        // fails on null.
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        mTab = findViewById(R.id.mTab);
        vp = findViewById(R.id.vp);
        // Sizes go through dp2px so the underline and padding keep the same physical size on every
        // screen density.
        mTab.setBottomLineWidth(dp2px(55));
        mTab.setBottomLineHeight(dp2px(1));
        mTab.setBottomLineHeightBgResId(R.color.green_04b800);
        mTab.setItemInnerPaddingLeft(dp2px(43));
        mTab.setItemInnerPaddingRight(dp2px(43));

        mTab.setmTextColorSelect(ContextCompat.getColor(MarketManagerActivity.this, R.color.green_04b800), 1);
        mTab.setmTextColorUnSelect(ContextCompat.getColor(MarketManagerActivity.this, R.color.gray_66), 0);
        mTab.setTextSize(16);
        CustomFragmentPagerAdapter adp = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        adp.addFrag(new MarketManagerFragment(), "市场管理员");
        adp.addFrag(new FixedFragment(), "水电报修");
        vp.setAdapter(adp);
        // The limit equals the page count (2), so neither fragment is destroyed when the user
        // switches tabs.
        vp.setOffscreenPageLimit(adp.getCount());
        // Runs last, once the pager already has its adapter and both pages.
        mTab.setupWithViewPager(vp);

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Converts dp to whole pixels, rounding to nearest; for example 55 dp at density 1.5 gives
     * 82.5 + 0.5 = 83, and 1 dp gives 2.
     */
    public int dp2px(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_manager;
    }
}
