/*
 * Shows a full-screen layout with no title bar whose finish area opens the bank card screen.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract.BankCardActivity;
import com.oblevik.freshfood.common.base.BaseActivity;

/**
 * initView runs after finish is bound, because the click listener is attached to it there.
 */
public class AuthPhoneSuccess extends BaseActivity {

    @BindView(R.id.finish)
    RelativeLayout finish;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean useTitleBar() {
        return false;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes BankCardActivity to the base class's goToActivity. This screen itself is
                // left open by this handler.
                goToActivity(BankCardActivity.class);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getRootView() {
        return R.layout.activity_auth_phone_success;
    }
}
