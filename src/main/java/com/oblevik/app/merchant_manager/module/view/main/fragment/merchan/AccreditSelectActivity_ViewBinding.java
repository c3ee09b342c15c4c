/*
 * Puts the views of an AccreditSelectActivity layout into the activity's fields through
 * ButterKnife's required lookups, and gives the select_charge_txl view a debounced click listener
 * that calls target.onViewClicked(). The constructor searches the views under the given root, so
 * the layout must already be in place. unbind() undoes this work once: it nulls each field,
 * detaches the one listener, and throws IllegalStateException if it is called again.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.merchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class AccreditSelectActivity_ViewBinding implements Unbinder {
    private AccreditSelectActivity target;

    /**
     * Holds the clickable view so unbind() can remove its listener; no other view in this binding
     * gets a listener.
     */
    private View view7f090642;

    @UiThread
    public AccreditSelectActivity_ViewBinding(AccreditSelectActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccreditSelectActivity_ViewBinding(final AccreditSelectActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.selectFinsh = Utils.findRequiredViewAsType(source, R.id.select_finsh, "field 'selectFinsh'", CustomToolbar.class);
        target.selectPhone = Utils.findRequiredViewAsType(source, R.id.select_phone, "field 'selectPhone'", EditText.class);
        // Fetched as a plain View first so the same instance can be cast into the field and also
        // get the click listener.
        view = Utils.findRequiredView(source, R.id.select_charge_txl, "field 'selectChargeTxl' and method 'onViewClicked'");
        target.selectChargeTxl = Utils.castView(view, R.id.select_charge_txl, "field 'selectChargeTxl'", TextView.class);
        view7f090642 = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // dispatched, so a quick double tap reaches onViewClicked() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.selectName = Utils.findRequiredViewAsType(source, R.id.select_name, "field 'selectName'", EditText.class);
        target.selectRc = Utils.findRequiredViewAsType(source, R.id.select_rc, "field 'selectRc'", RecyclerView.class);
        target.selectButton = Utils.findRequiredViewAsType(source, R.id.select_button, "field 'selectButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccreditSelectActivity target = this.target;
        // Clearing target before the fields makes a second unbind() fail here instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.selectFinsh = null;
        target.selectPhone = null;
        target.selectChargeTxl = null;
        target.selectName = null;
        target.selectRc = null;
        target.selectButton = null;

        view7f090642.setOnClickListener(null);
        view7f090642 = null;
    }
}
