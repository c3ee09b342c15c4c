/*
 * Binds the views of a month-analysis fragment's layout into that fragment's fields and later
 * releases them. The constructor receives the fragment and the root view it inflated. It looks
 * each view up by resource id and assigns it directly into the matching fragment field, so the
 * fragment must not read those fields before this constructor has run. unbind reverses this: it
 * drops its own reference first and then nulls every field, after which this object cannot be used
 * again.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity.dateDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.app.chartlibrary.DoubleYChartView;
import com.oblevik.app.merchant_manager.R;

public class MonthAnalyzeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here is how unbind tells that it
   * has already run once.
   */
  private MonthAnalyzeFragment target;

  /**
   * Each lookup throws an exception if the id is absent from source or the view is not of the
   * requested class, and the quoted string names the failing field in that message. A layout
   * change that removes or retypes one of these views therefore fails at bind time instead of
   * surfacing later as a null.
   */
  @UiThread
  public MonthAnalyzeFragment_ViewBinding(MonthAnalyzeFragment target, View source) {
    this.target = target;

    target.selectTime = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'selectTime'", TextView.class);
    target.allFee = Utils.findRequiredViewAsType(source, R.id.allFee, "field 'allFee'", TextView.class);
    target.feeEnter = Utils.findRequiredViewAsType(source, R.id.feeEnter, "field 'feeEnter'", TextView.class);
    target.feeOutter = Utils.findRequiredViewAsType(source, R.id.feeOutter, "field 'feeOutter'", TextView.class);
    target.allCarNum = Utils.findRequiredViewAsType(source, R.id.allCarNum, "field 'allCarNum'", TextView.class);
    target.allCarNum2 = Utils.findRequiredViewAsType(source, R.id.allCarNum2, "field 'allCarNum2'", TextView.class);
    target.carEnter = Utils.findRequiredViewAsType(source, R.id.carEnter, "field 'carEnter'", TextView.class);
    target.carEnter2 = Utils.findRequiredViewAsType(source, R.id.carEnter2, "field 'carEnter2'", TextView.class);
    target.carOutter = Utils.findRequiredViewAsType(source, R.id.carOutter, "field 'carOutter'", TextView.class);
    target.carOutter2 = Utils.findRequiredViewAsType(source, R.id.carOutter2, "field 'carOutter2'", TextView.class);
    target.feeRecycler = Utils.findRequiredViewAsType(source, R.id.feeRecycler, "field 'feeRecycler'", RecyclerView.class);
    target.carTypeRecycler = Utils.findRequiredViewAsType(source, R.id.carTypeRecycler, "field 'carTypeRecycler'", RecyclerView.class);
    target.refreshTv = Utils.findRequiredViewAsType(source, R.id.refreshTv, "field 'refreshTv'", TextView.class);
    target.llNoDate = Utils.findRequiredViewAsType(source, R.id.ll_no_date, "field 'llNoDate'", LinearLayout.class);
    target.loadTv = Utils.findRequiredViewAsType(source, R.id.loadTv, "field 'loadTv'", TextView.class);
    // lineRl is looked up without a class check, so any View subclass is accepted for it.
    target.lineRl = Utils.findRequiredView(source, R.id.lineRl, "field 'lineRl'");
    target.llNoInternet = Utils.findRequiredViewAsType(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
    target.moneyShowLl = Utils.findRequiredViewAsType(source, R.id.moneyShowLl, "field 'moneyShowLl'", LinearLayout.class);
    target.carShowLl = Utils.findRequiredViewAsType(source, R.id.carShowLl, "field 'carShowLl'", LinearLayout.class);
    target.carLlShow = Utils.findRequiredViewAsType(source, R.id.carLlShow, "field 'carLlShow'", LinearLayout.class);
    target.twoLl = Utils.findRequiredViewAsType(source, R.id.twoLl, "field 'twoLl'", LinearLayout.class);
    target.moneyLl = Utils.findRequiredViewAsType(source, R.id.moneyLl, "field 'moneyLl'", LinearLayout.class);
    target.carLl = Utils.findRequiredViewAsType(source, R.id.carLl, "field 'carLl'", LinearLayout.class);
    target.showWeb = Utils.findRequiredViewAsType(source, R.id.showWeb, "field 'showWeb'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.doubleChartView = Utils.findRequiredViewAsType(source, R.id.doubleChartView, "field 'doubleChartView'", DoubleYChartView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field before any clearing means a second call
    // throws IllegalStateException instead of silently doing nothing.
    MonthAnalyzeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment's view hierarchy, including the WebView and the
    // chart, be released while the fragment object itself lives on; any code that touches these
    // fields after unbind sees null.
    target.selectTime = null;
    target.allFee = null;
    target.feeEnter = null;
    target.feeOutter = null;
    target.allCarNum = null;
    target.allCarNum2 = null;
    target.carEnter = null;
    target.carEnter2 = null;
    target.carOutter = null;
    target.carOutter2 = null;
    target.feeRecycler = null;
    target.carTypeRecycler = null;
    target.refreshTv = null;
    target.llNoDate = null;
    target.loadTv = null;
    target.lineRl = null;
    target.llNoInternet = null;
    target.moneyShowLl = null;
    target.carShowLl = null;
    target.carLlShow = null;
    target.twoLl = null;
    target.moneyLl = null;
    target.carLl = null;
    target.showWeb = null;
    target.webView = null;
    target.doubleChartView = null;
    target.titleTv = null;
  }
}
