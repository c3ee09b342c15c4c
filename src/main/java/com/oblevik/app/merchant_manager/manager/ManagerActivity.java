/*
 * Runs a three-tab screen whose tab rows swap fragments inside one container, R.id.mFrag_group.
 * initView adds the home fragment from newHome and marks its label green. The mine and message
 * fragments are only created and added the first time their row is clicked. Every click first
 * turns all labels gray and hides each existing fragment in a separate transaction, then shows or
 * adds the chosen one and colors its label.
 */
package com.oblevik.app.merchant_manager.manager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.manager.fragment.ManagerHomeFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.MessageFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.MineFragment;

public class ManagerActivity extends BaseActivity {
    /**
     * Clickable tab rows; the activity itself is their click listener, so all three land in
     * onClick.
     */
    private LinearLayout mLin_home, mLin_mine, mLin_message;
    /**
     * Tab labels; their color is the only visible sign of which tab is selected.
     */
    private TextView mTv_home, mTv_mine, mTv_message;
    /**
     * Null until the message tab is first opened; hideFragment and onClick test for that.
     */
    private MessageFragment message;
    private MineFragment mine;
    private Fragment home;
    /**
     * Set in initView; every transaction in this class starts from it.
     */
    private FragmentManager manager;
    private long mExitTime;
    int time=2000;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // The rows are looked up in initView, so these calls hit null fields if that has not run
        // yet.
        mLin_home.setOnClickListener(this);
        mLin_mine.setOnClickListener(this);
        mLin_message.setOnClickListener(this);
    }


    @Override
    protected void initView() {
        mLin_home = findViewById(R.id.mLin_home);
        mLin_mine = findViewById(R.id.mLin_mine);
        mLin_message = findViewById(R.id.mLin_message);
        mTv_home = findViewById(R.id.mTv_home);
        mTv_mine = findViewById(R.id.mTv_mine);
        mTv_message = findViewById(R.id.mTv_message);
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Home is added once here; later clicks only show or hide it and never add it again.
        home = newHome();
        transaction.add(R.id.mFrag_group, home);
        // Home starts as the selected tab, so its label is green before any click.
        mTv_home.setTextColor(getResources().getColor(R.color.green_04b800));
        transaction.commit();
    }

    /** The home tab: the staff console here, the merchant's home in MainActivity. */
    protected Fragment newHome() {
        return new ManagerHomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public void onClick(View view) {
        int viewID = view.getId();
        FragmentTransaction transaction = manager.beginTransaction();
        // Resetting colors and hiding everything first leaves exactly one green label and one
        // visible fragment once the switch commits.
        clear();
        hideFragment();
        switch (viewID) {
            case R.id.mLin_home:
                mTv_home.setTextColor(getResources().getColor(R.color.green_04b800));
                transaction.show(home);
                transaction.commit();
                break;
            case R.id.mLin_mine:
                mTv_mine.setTextColor(getResources().getColor(R.color.green_04b800));
                // The first visit adds a new MineFragment. Later visits show the same instance, so
                // its state survives tab switches.
                if (mine == null) {
                    mine = new MineFragment();
                    transaction.add(R.id.mFrag_group, mine);
                } else {
                    transaction.show(mine);
                }
                transaction.commit();
                break;
            case R.id.mLin_message:
                mTv_message.setTextColor(getResources().getColor(R.color.green_04b800));
                // Same lazy add-then-show pattern as the mine tab.
                if (message == null) {
                    message = new MessageFragment();
                    transaction.add(R.id.mFrag_group, message);
                } else {
                    transaction.show(message);
                }
                transaction.commit();
                break;
        }
    }

    private void clear() {
        mTv_home.setTextColor(getResources().getColor(R.color.gray_9b));
        mTv_mine.setTextColor(getResources().getColor(R.color.gray_9b));
        mTv_message.setTextColor(getResources().getColor(R.color.gray_9b));
    }

    private void hideFragment() {
        FragmentTransaction transaction = manager.beginTransaction();
        // Mine and message stay null until first opened, so only fragments that exist are hidden.
        if (home != null) {
            transaction.hide(home);
        }
        if (mine != null) {
            transaction.hide(mine);
        }
        if (message != null) {
            transaction.hide(message);
        }
        transaction.commit();
    }

  @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity at once and consumes the event. Any other key goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
