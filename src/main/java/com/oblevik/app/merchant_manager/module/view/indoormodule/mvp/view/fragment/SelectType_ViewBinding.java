/*
 * Wires SelectType's five @BindView fields to views in the inflated layout, finding each by id and
 * expected type, and clears them again when unbind is called.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;

public class SelectType_ViewBinding implements Unbinder {
    private SelectType target;

    /**
     * Each lookup fails with an exception naming the field if the id is absent or the view has
     * another type.
     */
    @UiThread
    public SelectType_ViewBinding(SelectType target, View source) {
        this.target = target;

        target.gategroyRc = Utils.findRequiredViewAsType(source, R.id.gategroy_rc, "field 'gategroyRc'", RecyclerView.class);
        target.categroyOneRc = Utils.findRequiredViewAsType(source, R.id.categroy_one_rc, "field 'categroyOneRc'", RecyclerView.class);
        target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
        target.categroyTwoRc = Utils.findRequiredViewAsType(source, R.id.categroy_two_rc, "field 'categroyTwoRc'", XRecyclerView.class);
        target.categroySm = Utils.findRequiredViewAsType(source, R.id.categroy_sm, "field 'categroySm'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectType target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the fragment's destroyed views be released.
        target.gategroyRc = null;
        target.categroyOneRc = null;
        target.rr = null;
        target.categroyTwoRc = null;
        target.categroySm = null;
    }
}
