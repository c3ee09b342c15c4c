/*
 * Connects MerchantFragment2's seven bound fields to views in the fragment's layout and attaches a
 * click listener on merchant_dian that calls onViewClicked. That view is also kept in this object,
 * so unbind can detach the listener after clearing the fragment's fields. Unbinding a second time
 * throws.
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

public class MerchantFragment2_ViewBinding implements Unbinder {
  private MerchantFragment2 target;

  /**
   * Held here rather than read back from the target, because the target's field is nulled during
   * unbind.
   */
  private View merchantDianView;

  @UiThread
  public MerchantFragment2_ViewBinding(final MerchantFragment2 target, View source) {
    this.target = target;

    View view;
    target.merchantAreaName = Utils.findRequiredViewAsType(source, R.id.merchant_areaName, "field 'merchantAreaName'", TextView.class);
    target.merchantCountall = Utils.findRequiredViewAsType(source, R.id.merchant_countall, "field 'merchantCountall'", TextView.class);
    target.merchantCountBeRented = Utils.findRequiredViewAsType(source, R.id.merchant_countBeRented, "field 'merchantCountBeRented'", TextView.class);
    target.merchantLeaseRate = Utils.findRequiredViewAsType(source, R.id.merchant_leaseRate, "field 'merchantLeaseRate'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", TextView.class);
    // The view is fetched untyped and then cast, so the raw view can be saved for detaching its
    // listener; the description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.merchant_dian, "field 'merchantDian' and method 'onViewClicked'");
    target.merchantDian = Utils.castView(view, R.id.merchant_dian, "field 'merchantDian'", RelativeLayout.class);
    merchantDianView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them to the
    // fragment.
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
    MerchantFragment2 target = this.target;
    // The target is nulled first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantAreaName = null;
    target.merchantCountall = null;
    target.merchantCountBeRented = null;
    target.merchantLeaseRate = null;
    target.pieChart = null;
    target.show = null;
    target.merchantDian = null;

    // Removing the listener drops the view's reference to the anonymous class that holds the
    // fragment.
    merchantDianView.setOnClickListener(null);
    merchantDianView = null;
  }
}
