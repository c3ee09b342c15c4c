/*
 * Hosts two tabs, pending bills and payment history, each a fragment in a ViewPager driven by a
 * ModifyTabLayout. initView looks up the views, styles the tab bar and fills the pager.
 * initListeners then wires the toolbar back button, which needs check_tool to be found already, so
 * initView must run first.
 */
package com.oblevik.app.merchant_manager.module.view.check;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.view.main.fragment.check.PaymenthistoryFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.check.PendingCheckFragment;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

public class MyCheckActivity extends BaseActivity {


    private ModifyTabLayout mTab;
    private ViewPager vp;
    /**
     * Assigned only in initView and null until then.
     */
    private CustomToolbar check_tool;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_check;
    }

    @Override
    protected void initToolbar(Bundle saveInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListeners(Bundle saveInstanceState) {
        check_tool.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        mTab = (ModifyTabLayout) findViewById(R.id.mTab);
        vp = (ViewPager) findViewById(R.id.vp);
        check_tool = ((CustomToolbar) findViewById(R.id.check_tool));
        // Sizes are given in dp and converted to pixels for the screen density by dp2px.
        mTab.setBottomLineWidth(dp2px(35));
        mTab.setBottomLineHeight(dp2px(4));
        mTab.setBottomLineHeightBgResId(R.mipmap.line);
        mTab.setItemInnerPaddingLeft(dp2px(43));
        mTab.setItemInnerPaddingRight(dp2px(43));
        mTab.setmTextColorSelect(ContextCompat.getColor( this,R.color.green_04b800 ),1);
        mTab.setmTextColorUnSelect( ContextCompat.getColor(this,R.color.gray_66 ),0 );
        mTab.setTextSize( 16.0F );
        //创建Adapter

        CustomFragmentPagerAdapter customFragmentPagerAdapter=new CustomFragmentPagerAdapter(getSupportFragmentManager());
        // Page order follows addFrag order: position 0 is pending bills ("待缴账单") and position 1 is
        // history ("缴费历史").
        customFragmentPagerAdapter.addFrag(new PendingCheckFragment(),"待缴账单");
       customFragmentPagerAdapter.addFrag(new PaymenthistoryFragment(),"缴费历史" );
        vp.setAdapter(customFragmentPagerAdapter);
// Keeps pages up to two positions from the current one alive, so with two pages the pager keeps
// both created while tabs are switched.
vp.setOffscreenPageLimit( 2 );
        //绑定ViewPager
        mTab.setupWithViewPager(vp);

    }
    /**
     * Converts dp to pixels and rounds to the nearest whole pixel. At density 1.5, 43 dp gives
     * 64.5 + 0.5 = 65.0, so 65 px; at 2.0, 35 dp gives 70.5, which is truncated to 70.
     */
    public int dp2px(float values) {
        float v = getResources().getDisplayMetrics().density;
        return (int) (v * values + 0.5f);
    }



    @Override
    public void onClick(View v) {

    }
}
