/*
 * A fragment that shows a vertical list in its RecyclerView rl, which is bound through @BindView.
 * The list is backed by a PastTypeBase adapter that starts with no items. The init and initData
 * hooks do nothing.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.PastTypeBase;
import com.oblevik.freshfood.common.base.BaseFragment;

import java.util.ArrayList;

/**
 * AddTypeActivity 的“历史品类”页
 */
public class PastTypeActivity extends BaseFragment {
    @BindView(R.id.rl)
    RecyclerView rl;

    @Override
    protected int setRootView() {
        // The root layout must contain the view with id rl; otherwise the @BindView binding for
        // the field rl fails.
        return R.layout.fragment_past_type;
    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        rl.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each call to initViews installs a new adapter over a new, empty ArrayList, so it
        // replaces whatever adapter rl held before.
        rl.setAdapter(new PastTypeBase(new ArrayList<>(), getActivity()));
    }

    @Override
    public void initData() {

    }

    @Override
    public String initActionBar() {
        return null;
    }
}
