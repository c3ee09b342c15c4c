/*
 * Binds a MerchantFragment's chart, text and layout fields to the views of its inflated layout and
 * routes clicks on two of them to the fragment's onViewClicked. The constructor does every lookup
 * at once, and unbind undoes them. A binding can be unbound only once.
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

public class MerchantFragment_ViewBinding implements Unbinder {
  private MerchantFragment target;

  /**
   * Kept so that unbind can remove the click listener from the merchant_dian view.
   */
  private View view7f09044b;

  /**
   * Kept for the same reason, for the show view.
   */
  private View view7f090660;

  @UiThread
  public MerchantFragment_ViewBinding(final MerchantFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has another type. The quoted text
    // names the field in the resulting error.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    view = Utils.findRequiredView(source, R.id.merchant_dian, "field 'merchantDian' and method 'onViewClicked'");
    target.merchantDian = Utils.castView(view, R.id.merchant_dian, "field 'merchantDian'", RelativeLayout.class);
    view7f09044b = view;
    // The debouncing listener filters rapid repeated taps, so one gesture does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.merchantAreaName = Utils.findRequiredViewAsType(source, R.id.merchant_areaName, "field 'merchantAreaName'", TextView.class);
    target.merchantCountall = Utils.findRequiredViewAsType(source, R.id.merchant_countall, "field 'merchantCountall'", TextView.class);
    target.merchantCountBeRented = Utils.findRequiredViewAsType(source, R.id.merchant_countBeRented, "field 'merchantCountBeRented'", TextView.class);
    target.merchantLeaseRate = Utils.findRequiredViewAsType(source, R.id.merchant_leaseRate, "field 'merchantLeaseRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show, "field 'show' and method 'onViewClicked'");
    target.show = Utils.castView(view, R.id.show, "field 'show'", TextView.class);
    view7f090660 = view;
    // Both clickable views share one handler, so onViewClicked cannot tell which view was tapped.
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
    MerchantFragment target = this.target;
    // Because target is cleared right after this check, a second unbind call fails here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChart = null;
    target.merchantDian = null;
    target.merchantAreaName = null;
    target.merchantCountall = null;
    target.merchantCountBeRented = null;
    target.merchantLeaseRate = null;
    target.show = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment once its views are
    // released.
    view7f09044b.setOnClickListener(null);
    view7f09044b = null;
    view7f090660.setOnClickListener(null);
    view7f090660 = null;
  }
}
