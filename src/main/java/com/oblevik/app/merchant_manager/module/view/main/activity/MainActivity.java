package com.oblevik.app.merchant_manager.module.view.main.activity;

import android.support.v4.app.Fragment;

import com.oblevik.app.merchant_manager.manager.ManagerActivity;
import com.oblevik.app.merchant_manager.module.view.main.fragment.HomeFragment;

/**
 * The merchant's home (non-staff users): the same three tabs as the staff console, home, messages
 * and mine, with HomeFragment as the home tab.
 */
public class MainActivity extends ManagerActivity {

    @Override
    protected Fragment newHome() {
        return new HomeFragment();
    }
}
