/*
 * Shows a market detail screen: a toolbar, a customised tab strip and a pager of five category
 * fragments. onCreate binds the fields through ButterKnife, initListeners makes the toolbar's back
 * button close the screen, and initView styles the tabs and fills the pager. The fragments are
 * added to the adapter and to list in the same order, so a tab position is also an index into
 * list. Selecting the first tab asks the vegetables fragment to refresh; the other tabs trigger
 * nothing extra.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.view.main.fragment.main.AquaticFragment2;
import com.oblevik.app.merchant_manager.module.view.main.fragment.main.FruitFragment2;
import com.oblevik.app.merchant_manager.module.view.main.fragment.main.GraniFragment2;
import com.oblevik.app.merchant_manager.module.view.main.fragment.main.SeasoningFragment2;
import com.oblevik.app.merchant_manager.module.view.main.fragment.main.VegetablesFragment2;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜市场详情
 */
public class MarketDetailsActivity extends BaseActivity {
    /**
     * Mirrors the adapter's page order, so index i is the fragment behind tab i; changing one
     * order without the other breaks the tab-select lookup.
     */
    private List<Fragment> list = new ArrayList<>();

    @BindView(R.id.market_ct)
    CustomToolbar marketCt;
    @BindView(R.id.market_modTabl)
    ModifyTabLayout marketModTabl;
    @BindView(R.id.market_vp)
    ViewPager marketVp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_details;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        marketCt.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // Sizes are given in dp and turned into pixels for this screen's density by dp2px.
        marketModTabl.setBottomLineWidth(dp2px(35));
        marketModTabl.setBottomLineHeight(dp2px(4));

        marketModTabl.setBottomLineHeightBgResId(R.mipmap.line);
        marketModTabl.setItemInnerPaddingLeft(dp2px(8));
        marketModTabl.setItemInnerPaddingRight(dp2px(4));
        marketModTabl.setmTextColorSelect(ContextCompat.getColor(this, R.color.green_04b800), 1);
        marketModTabl.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.gray_9b), 0);
        marketModTabl.setTextSize(16f);
        CustomFragmentPagerAdapter customFragmentPagerAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        final VegetablesFragment2 vegetablesFragment2 = new VegetablesFragment2();
        FruitFragment2 fruitFragment2 = new FruitFragment2();
        AquaticFragment2 aquaticFragment2 = new AquaticFragment2();
        SeasoningFragment2 seasoningFragment = new SeasoningFragment2();
        GraniFragment2 graniFragment2 = new GraniFragment2();
        customFragmentPagerAdapter.addFrag(vegetablesFragment2, "蔬菜");
        customFragmentPagerAdapter.addFrag(fruitFragment2, "水果");
        customFragmentPagerAdapter.addFrag(aquaticFragment2, "水产");
        customFragmentPagerAdapter.addFrag(seasoningFragment, "肉禽蛋");
        customFragmentPagerAdapter.addFrag(graniFragment2, "粮油");
        list.add(vegetablesFragment2);
        list.add(fruitFragment2);
        list.add(aquaticFragment2);
        list.add(seasoningFragment);
        list.add(graniFragment2);
        // With the limit equal to the page count (5), every page stays alive while swiping, so
        // fragments keep their state instead of being recreated.
        marketVp.setOffscreenPageLimit(list.size());
        marketVp.setAdapter(customFragmentPagerAdapter);
        marketModTabl.setupWithViewPager(marketVp);
        marketModTabl.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int position) {
                Log.i("TAG", position + "");
                // position comes from the tab strip and is used unchecked, so it must stay below
                // list.size().
                Fragment fragment2 = list.get(position);
                if (fragment2 != null && fragment2 instanceof VegetablesFragment2) {
                    // Calls the captured final reference, which is the same object stored at list
                    // index 0.
                    vegetablesFragment2.refresh();
                }

            }
        });

    }

    /**
     * Converts dp to pixels by multiplying by the display density and rounding to nearest via +0.5
     * before truncation; for example 35 dp at density 1.5 gives 52.5 + 0.5 = 53 px.
     */
    public int dp2px(float f) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (f * scale + 0.5f);
    }

    @Override
    public void onClick(View v) {

    }
}
