/*
 * Supplies only its layout resource to BaseFragment; toolbar, listener and view setup and click
 * handling are all left empty, so the screen shows the static layout.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import android.os.Bundle;
import android.view.View;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;

public class VehiceInfoFragment2 extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehice_info_fragment2;
    }

    @Override
    protected void initToolbar(Bundle bundle) {

    }

    @Override
    protected void initListeners(Bundle bundle) {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void onClick(View v) {

    }
}
