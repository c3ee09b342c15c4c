/*
 * Connects AddCategroyActivity's annotated fields to the views in its layout by id, and wires the
 * group drop-down clicks. The constructor looks up every view, failing if one is missing or of
 * another type, and keeps the two clickable views so their listeners can be removed later. unbind
 * reverses this: it nulls each field and listener so the views are no longer held, and it may be
 * called only once.
 */
package com.oblevik.app.merchant_manager.module.view.goods.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.utils.SelectionEditText;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class AddCategroyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as released.
     */
    private AddCategroyActivity target;

    private View imageSeleClickView;

    private View addCategroyStatusClickView;

    /**
     * Uses the window's decor view as the root for the lookups, so the layout must already be set
     * when this runs.
     */
    @UiThread
    public AddCategroyActivity_ViewBinding(AddCategroyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCategroyActivity_ViewBinding(final AddCategroyActivity target, View source) {
        this.target = target;

        View view;
        target.imageClick = Utils.findRequiredViewAsType(source, R.id.image_click, "field 'imageClick'", ImageView.class);
        // This view is both a field and a click source, so it is found untyped first, then cast
        // and kept for unbind.
        view = Utils.findRequiredView(source, R.id.image_sele, "field 'imageSele' and method 'onViewClicked'");
        target.imageSele = Utils.castView(view, R.id.image_sele, "field 'imageSele'", ImageView.class);
        imageSeleClickView = view;
        // Clicks go through a debouncing listener, so a quick second tap is ignored; it calls the
        // same handler as the status label.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.danSelect = Utils.findRequiredViewAsType(source, R.id.dan_select, "field 'danSelect'", TextView.class);
        target.imageSel = Utils.findRequiredViewAsType(source, R.id.image_sel, "field 'imageSel'", ImageView.class);
        target.nanEd = Utils.findRequiredViewAsType(source, R.id.nan_ed, "field 'nanEd'", SelectionEditText.class);
        target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", CustomToolbar.class);
        target.addCategroyName = Utils.findRequiredViewAsType(source, R.id.add_categroy_name, "field 'addCategroyName'", SelectionEditText.class);
        target.addCategroyType = Utils.findRequiredViewAsType(source, R.id.add_categroy_type, "field 'addCategroyType'", TextView.class);
        // Same pattern as the image above: the status label opens the same group drop-down.
        view = Utils.findRequiredView(source, R.id.add_categroy_status, "field 'addCategroyStatus' and method 'onViewClicked'");
        target.addCategroyStatus = Utils.castView(view, R.id.add_categroy_status, "field 'addCategroyStatus'", TextView.class);
        addCategroyStatusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.addCategroyButton = Utils.findRequiredViewAsType(source, R.id.add_categroy_button, "field 'addCategroyButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCategroyActivity target = this.target;
        // A second call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later call hit the check above.
        this.target = null;

        target.imageClick = null;
        target.imageSele = null;
        target.danSelect = null;
        target.imageSel = null;
        target.nanEd = null;
        target.name2 = null;
        target.money = null;
        target.close = null;
        target.addCategroyName = null;
        target.addCategroyType = null;
        target.addCategroyStatus = null;
        target.addCategroyButton = null;

        // The listeners are removed before the views are dropped, since the listeners reference
        // the activity.
        imageSeleClickView.setOnClickListener(null);
        imageSeleClickView = null;
        addCategroyStatusClickView.setOnClickListener(null);
        addCategroyStatusClickView = null;
    }
}
