/*
 * Hosts two contract tabs, a contract list and a signing page, in a ViewPager driven by a custom
 * tab layout. All of it stays behind an alternative panel unless the stored identity name matches
 * one fixed role. initView finds the views, applies tab styling in pixels via dp2px, wires the
 * pager and tabs, and refreshes the signing fragment each time its tab is selected. initListeners
 * then hooks the toolbar back button, using the toolbar found in initView.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.view.main.fragment.contract.ContractListFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.contract.MyContractFragment;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

public class MyContractActivity extends BaseActivity {
    private RelativeLayout mRl_top;
    private RelativeLayout hiddenRl;
    private LinearLayout contentLl;
    private CustomToolbar toolbar;
    private ModifyTabLayout mTab;
    private ViewPager vp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_contract;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        hiddenRl = (RelativeLayout) findViewById(R.id.hiddenRl);
        mRl_top = (RelativeLayout) findViewById(R.id.mRl_top);
        contentLl = (LinearLayout) findViewById(R.id.contentLl);
        // When no identity is stored, the empty default also fails the match, so the hidden panel
        // is shown.
        if (!"商户负责人".equals(SharedUtils.getString(this, "identityName", ""))) {
            hiddenRl.setVisibility(View.VISIBLE);
            contentLl.setVisibility(View.GONE);
        } else {
            hiddenRl.setVisibility(View.GONE);
            contentLl.setVisibility(View.VISIBLE);
        }
        toolbar = (CustomToolbar) findViewById(R.id.toolbar);
        mTab = (ModifyTabLayout) findViewById(R.id.mTab);
        vp = (ViewPager) findViewById(R.id.vp);

        // Tab sizes are given in dp and converted here, so they scale with screen density.
        mTab.setBottomLineWidth(dp2px(25));
        mTab.setBottomLineHeight(dp2px(2));
        mTab.setBottomLineHeightBgResId(R.color.green_04b800);
        mTab.setItemInnerPaddingLeft(dp2px(43));
        mTab.setItemInnerPaddingRight(dp2px(43));
        mTab.setmTextColorSelect(ContextCompat.getColor(this,R.color.green_04b800),1);
        mTab.setmTextColorUnSelect(ContextCompat.getColor(this,R.color.gray_66),0);
        mTab.setTextSize(16f);
        MyContractFragment myContractFragment = new MyContractFragment();
        ContractListFragment contractListFragment = new ContractListFragment();
        CustomFragmentPagerAdapter pagerAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        // The order of addFrag calls sets the tab order: the list is tab 0 and signing is tab 1.
        pagerAdapter.addFrag(contractListFragment, " 合同列表");
        pagerAdapter.addFrag(myContractFragment, "我要签署");
        vp.setAdapter(pagerAdapter);
        // Keeps every page alive, so the myContractFragment instance captured by the listener
        // below stays the one shown and upData reaches it.
        vp.setOffscreenPageLimit(pagerAdapter.getCount());
        mTab.setupWithViewPager(vp);

        mTab.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int position) {
                TextView textView = mTab.getTextView(position);
                if (textView != null) {
                    // Tabs are matched by their visible title, so this text must exactly equal the
                    // title passed to addFrag.
                    if ("我要签署".equals(textView.getText().toString())) {
                        if (myContractFragment instanceof MyContractFragment) {
                            myContractFragment.upData();
                        }
                    }

                }
            }
        });


    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // Relies on initView having run first; otherwise toolbar is still null here.
        toolbar.setBackButtonOnClickListerner(view -> {
            finish();
        });
    }

    public int dp2px(float dpValue) {
        final float scale = this.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 25 dp at density 2.75 is
        // 68.75, plus 0.5 gives 69.25, so 69 px.
        return (int) (dpValue * scale + 0.5f);
    }

}
