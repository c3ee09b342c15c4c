/*
 * Connects ChargePersonActivity's eight view fields to the views under a root and sends clicks on
 * seven of them to the single onViewClicked method. That method receives the clicked view, so it
 * can tell the views apart by id. The one-argument constructor uses the window's decor view as the
 * root, while the other accepts any root. unbind clears the fields, removes the listeners and may
 * run only once.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.merchan;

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

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class ChargePersonActivity_ViewBinding implements Unbinder {
    private ChargePersonActivity target;
    /**
     * Each View field keeps the view that received a click listener, so unbind can still remove
     * that listener after the activity's own field is cleared.
     */
    private View chargeShanghuView;
    private View chargeShanghugaiView;
    private View chargeSytianjiaView;
    private View chargeNameView;
    private View chargePhoneView;
    private View chargeRcView;
    private View chargeAddView;

    @UiThread
    public ChargePersonActivity_ViewBinding(ChargePersonActivity target) {
        // The decor view covers the whole window, so the content view must already be set;
        // otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChargePersonActivity_ViewBinding(final ChargePersonActivity target, View source) {
        this.target = target;

        // view is reused for each clickable view. It is found first as a plain View and then cast
        // to the field's type, so a view of the wrong class fails with a message naming the field.
        View view;
        // The toolbar gets no click listener and therefore has no matching View field to clean up.
        target.chargeToll = Utils.findRequiredViewAsType(source, R.id.charge_toll, "field 'chargeToll'", CustomToolbar.class);
        view = Utils.findRequiredView(source, R.id.charge_shanghu, "field 'chargeShanghu' and method 'onViewClicked'");
        target.chargeShanghu = Utils.castView(view, R.id.charge_shanghu, "field 'chargeShanghu'", TextView.class);
        chargeShanghuView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // re-enable has run on the main thread, so a fast double tap calls onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.charge_shanghugai, "field 'chargeShanghugai' and method 'onViewClicked'");
        target.chargeShanghugai = Utils.castView(view, R.id.charge_shanghugai, "field 'chargeShanghugai'", TextView.class);
        chargeShanghugaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.charge_sytianjia, "field 'chargeSytianjia' and method 'onViewClicked'");
        target.chargeSytianjia = Utils.castView(view, R.id.charge_sytianjia, "field 'chargeSytianjia'", RelativeLayout.class);
        chargeSytianjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The name and phone EditTexts share the same listener, so a tap on either of them also
        // reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.charge_name, "field 'chargeName' and method 'onViewClicked'");
        target.chargeName = Utils.castView(view, R.id.charge_name, "field 'chargeName'", EditText.class);
        chargeNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.charge_phone, "field 'chargePhone' and method 'onViewClicked'");
        target.chargePhone = Utils.castView(view, R.id.charge_phone, "field 'chargePhone'", EditText.class);
        chargePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.charge_rc, "field 'chargeRc' and method 'onViewClicked'");
        target.chargeRc = Utils.castView(view, R.id.charge_rc, "field 'chargeRc'", RecyclerView.class);
        chargeRcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.charge_add, "field 'chargeAdd' and method 'onViewClicked'");
        target.chargeAdd = Utils.castView(view, R.id.charge_add, "field 'chargeAdd'", RelativeLayout.class);
        chargeAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargePersonActivity target = this.target;
        // target is nulled before anything else, so a second unbind throws here instead of
        // touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once bindings end.
        target.chargeToll = null;
        target.chargeShanghu = null;
        target.chargeShanghugai = null;
        target.chargeSytianjia = null;
        target.chargeName = null;
        target.chargePhone = null;
        target.chargeRc = null;
        target.chargeAdd = null;

        // Each anonymous listener holds the activity as target, so the listeners are removed from
        // the kept views before those references are dropped.
        chargeShanghuView.setOnClickListener(null);
        chargeShanghuView = null;
        chargeShanghugaiView.setOnClickListener(null);
        chargeShanghugaiView = null;
        chargeSytianjiaView.setOnClickListener(null);
        chargeSytianjiaView = null;
        chargeNameView.setOnClickListener(null);
        chargeNameView = null;
        chargePhoneView.setOnClickListener(null);
        chargePhoneView = null;
        chargeRcView.setOnClickListener(null);
        chargeRcView = null;
        chargeAddView.setOnClickListener(null);
        chargeAddView = null;
    }
}
