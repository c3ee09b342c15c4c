/*
 * Binds the views of AnalyzeFragmentByAll by id and later clears them. The constructor looks up
 * all eighteen fields in the given root view and assigns them to the fragment, casting each to
 * TextView or LinearLayout where the field needs it. unbind nulls every one of those fields and
 * drops the fragment reference, so it can succeed only once.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class AnalyzeFragmentByAll_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already gone.
   */
  private AnalyzeFragmentByAll target;

  @UiThread
  public AnalyzeFragmentByAll_ViewBinding(AnalyzeFragmentByAll target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type. The quoted
    // text names the field in that error.
    target.dateAnalyze = Utils.findRequiredViewAsType(source, R.id.dateAnalyze, "field 'dateAnalyze'", TextView.class);
    target.totalGet = Utils.findRequiredViewAsType(source, R.id.totalGet, "field 'totalGet'", LinearLayout.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.totalMoneyTv, "field 'totalMoneyTv'", TextView.class);
    target.inDoorMoney = Utils.findRequiredViewAsType(source, R.id.inDoorMoney, "field 'inDoorMoney'", TextView.class);
    target.outDoorMoney = Utils.findRequiredViewAsType(source, R.id.outDoorMoney, "field 'outDoorMoney'", TextView.class);
    target.totalCatGet = Utils.findRequiredViewAsType(source, R.id.totalCatGet, "field 'totalCatGet'", LinearLayout.class);
    target.viewLl = Utils.findRequiredViewAsType(source, R.id.viewLl, "field 'viewLl'", LinearLayout.class);
    target.moneyLl = Utils.findRequiredViewAsType(source, R.id.moneyLl, "field 'moneyLl'", LinearLayout.class);
    target.carLl = Utils.findRequiredViewAsType(source, R.id.carLl, "field 'carLl'", LinearLayout.class);
    target.twoLl = Utils.findRequiredViewAsType(source, R.id.twoLl, "field 'twoLl'", LinearLayout.class);
    target.carLlShow = Utils.findRequiredViewAsType(source, R.id.carLlShow, "field 'carLlShow'", LinearLayout.class);
    target.totalCarNum = Utils.findRequiredViewAsType(source, R.id.totalCarNum, "field 'totalCarNum'", TextView.class);
    target.allCarNum2 = Utils.findRequiredViewAsType(source, R.id.allCarNum2, "field 'allCarNum2'", TextView.class);
    target.inDoorCarNum = Utils.findRequiredViewAsType(source, R.id.inDoorCarNum, "field 'inDoorCarNum'", TextView.class);
    target.carEnter2 = Utils.findRequiredViewAsType(source, R.id.carEnter2, "field 'carEnter2'", TextView.class);
    // lineShow is declared as a plain View, so no cast is needed.
    target.lineShow = Utils.findRequiredView(source, R.id.lineShow, "field 'lineShow'");
    target.outDoorCarNum = Utils.findRequiredViewAsType(source, R.id.outDoorCarNum, "field 'outDoorCarNum'", TextView.class);
    target.carOutter2 = Utils.findRequiredViewAsType(source, R.id.carOutter2, "field 'carOutter2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyzeFragmentByAll target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the bindings as gone.
    this.target = null;

    target.dateAnalyze = null;
    target.totalGet = null;
    target.totalMoneyTv = null;
    target.inDoorMoney = null;
    target.outDoorMoney = null;
    target.totalCatGet = null;
    target.viewLl = null;
    target.moneyLl = null;
    target.carLl = null;
    target.twoLl = null;
    target.carLlShow = null;
    target.totalCarNum = null;
    target.allCarNum2 = null;
    target.inDoorCarNum = null;
    target.carEnter2 = null;
    target.lineShow = null;
    target.outDoorCarNum = null;
    target.carOutter2 = null;
  }
}
