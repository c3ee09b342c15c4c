package com.oblevik.app.merchant_manager.api;

import com.oblevik.freshfood.common.base.BaseApplication;

/** The application: reachable from models and utilities that have no context of their own. */
public class MyApp extends BaseApplication {
    private static MyApp instances;
    /** 1 while a bank card is bound from a payment screen: the success screen then closes instead of opening the card list. */
    public static int form;

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
    }

    public static MyApp getInstances() {
        return instances;
    }
}
