/*
 * Displays a fixed layout with a toolbar, two panels and a floating button. Only the finsh panel
 * reacts: it closes the screen through onViewClicked. Views are bound in onCreate after the base
 * class has run.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.freshfood.common.base.BaseActivity;

public class WhatAutoActivity extends BaseActivity{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.finsh)
    RelativeLayout finsh;
    @BindView(R.id.yes)
    RelativeLayout yes;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    @Override
    public int getRootView() {
        return R.layout.activity_what_auto;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取控件实例化
        ButterKnife.bind(this);
    }

    @Override
    public String initActionBar() {
        // Null is handed to the base class as the action bar title.
        return null;
    }


    /**
     * Reached through the click listener attached during binding; finish ends this activity and
     * returns to the previous screen.
     */
    @OnClick(R.id.finsh)
    public void onViewClicked() {
        finish();
    }
}
