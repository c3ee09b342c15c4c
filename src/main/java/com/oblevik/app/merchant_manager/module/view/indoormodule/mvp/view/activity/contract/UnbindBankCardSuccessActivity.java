/*
 * Shows an unbind-success message with a three-second countdown on the return label, then opens
 * BankCardActivity and finishes. A Handler receives message 1 once a second and decrements count.
 * Reaching zero, tapping the return row, or pressing back each lead to BankCardActivity. onDestroy
 * removes any pending message so that no tick runs after the screen is gone.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.freshfood.common.base.BaseActivity;

public class UnbindBankCardSuccessActivity extends BaseActivity {
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.mRl_return)
    RelativeLayout mRlReturn;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    
    
    /**
     * Seconds left. initView shows 3; the ticks at 1 s and 2 s show 2 and 1, and the tick at 3 s
     * reaches 0 and navigates.
     */
    int count = 3;
    
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvFinish.setText("解约成功");
        tvReturn.setText("返回(" + count + ")");
        // Starts the countdown; each later tick is scheduled by the handler itself.
        handler.sendEmptyMessageDelayed(1, 1000);
        mRlReturn.setOnClickListener(view -> {
            // Removing the pending tick first stops the countdown from navigating a second time
            // after this click.
            handler.removeMessages(1);
            goToActivity(BankCardActivity.class);
            finish();
        });
    }

    // counts down once per second, then returns to the bank card list
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            count--;
            // count drops before this check. The else branch schedules the next tick and then
            // updates the label, so without cancellation exactly three ticks are handled.
            if (count == 0) {
                goToActivity(BankCardActivity.class);
                finish();
            } else {
                handler.sendEmptyMessageDelayed(1, 1000);
                tvReturn.setText("返回(" + count + ")");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing message 1 here keeps a delayed tick from firing on a destroyed activity.
        handler.removeMessages(1);
        if (handler != null) {
            handler = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back press also leads to the bank card list instead of only closing this screen.
        goToActivity(BankCardActivity.class);
        finish();
    }

    @Override
    public int getRootView() {
        return R.layout.activity_confirm_order_finish;
    }

    @Override
    public String initActionBar() {
        return "解约成功";
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    public boolean useTitleBar() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
