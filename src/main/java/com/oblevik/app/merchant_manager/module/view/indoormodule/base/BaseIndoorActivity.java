/*
 * Abstract activity base built on BaseActivity; it adds a fixed message constant and passes toasts
 * straight through to the parent.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.base;

import com.oblevik.freshfood.common.base.BaseActivity;

/**
 * 基类的activity封装
 */

public abstract class BaseIndoorActivity extends BaseActivity {

    private final String TAG = "其他设备登陆，请重新登陆";
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

}
