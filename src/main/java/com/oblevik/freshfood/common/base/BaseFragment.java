package com.oblevik.freshfood.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.ButterKnife;

/**
 * Base of the fresh-food fragments: onCreateView inflates and binds setRootView(); once the view
 * exists init, initViews and initData run.
 */
public abstract class BaseFragment extends RxFragment {
    protected LifecycleProvider provider = this;
    protected Activity mActivitySelf;
    /** The fragment's own (child) fragment manager, for pagers inside it. */
    protected FragmentManager mFragmentManager;
    /** The tag BaseFragmentActivity.addFrag adds this fragment under. */
    String mTag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivitySelf = getActivity();
        mFragmentManager = getChildFragmentManager();
        View view = inflater.inflate(setRootView(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        initViews();
        initData();
    }

    protected abstract int setRootView();

    public abstract void init();

    public abstract void initViews();

    public abstract void initData();

    /** Title-bar hooks as in BaseActivity, which the fragments override; a fragment shows no title bar. */
    public abstract String initActionBar();

    public boolean useTitleBar() {
        return true;
    }

    protected boolean isShowBacking() {
        return true;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public void showToastShort(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    public void goToActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /** Starts cls with bundle as the extra named key (read back with getBundleExtra(key)). */
    public void goToActivity(Class<?> cls, String key, Bundle bundle) {
        startActivity(new Intent(getActivity(), cls).putExtra(key, bundle));
    }
}
