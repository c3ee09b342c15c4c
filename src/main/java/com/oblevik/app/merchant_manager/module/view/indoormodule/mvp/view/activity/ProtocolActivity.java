/*
 * Shows a screen with the fixed layout activity_protocol. It returns no action bar title and does
 * no view or data setup of its own.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.os.Bundle;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.freshfood.common.base.BaseActivity;

public class ProtocolActivity extends BaseActivity {
    @Override
    public int getRootView() {
        return R.layout.activity_protocol;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
