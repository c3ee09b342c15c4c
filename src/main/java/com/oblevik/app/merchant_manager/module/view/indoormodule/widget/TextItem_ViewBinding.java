/*
 * Fills TextItem's view fields by id from a source view and clears them again in unbind. The
 * one-argument constructor uses the TextItem itself as the source, which works because TextItem
 * inflates its layout into itself.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class TextItem_ViewBinding implements Unbinder {
    private TextItem target;

    @UiThread
    public TextItem_ViewBinding(TextItem target) {
        this(target, target);
    }

    @UiThread
    public TextItem_ViewBinding(TextItem target, View source) {
        this.target = target;

        // Required lookups throw when the id is missing. rightTv may come back null, and
        // bottomDivider is a plain findViewById with no type check.
        target.leftTv = Utils.findRequiredViewAsType(source, R.id.left, "field 'leftTv'", TextView.class);
        target.rightTv = Utils.findOptionalViewAsType(source, R.id.right, "field 'rightTv'", TextView.class);
        target.bottomDivider = source.findViewById(R.id.bottom_divider);
        target.container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'container'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TextItem target = this.target;
        // target is nulled right after this check, so a second unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftTv = null;
        target.rightTv = null;
        target.bottomDivider = null;
        target.container = null;
    }
}
