/*
 * Connects BoothFragment2's annotated fields to views inside a given root and wires the booth_dian
 * row to onViewClicked; unbind reverses both.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.oblevik.app.merchant_manager.R;

public class BoothFragment2_ViewBinding implements Unbinder {
    private BoothFragment2 target;

    /**
     * Kept so unbind can remove the listener after the fragment's own field has been nulled.
     */
    private View boothDianView;

    @UiThread
    public BoothFragment2_ViewBinding(final BoothFragment2 target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has the wrong type; the
        // quoted text names the field in that error.
        target.boothAreaName = Utils.findRequiredViewAsType(source, R.id.booth_areaName, "field 'boothAreaName'", TextView.class);
        target.boothCountall = Utils.findRequiredViewAsType(source, R.id.booth_countall, "field 'boothCountall'", TextView.class);
        target.boothCountBeRented = Utils.findRequiredViewAsType(source, R.id.booth_countBeRented, "field 'boothCountBeRented'", TextView.class);
        target.boothLeaseRate = Utils.findRequiredViewAsType(source, R.id.booth_leaseRate, "field 'boothLeaseRate'", TextView.class);
        target.bPieChart = Utils.findRequiredViewAsType(source, R.id.b_pieChart, "field 'bPieChart'", PieChart.class);
        target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", TextView.class);
        view = Utils.findRequiredView(source, R.id.booth_dian, "field 'boothDian' and method 'onViewClicked'");
        target.boothDian = Utils.castView(view, R.id.booth_dian, "field 'boothDian'", RelativeLayout.class);
        boothDianView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap opens the detail screen
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BoothFragment2 target = this.target;
        // A second unbind throws instead of clearing again; target is nulled before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.boothAreaName = null;
        target.boothCountall = null;
        target.boothCountBeRented = null;
        target.boothLeaseRate = null;
        target.bPieChart = null;
        target.show = null;
        target.boothDian = null;

        // Removing the listener drops the anonymous listener, which holds the fragment through the
        // captured target.
        boothDianView.setOnClickListener(null);
        boothDianView = null;
    }
}
