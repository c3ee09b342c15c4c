/*
 * Hosts a ContractListFragment in framelayout under a toolbar titled "我的合同", whose back button
 * finishes the screen. The intent's "bundle" extra is handed to the fragment unchanged as its
 * arguments. changeFragShow adds the fragment if it is not attached yet and shows it otherwise.
 * Every helper commits its own transaction and tags added or replaced fragments with their class
 * string, so one tag is shared by all instances of a class.
 */
package com.oblevik.app.merchant_manager.module.view.contract.newcontract;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.view.main.fragment.contract.ContractListFragment;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class NewContractActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.mRl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    /**
     * Assigned at the start of initView; the helpers below need it set before they run.
     */
    private FragmentManager mFragmentManager;
    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        mFragmentManager = getSupportFragmentManager();
        toolbar.setTitle("我的合同");
        toolbar.setBackButtonOnClickListerner((v)->{
            finish();
        });
        ButterKnife.bind(this);
        ContractListFragment contractListFragment=new ContractListFragment();
        Bundle bundle= getIntent().getBundleExtra("bundle");
        contractListFragment.setArguments(bundle);
        changeFragShow(contractListFragment);
    }
    /**
     * A fragment already attached is only made visible; otherwise it is added to the container.
     * The null branch just logs and returns.
     */
    private void changeFragShow(Fragment desFragment) {
        if (desFragment == null) {
            Log.d("ddddd", "desFragment.isAdded()" + desFragment);
            return;
        }
        if (desFragment.isAdded()) {
            showFrag(desFragment);
        } else {
            addFrag(R.id.framelayout, desFragment);
        }
    }
    public void addFrag(int layout, Fragment fragment) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // getClass().toString() yields "class " plus the full class name, so a tag lookup must use
        // that exact form.
        transaction.add(layout, fragment, fragment.getClass().toString());
        // commit schedules the transaction rather than running it at once, so isAdded may stay
        // false until it executes.
        transaction.commit();
    }
    /**
     * 移除碎片
     */
    public void removeFrag(Fragment fragment) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }
    /**
     * 替换碎片
     */
    public void replaceFrag(int layout, Fragment fragment) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // replace removes whatever fragments are in the container before adding this one.
        transaction.replace(layout, fragment, fragment.getClass().toString());
        transaction.commit();
    }

    /**
     * 隐藏碎片
     */
    public void hideFrag(Fragment fragment) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.hide(fragment);
        transaction.commit();
    }


    /**
     * 显示碎片
     */
    public void showFrag(Fragment fragment) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.show(fragment);
        transaction.commit();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_contract;
    }
}
