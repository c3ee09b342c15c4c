package com.oblevik.freshfood.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/** A fresh-food screen that switches fragments in a container by adding, showing and hiding them. */
public abstract class BaseFragmentActivity extends BaseActivity {
    protected FragmentManager mFragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mFragmentManager = getSupportFragmentManager();
        super.onCreate(savedInstanceState);
    }

    /** Adds fragment under its setTag() name, or else its class name, so it can be found again after a restart. */
    public void addFrag(int containerId, BaseFragment fragment) {
        String tag = fragment.mTag != null ? fragment.mTag : fragment.getClass().getName();
        mFragmentManager.beginTransaction().add(containerId, fragment, tag).commit();
    }

    public void hideFrag(Fragment fragment) {
        mFragmentManager.beginTransaction().hide(fragment).commit();
    }

    public void showFrag(Fragment fragment) {
        mFragmentManager.beginTransaction().show(fragment).commit();
    }
}
