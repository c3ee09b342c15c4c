/*
 * Connects FreshListFragment's four view fields to views found by id in the given root, and clears
 * them again on unbind. The fragment keeps this object as its Unbinder and releases it in
 * onDestroyView.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity.fresh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mapfs.mylibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class FreshListFragment_ViewBinding implements Unbinder {
    private FreshListFragment target;

    @UiThread
    public FreshListFragment_ViewBinding(FreshListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the root or the view has another type; the
        // quoted field name goes into that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreshListFragment target = this.target;
        // Nulling target makes a second unbind fail with this exception instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefresh = null;
        target.footer = null;
        target.noData = null;
    }
}
