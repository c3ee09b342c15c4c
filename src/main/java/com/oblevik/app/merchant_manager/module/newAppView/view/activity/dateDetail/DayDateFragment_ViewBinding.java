/*
 * Binds the view fields of a DayDateFragment to views found by id under a given root view, and
 * later clears them. The constructor resolves every id with Utils.findRequiredViewAsType, which
 * throws when a view is missing or has the wrong type, naming the quoted field in the message.
 * unbind nulls the same fields so the fragment stops holding the view tree. The constructor must
 * run first, and each binding can be unbound only once.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity.dateDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class DayDateFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled; unbind sets it to null, and that null marks the
   * binding as already cleared.
   */
  private DayDateFragment target;

  @UiThread
  public DayDateFragment_ViewBinding(DayDateFragment target, View source) {
    // Stored before any lookup so that unbind can later reach the same fragment.
    this.target = target;

    // Each lookup passes the id, a description used only in the error message, and the expected
    // class; if nothing with R.id.select_time exists under source, the call throws and names field
    // 'selectTime' instead of leaving a null that fails later.
    target.selectTime = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'selectTime'", TextView.class);
    target.selectDoor = Utils.findRequiredViewAsType(source, R.id.select_door, "field 'selectDoor'", TextView.class);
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
    target.recyclerViewDoor = Utils.findRequiredViewAsType(source, R.id.recyclerViewDoor, "field 'recyclerViewDoor'", RecyclerView.class);
    target.refreshTv = Utils.findRequiredViewAsType(source, R.id.refreshTv, "field 'refreshTv'", TextView.class);
    target.llNoDate = Utils.findRequiredViewAsType(source, R.id.ll_no_date, "field 'llNoDate'", LinearLayout.class);
    target.llNoInternet = Utils.findRequiredViewAsType(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
    target.recyclerViewLl = Utils.findRequiredViewAsType(source, R.id.recyclerViewLl, "field 'recyclerViewLl'", LinearLayout.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.contentLl, "field 'contentLl'", LinearLayout.class);
    target.moneyLl = Utils.findRequiredViewAsType(source, R.id.moneyLl, "field 'moneyLl'", LinearLayout.class);
    target.carLl = Utils.findRequiredViewAsType(source, R.id.carLl, "field 'carLl'", LinearLayout.class);
    // Both lineRl and showMoneyRl are looked up as RelativeLayout, so the layout must use that
    // type or a subclass under these ids.
    target.lineRl = Utils.findRequiredViewAsType(source, R.id.lineRl, "field 'lineRl'", RelativeLayout.class);
    target.showMoneyRl = Utils.findRequiredViewAsType(source, R.id.showMoneyRl, "field 'showMoneyRl'", RelativeLayout.class);
    target.carLlShow = Utils.findRequiredViewAsType(source, R.id.carLlShow, "field 'carLlShow'", LinearLayout.class);
    target.twoLl = Utils.findRequiredViewAsType(source, R.id.twoLl, "field 'twoLl'", LinearLayout.class);
    target.loadTv = Utils.findRequiredViewAsType(source, R.id.loadTv, "field 'loadTv'", TextView.class);
    target.titleTotalTv = Utils.findRequiredViewAsType(source, R.id.titleTotalTv, "field 'titleTotalTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayDateFragment target = this.target;
    // A second unbind call reaches this check with a null target and throws, so callers must
    // unbind once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding is marked spent even while the
    // nulling below runs.
    this.target = null;

    // Nulls exactly the fields set in the constructor; a field added there must also be cleared
    // here, or the fragment keeps a reference to a view that is no longer used.
    target.selectTime = null;
    target.selectDoor = null;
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
    target.recyclerViewDoor = null;
    target.refreshTv = null;
    target.llNoDate = null;
    target.llNoInternet = null;
    target.recyclerViewLl = null;
    target.contentLl = null;
    target.moneyLl = null;
    target.carLl = null;
    target.lineRl = null;
    target.showMoneyRl = null;
    target.carLlShow = null;
    target.twoLl = null;
    target.loadTv = null;
    target.titleTotalTv = null;
  }
}
