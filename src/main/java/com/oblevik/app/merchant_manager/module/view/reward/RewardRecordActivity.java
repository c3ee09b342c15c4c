/*
 * Hosts a two-page ViewPager holding RewardFragment and RecordFragment under a styled
 * ModifyTabLayout, and closes when the fl view is tapped. initView finds the views, styles the
 * tabs, gives the pager its adapter and then links the tabs to the pager. initListeners sends fl
 * clicks to onClick.
 */
package com.oblevik.app.merchant_manager.module.view.reward;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.view.main.fragment.reward.RecordFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.reward.RewardFragment;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

public class RewardRecordActivity extends BaseActivity {
    private ModifyTabLayout mTab;
    private ViewPager vp;
    private RelativeLayout fl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_record;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        mTab = findViewById(R.id.mTab);
        vp = findViewById(R.id.vp);
        fl = findViewById(R.id.fl);

        // Sizes are given in dp and converted by dp2px, so the underline and item padding scale
        // with screen density.
        mTab.setBottomLineWidth(dp2px(33));
        mTab.setBottomLineHeight(dp2px(2));
        mTab.setBottomLineHeightBgResId(R.color.white_ff);
        mTab.setItemInnerPaddingLeft(dp2px(38));
        mTab.setItemInnerPaddingRight(dp2px(38));
        // Selected and unselected titles both use the white_ff color.
        mTab.setmTextColorSelect(ContextCompat.getColor(RewardRecordActivity.this, R.color.white_ff), 1);
        mTab.setmTextColorUnSelect(ContextCompat.getColor(RewardRecordActivity.this, R.color.white_ff), 0);
        mTab.setTextSize(18f);
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new RewardFragment(),"表彰奖励");
        adapter.addFrag(new RecordFragment(),"违规记录");
        vp.setAdapter(adapter);
        // The limit equals the page count (two), so neither fragment is destroyed when the user
        // switches tabs.
        vp.setOffscreenPageLimit(adapter.getCount());
        mTab.setupWithViewPager(vp);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // The activity itself is the listener, so taps on fl arrive in onClick, which finishes the
        // activity.
        fl.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fl:
                finish();
                break;
        }
    }

    //把dp装换为px
    public int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 1.5, dp2px(33) is
        // 33*1.5+0.5 = 50.0, giving 50; at density 2, 66.5 truncates to 66.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
