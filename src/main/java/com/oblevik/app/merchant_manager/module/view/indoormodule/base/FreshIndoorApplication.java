/*
 * Application class that only delegates onCreate to BaseApplication and adds no startup work of
 * its own.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.base;

import com.oblevik.freshfood.common.base.BaseApplication;

public class FreshIndoorApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
