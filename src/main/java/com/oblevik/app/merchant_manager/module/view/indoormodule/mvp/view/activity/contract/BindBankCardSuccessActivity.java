/*
 * Shows a success screen after a bank-card signing and announces it over EventBus. It then closes
 * itself after a short countdown, or at once when the return area is tapped. initView posts codes
 * 9003 and 301, sends the first countdown tick and wires the return click. Both exits post code
 * 1009 and share one rule, keyed on the static MyApp.form, that decides whether BankCardActivity
 * is opened before finish.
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
import com.oblevik.app.merchant_manager.api.MyApp;
import com.oblevik.app.merchant_manager.base.EventBusConfig;
import com.oblevik.freshfood.common.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class BindBankCardSuccessActivity extends BaseActivity{

    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mRl_return)
    RelativeLayout mRlReturn;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    /**
     * Countdown seed. The Handler decrements before it checks, so starting at 3 the label shows 2
     * and then 1, and the screen closes about two seconds after initView.
     */
    int count = 3;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
                // Trace from 3: the first tick comes at once, gives 2 and reschedules. One second
                // later it gives 1 and reschedules; one second after that it gives 0 and the exit
                // branch runs.
                count--;
                if(count==0){
                    // ConfirmOrderActivity sets MyApp.form to 1 before opening
                    // AddBankCardActivity. In that case the flag is cleared here and no new screen
                    // is opened; otherwise the user is sent to BankCardActivity.
                    if (1== MyApp.form){
                        MyApp.form =0;
                    }else {
                        goToActivity(BankCardActivity.class);
                    }
                    // Code 1009 makes a registered ConfirmOrderActivity hide its bind-card entry.
                    EventBus.getDefault().post(new EventBusConfig(1009, ""));
                    finish();
                }else {
                    // The what value 1 must match the removeMessages(1) calls in the click handler
                    // and onDestroy, or a pending tick would outlive the screen.
                    handler.sendEmptyMessageDelayed(1, 1000);
                    tvReturn.setText("\u8fd4\u56de("+count+")");
                }
        }
        
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvFinish.setText("\u7b7e\u7ea6\u6210\u529f");
        //签约成功，刷新银行卡列表
        EventBus.getDefault().post(new EventBusConfig(9003, ""));
        // Code 301 makes a registered ConfirmOrderActivity reload its card list; the payload is
        // the sender's class name.
        EventBus.getDefault().post(new EventBusConfig(301, "BindBankCardSuccessActivity"));
        handler.sendEmptyMessage(1);
        mRlReturn.setOnClickListener((View v)->{
            // The pending tick is dropped first so the countdown cannot run the exit path a second
            // time.
            handler.removeMessages(1);
            EventBus.getDefault().post(new EventBusConfig(1009, ""));
            if (1== MyApp.form){
                MyApp.form =0;
            }else {
                goToActivity(BankCardActivity.class);
            }
            finish();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing message 1 stops a scheduled tick from touching views after destruction.
        handler.removeMessages(1);
        if (null != handler ) {
            handler = null;
        }

    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public int getRootView() {
        // Shares this layout with ConfirmFinishActivity; only the tvFinish text and the title
        // differ.
        return R.layout.activity_confirm_order_finish;
    }

    @Override
    public boolean useTitleBar() {
        return true;
    }

    @Override
    public String initActionBar() {
        return "\u7b7e\u7ea6\u6210\u529f";
    }


}
