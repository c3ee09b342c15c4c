/*
 * Inherits every behavior from ShowImageActivity and overrides only the action bar title,
 * returning the place-of-origin certificate heading.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract.ShowImageActivity;

/**
 * 订单详情（zzz.FreshPriceActivity）的产地证明照片：extra "list" 中的 InfoImageBean，显示同 ShowImageActivity
 */
public class InfoImageProduceActivity extends ShowImageActivity {

    @Override
    public String initActionBar() {
        return "产地证明";
    }
}
