/*
 * Binds the web view, chart and title view of AnalyzeFragment by id and clears them on unbind.
 * unbind drops the fragment reference and throws if called again, so it works only once.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.app.chartlibrary.DoubleYChartView;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.MyWebViewAnalyze;

public class AnalyzeFragment_ViewBinding implements Unbinder {
  private AnalyzeFragment target;

  @UiThread
  public AnalyzeFragment_ViewBinding(AnalyzeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the named type.
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", MyWebViewAnalyze.class);
    target.doubleChartView = Utils.findRequiredViewAsType(source, R.id.doubleChartView, "field 'doubleChartView'", DoubleYChartView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyzeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;
    target.doubleChartView = null;
    target.timeTv = null;
  }
}
