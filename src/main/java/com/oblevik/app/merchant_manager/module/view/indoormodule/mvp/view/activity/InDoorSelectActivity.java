/*
 * Loads the layout for choosing how to place an order; data and view setup are empty, and the
 * screen has no action bar title.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.os.Bundle;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.freshfood.common.base.BaseActivity;

/**
 * 选择下单方式
 */
public class InDoorSelectActivity extends BaseActivity {


    /**
     * The screen only inflates its layout, so there is nothing to load.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public int getRootView() {
        return R.layout.activity_in_door_select;
    }
}
