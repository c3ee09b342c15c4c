/*
 * Inherits every behavior from ShowImageActivity and overrides only the action bar title,
 * returning the inspection certificate heading.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract.ShowImageActivity;

/**
 * 订单详情（zzz.FreshPriceActivity）的检验证明照片：extra "list" 中的 InfoImageBean，显示同 ShowImageActivity
 */
public class InfoImageCheckActivity extends ShowImageActivity {

    @Override
    public String initActionBar() {
        return "检验证明";
    }
}
