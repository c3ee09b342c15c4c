/*
 * Shows the plate, vehicle type and tonnage passed in the Bundle, then counts down and opens
 * NewHomeActivity, closing this screen when the count reaches zero. Handler messages with what 1
 * drive the countdown: initView posts the first one, and each message lowers count and reposts
 * itself one second later. Confirm goes home at once and stops the countdown. Add-car opens
 * AddDriverCarActivity and stops the countdown too, but leaves this screen open.
 */
package com.oblevik.app.merchant_manager.module.view.driver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.utils.permission.PermissionHelper;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class DriverAuthSuccessActivity extends BaseActivity {

    private CustomToolbar toolbar;
    private TextView mTvCar;
    private RelativeLayout mRlOk;
    private RelativeLayout mRlAddCar;
    private TextView mTvCarNum;
    private TextView mTvWeigt;
    private PermissionHelper helper;
    private TextView textView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_auth_success;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRlOk.setOnClickListener(this);
        mRlAddCar.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        mTvCar = findViewById(R.id.mTv_car);
        mRlOk = findViewById(R.id.mRl_ok);
        mRlAddCar = findViewById(R.id.mRl_addCar);
        mTvCarNum = findViewById(R.id.mTv_carNum);
        mTvWeigt = findViewById(R.id.mTv_weigt);
        textView = findViewById(R.id.mTv);
        // These are the keys written by AddCarActivity when a save succeeds.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String tonnage = extras.getString("tonnage");
            String plateNumber = extras.getString("plate_number");
            String vehicleType = extras.getString("vehicle_type");
            mTvCarNum.setText(plateNumber);
            mTvCar.setText(vehicleType);
            mTvWeigt.setText(tonnage);
        }
        // The first tick runs at once, so the label starts at 5 rather than 6.
        handler.sendEmptyMessage(1); // 启动倒计时
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.mRl_ok:
                startActivity(NewHomeActivity.class);
                // Removing queued ticks stops the countdown from opening NewHomeActivity a second
                // time.
                handler.removeMessages(1);
                finish();
                break;
            case R.id.mRl_addCar:
                startActivity(AddDriverCarActivity.class);
                handler.removeMessages(1);
                break;
        }
    }

    /**
     * Trace: the immediate tick shows 5, then ticks a second apart show 4, 3, 2 and 1, and the
     * next tick reaches 0 and goes home, about five seconds in all.
     */
    int count = 6;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            count--;
            if (count == 0) {
                startActivity(NewHomeActivity.class);
                finish();
            } else {
                handler.sendEmptyMessageDelayed(1, 1000);
                textView.setText("确定(" + count + ")");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued ticks so that no navigation happens after the screen is destroyed.
        handler.removeMessages(1);
        if (handler != null) {
            handler = null;
        }
    }
}
