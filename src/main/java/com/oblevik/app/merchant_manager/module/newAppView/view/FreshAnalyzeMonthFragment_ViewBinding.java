/*
 * Wires FreshAnalyzeMonthFragment's five view fields to the views with matching ids inside the
 * given root, and clears them again on unbind. Construction sets target and every field. unbind
 * may run once, after which target is null.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.app.chartlibrary.PolygonalView;
import com.oblevik.app.merchant_manager.R;

public class FreshAnalyzeMonthFragment_ViewBinding implements Unbinder {
  private FreshAnalyzeMonthFragment target;

  @UiThread
  public FreshAnalyzeMonthFragment_ViewBinding(FreshAnalyzeMonthFragment target, View source) {
    this.target = target;

    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", WebView.class);
    // weekChartView comes from id we, not from an id named after the field. Each lookup throws,
    // naming the field, when the id is missing or the view has another type.
    target.weekChartView = Utils.findRequiredViewAsType(source, R.id.we, "field 'weekChartView'", PolygonalView.class);
    target.we2 = Utils.findRequiredViewAsType(source, R.id.we2, "field 'we2'", PolygonalView.class);
    target.noChartImage = Utils.findRequiredViewAsType(source, R.id.noChartImage, "field 'noChartImage'", RelativeLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreshAnalyzeMonthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.myWebView = null;
    target.weekChartView = null;
    target.we2 = null;
    target.noChartImage = null;
    target.chart = null;
  }
}
