/*
 * Connects FreshAnalyzeWeekFragment's three view fields to the views with matching ids in the
 * given root, and nulls them on unbind. unbind works once; the cleared target makes a second call
 * throw.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.app.chartlibrary.CategroyWeekChartView;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.MyWebViewAnalyze;

public class FreshAnalyzeWeekFragment_ViewBinding implements Unbinder {
  private FreshAnalyzeWeekFragment target;

  @UiThread
  public FreshAnalyzeWeekFragment_ViewBinding(FreshAnalyzeWeekFragment target, View source) {
    this.target = target;

    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", MyWebViewAnalyze.class);
    // Each lookup throws, naming the field, if the id is absent or the view has a different type.
    target.weekChartView = Utils.findRequiredViewAsType(source, R.id.weekChartView, "field 'weekChartView'", CategroyWeekChartView.class);
    target.noChartImage = Utils.findRequiredViewAsType(source, R.id.noChartImage, "field 'noChartImage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreshAnalyzeWeekFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;
    target.weekChartView = null;
    target.noChartImage = null;
  }
}
