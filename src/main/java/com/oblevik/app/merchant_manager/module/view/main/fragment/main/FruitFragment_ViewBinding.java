/*
 * Connects FruitFragment's sc and rc fields to the views with those ids under the given root.
 * unbind clears them again and may run only once per binding.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class FruitFragment_ViewBinding implements Unbinder {
    private FruitFragment target;

    @UiThread
    public FruitFragment_ViewBinding(FruitFragment target, View source) {
        this.target = target;

        // Throws if a view is missing or of another type, so a layout without sc or rc fails when
        // binding.
        target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", RelativeLayout.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FruitFragment target = this.target;
        // The first unbind sets target to null, so calling it again ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the fields lets the old views be collected after the fragment's view is
        // destroyed.
        target.sc = null;
        target.rc = null;
    }
}
