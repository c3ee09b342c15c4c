/*
 * Fragment that only supplies the fragment_vehicleinfo layout to BaseFragment. Its toolbar, view,
 * listener and click hooks are all empty, so it shows the static layout as the vehicle tab.
 */
package com.oblevik.app.merchant_manager.module.view.driver.personal.fragment;

import android.os.Bundle;
import android.view.View;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;

public class VehicleInfoFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        // BaseFragment uses this id to inflate the fragment's view.
        return R.layout.fragment_vehicleinfo;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {

    }
}
