/*
 * Binds HomeFragment's eight view fields to views found by id under the given root view, and nulls
 * them again on unbind. The constructor looks up each view with Utils.findRequiredViewAsType,
 * which fails when a view is missing or has another type, and writes the result straight into the
 * fragment's fields. unbind may run only once after binding, because it clears target before
 * clearing the fields.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.app.chartlibrary.RentChartView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.MyWebView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; null marks the bindings as already cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.sm = Utils.findRequiredViewAsType(source, R.id.sm, "field 'sm'", SmartRefreshLayout.class);
    target.homeDetails = Utils.findRequiredViewAsType(source, R.id.home_details, "field 'homeDetails'", TextView.class);
    target.showHome = Utils.findRequiredViewAsType(source, R.id.show_home, "field 'showHome'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyWebView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", RelativeLayout.class);
    target.showHome2 = Utils.findRequiredViewAsType(source, R.id.show_home2, "field 'showHome2'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", RelativeLayout.class);
    target.rentChartView = Utils.findRequiredViewAsType(source, R.id.rentChartView, "field 'rentChartView'", RentChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The target is copied to a local and nulled before the fields are cleared, so any later
    // unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sm = null;
    target.homeDetails = null;
    target.showHome = null;
    target.webView = null;
    target.titleName = null;
    target.showHome2 = null;
    target.close = null;
    target.rentChartView = null;
  }
}
