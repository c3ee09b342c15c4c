/*
 * Ties BoothFragment's seven view fields to the inflated layout and sends clicks on booth_dian and
 * show to onViewClicked. Both click listeners are ButterKnife DebouncingOnClickListener instances,
 * so a tap that lands right after another is dropped. The two clickable views are kept in their
 * own fields so unbind can remove their listeners after nulling the fragment's fields. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.main;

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

public class BoothFragment_ViewBinding implements Unbinder {
  private BoothFragment target;

  private View boothDianView;

  private View showView;

  @UiThread
  public BoothFragment_ViewBinding(final BoothFragment target, View source) {
    this.target = target;

    target.bPieChart = Utils.findRequiredViewAsType(source, R.id.b_pieChart, "field 'bPieChart'", PieChart.class);
    View view;
    // The view is looked up untyped first and then cast, because the same View object is also
    // needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.booth_dian, "field 'boothDian' and method 'onViewClicked'");
    target.boothDian = Utils.castView(view, R.id.booth_dian, "field 'boothDian'", RelativeLayout.class);
    // Kept so unbind can detach the listener even after target.boothDian has been nulled.
    boothDianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is a final parameter so this inner listener can call back into the fragment.
        target.onViewClicked();
      }
    });
    target.boothAreaName = Utils.findRequiredViewAsType(source, R.id.booth_areaName, "field 'boothAreaName'", TextView.class);
    target.boothCountall = Utils.findRequiredViewAsType(source, R.id.booth_countall, "field 'boothCountall'", TextView.class);
    target.boothCountBeRented = Utils.findRequiredViewAsType(source, R.id.booth_countBeRented, "field 'boothCountBeRented'", TextView.class);
    target.boothLeaseRate = Utils.findRequiredViewAsType(source, R.id.booth_leaseRate, "field 'boothLeaseRate'", TextView.class);
    // show is bound with the same two-step lookup as booth_dian, since it also needs a listener
    // and a saved reference.
    view = Utils.findRequiredView(source, R.id.show, "field 'show' and method 'onViewClicked'");
    target.show = Utils.castView(view, R.id.show, "field 'show'", TextView.class);
    showView = view;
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
    BoothFragment target = this.target;
    // The local copy is taken before this.target is nulled, so the fragment's fields can still be
    // cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bPieChart = null;
    target.boothDian = null;
    target.boothAreaName = null;
    target.boothCountall = null;
    target.boothCountBeRented = null;
    target.boothLeaseRate = null;
    target.show = null;

    // Removing the listeners means the views no longer hold the inner classes that reference the
    // fragment.
    boothDianView.setOnClickListener(null);
    boothDianView = null;
    showView.setOnClickListener(null);
    showView = null;
  }
}
