/*
 * Connects ManageIndoorActivity to its layout. The two-argument constructor finds each required
 * child of a root view by id, casts it to the field's widget type and stores it in the activity,
 * then hooks the close view to the activity's onViewClicked. unbind reverses this: it clears every
 * field and detaches the close listener. It may run only once per instance, because the cleared
 * target marks the binding as spent.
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

public class ManageIndoorActivity_ViewBinding implements Unbinder {
  private ManageIndoorActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the activity's close field
   * has been cleared.
   */
  private View closeView;

  @UiThread
  public ManageIndoorActivity_ViewBinding(ManageIndoorActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageIndoorActivity_ViewBinding(final ManageIndoorActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view id raises an
    // exception that says which binding failed.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", RelativeLayout.class);
    closeView = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // rapid repeated taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", EditText.class);
    target.wen = Utils.findRequiredViewAsType(source, R.id.wen, "field 'wen'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", RelativeLayout.class);
    target.rlSc = Utils.findRequiredViewAsType(source, R.id.rl_sc, "field 'rlSc'", RelativeLayout.class);
    target.pendingXr = Utils.findRequiredViewAsType(source, R.id.pending_xr, "field 'pendingXr'", RecyclerView.class);
    target.pendingSl = Utils.findRequiredViewAsType(source, R.id.pending_sl, "field 'pendingSl'", SmartRefreshLayout.class);
    target.pendingXr2 = Utils.findRequiredViewAsType(source, R.id.pending_xr2, "field 'pendingXr2'", RecyclerView.class);
    target.pendingSl2 = Utils.findRequiredViewAsType(source, R.id.pending_sl2, "field 'pendingSl2'", SmartRefreshLayout.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageIndoorActivity target = this.target;
    // A second unbind call finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.rr = null;
    target.sousuo = null;
    target.wen = null;
    target.hint = null;
    target.rlSc = null;
    target.pendingXr = null;
    target.pendingSl = null;
    target.pendingXr2 = null;
    target.pendingSl2 = null;
    target.show = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
