/*
 * Wires a CategroyFragment to its layout: the constructor finds each required view by id in the
 * given source view, casts it and stores it in the fragment's fields, and gives the search text
 * view a debounced click handler that calls the fragment's onViewClicked. unbind clears those
 * fields and the listener, and may run only once per binding.
 */
package com.oblevik.app.merchant_manager.module.view.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;

public class CategroyFragment_ViewBinding implements Unbinder {
    private CategroyFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view after the fragment's own
     * mTvSearch field has been cleared.
     */
    private View mTvSearchView;

    @UiThread
    public CategroyFragment_ViewBinding(final CategroyFragment target, View source) {
        this.target = target;

        target.gategroyRc = Utils.findRequiredViewAsType(source, R.id.gategroy_rc, "field 'gategroyRc'", RecyclerView.class);
        target.categroyOneRc = Utils.findRequiredViewAsType(source, R.id.categroy_one_rc, "field 'categroyOneRc'", RecyclerView.class);
        target.categroyTwoRc = Utils.findRequiredViewAsType(source, R.id.categroy_two_rc, "field 'categroyTwoRc'", XRecyclerView.class);
        target.mEdSearch = Utils.findRequiredViewAsType(source, R.id.mEd_search, "field 'mEdSearch'", EditText.class);
        // The search view is fetched once as a plain View so it serves both as the stored field
        // and as the click target; a missing id makes findRequiredView throw rather than hand back
        // null.
        View view = Utils.findRequiredView(source, R.id.mTv_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(view, R.id.mTv_search, "field 'mTvSearch'", TextView.class);
        mTvSearchView = view;
        // DebouncingOnClickListener ignores taps that come in quick succession, so rapid taps
        // reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
        target.categroySm = Utils.findRequiredViewAsType(source, R.id.categroy_sm, "field 'categroySm'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategroyFragment target = this.target;
        // target is nulled right after this check, so a second unbind fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gategroyRc = null;
        target.categroyOneRc = null;
        target.categroyTwoRc = null;
        target.mEdSearch = null;
        target.mTvSearch = null;
        target.rr = null;
        target.categroySm = null;

        mTvSearchView.setOnClickListener(null);
        mTvSearchView = null;
    }
}
