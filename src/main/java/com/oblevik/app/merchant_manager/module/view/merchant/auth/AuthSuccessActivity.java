/*
 * Screen shown after merchant verification succeeds. initView finds the toolbar, image and confirm
 * button, and initToolbar installs the toolbar as the action bar with its title hidden. The
 * toolbar back button returns to MerchantAuthActivity, and the confirm button opens
 * NewHomeActivity; both close this screen.
 */
package com.oblevik.app.merchant_manager.module.view.merchant.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class AuthSuccessActivity extends BaseActivity implements View.OnClickListener {
    private CustomToolbar toolbar;
    private ImageView mImg;
    private Button mBtnOk;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Uses the toolbar found in initView, so that must run first or a null toolbar is
        // installed.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back opens the verification screen again rather than only closing this one.
                startActivity(MerchantAuthActivity.class);
                finish();
            }
        });
        // The image uses the same onClick as the button, but only the mBtn_ok id has a case there.
        mImg.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);

    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        mImg = findViewById(R.id.mImg);
        mBtnOk = findViewById(R.id.mBtn_ok);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBtn_ok:
                // Finishing after starting home removes this screen, so back from home does not
                // return here.
                startActivity(NewHomeActivity.class);
                finish();
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_success;
    }
}
