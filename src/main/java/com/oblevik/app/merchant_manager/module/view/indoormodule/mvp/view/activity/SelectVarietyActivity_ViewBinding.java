/*
 * Connects a SelectVarietyActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It attaches click handlers to three
 * of them, and all three forward to the single onViewClicked(View), which tells them apart by the
 * view passed in. Those three views are also kept here so unbind can detach their listeners.
 * unbind may be called only once, and afterwards the activity's view fields are null.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;

public class SelectVarietyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SelectVarietyActivity target;

  /**
   * Kept only so unbind can remove the listener; it is the same object as target.finsh.
   */
  private View finshClickView;

  private View selectTypeClickView;

  private View selectNameClickView;

  /**
   * Uses the window's decor view as the root, so every id below must exist somewhere in the
   * activity's content.
   */
  @UiThread
  public SelectVarietyActivity_ViewBinding(SelectVarietyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectVarietyActivity_ViewBinding(final SelectVarietyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the quoted text names the field and method for
    // that error. The view is fetched untyped first because it serves both as a field value and as
    // a click source.
    view = Utils.findRequiredView(source, R.id.finsh, "field 'finsh' and method 'onViewClicked'");
    target.finsh = Utils.castView(view, R.id.finsh, "field 'finsh'", RelativeLayout.class);
    finshClickView = view;
    // The debouncing listener drops a second click that arrives before the first has finished its
    // main-thread pass, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step, so a wrong widget type in the layout fails here at bind time
    // instead of later.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.mEdSearch = Utils.findRequiredViewAsType(source, R.id.mEd_search, "field 'mEdSearch'", EditText.class);
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_type, "field 'selectType' and method 'onViewClicked'");
    target.selectType = Utils.castView(view, R.id.select_type, "field 'selectType'", RelativeLayout.class);
    selectTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_name, "field 'selectName' and method 'onViewClicked'");
    target.selectName = Utils.castView(view, R.id.select_name, "field 'selectName'", RelativeLayout.class);
    selectNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xian2 = Utils.findRequiredViewAsType(source, R.id.xian2, "field 'xian2'", TextView.class);
    target.selectTypeName = Utils.findRequiredViewAsType(source, R.id.select_type_name, "field 'selectTypeName'", TextView.class);
    target.selectNameName = Utils.findRequiredViewAsType(source, R.id.select_name_name, "field 'selectNameName'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", RelativeLayout.class);
    target.pendingXr = Utils.findRequiredViewAsType(source, R.id.pending_xr, "field 'pendingXr'", RecyclerView.class);
    target.pendingSl = Utils.findRequiredViewAsType(source, R.id.pending_sl, "field 'pendingSl'", SmartRefreshLayout.class);
    target.pendingXr2 = Utils.findRequiredViewAsType(source, R.id.pending_xr2, "field 'pendingXr2'", RecyclerView.class);
    target.pendingSl2 = Utils.findRequiredViewAsType(source, R.id.pending_sl2, "field 'pendingSl2'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectVarietyActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails fast here
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finsh = null;
    target.rl = null;
    target.mEdSearch = null;
    target.rr = null;
    target.xian = null;
    target.selectType = null;
    target.selectName = null;
    target.xian2 = null;
    target.selectTypeName = null;
    target.selectNameName = null;
    target.hint = null;
    target.pendingXr = null;
    target.pendingSl = null;
    target.pendingXr2 = null;
    target.pendingSl2 = null;

    // Removing the listeners breaks the reference from the views back to the anonymous listeners,
    // which hold the activity.
    finshClickView.setOnClickListener(null);
    finshClickView = null;
    selectTypeClickView.setOnClickListener(null);
    selectTypeClickView = null;
    selectNameClickView.setOnClickListener(null);
    selectNameClickView = null;
  }
}
