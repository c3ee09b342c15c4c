/*
 * Connects MerChantInfoActivity's bound fields and its mer_finshi click handler to the views in
 * its layout, and undoes this in unbind. The constructor finds each required view by id, checks
 * its type and stores it in the activity's field. unbind clears those fields and the click
 * listener, so the views are no longer referenced through the activity.
 */
package com.oblevik.app.merchant_manager.module.view.merchant.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

public class MerChantInfoActivity_ViewBinding implements Unbinder {
    private MerChantInfoActivity target;

    private View merFinshiView;

    @UiThread
    public MerChantInfoActivity_ViewBinding(MerChantInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerChantInfoActivity_ViewBinding(final MerChantInfoActivity target, View source) {
        this.target = target;

        View view;
        target.merTabl = Utils.findRequiredViewAsType(source, R.id.mer_tabl, "field 'merTabl'", ModifyTabLayout.class);
        target.merVp = Utils.findRequiredViewAsType(source, R.id.mer_vp, "field 'merVp'", ViewPager.class);
        // mer_finshi is both a field and a click target, so it is looked up once, cast and kept in
        // merFinshiView for unbind. Its debouncing listener forwards to onViewClicked and ignores
        // rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.mer_finshi, "field 'merFinshi' and method 'onViewClicked'");
        target.merFinshi = Utils.castView(view, R.id.mer_finshi, "field 'merFinshi'", RelativeLayout.class);
        merFinshiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.licenseUpdate2 = Utils.findRequiredViewAsType(source, R.id.license_update2, "field 'licenseUpdate2'", ImageView.class);
        target.licenseOver2 = Utils.findRequiredViewAsType(source, R.id.license_over2, "field 'licenseOver2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerChantInfoActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.merTabl = null;
        target.merVp = null;
        target.merFinshi = null;
        target.licenseUpdate2 = null;
        target.licenseOver2 = null;

        merFinshiView.setOnClickListener(null);
        merFinshiView = null;
    }
}
