/*
 * Connects BankCardActivity's five view fields to the views with matching ids under a root view,
 * using the window's decor view when no root is given, and nulls them all on unbind. A missing
 * view or a view of the wrong type fails with an exception naming the field. A second unbind
 * throws because the stored activity is already cleared.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.widget.TextItem;

public class BankCardActivity_ViewBinding implements Unbinder {
    private BankCardActivity target;

    @UiThread
    public BankCardActivity_ViewBinding(BankCardActivity target) {
        // The decor view covers the whole window, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.finishContract = Utils.findRequiredViewAsType(source, R.id.finishContract, "field 'finishContract'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlNoBankcard = Utils.findRequiredViewAsType(source, R.id.rlNoBankcard, "field 'rlNoBankcard'", RelativeLayout.class);
        target.setPayPassW = Utils.findRequiredViewAsType(source, R.id.setPayPassW, "field 'setPayPassW'", TextItem.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the activity first means the binder holds no reference to it once unbind
        // returns.
        this.target = null;

        target.toolbar = null;
        target.finishContract = null;
        target.recyclerView = null;
        target.rlNoBankcard = null;
        target.setPayPassW = null;
    }
}
