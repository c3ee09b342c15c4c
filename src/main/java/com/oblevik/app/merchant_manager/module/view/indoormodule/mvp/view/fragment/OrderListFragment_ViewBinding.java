/*
 * Connects an OrderListFragment to its layout. The constructor finds the close button, the search
 * field, two lists and their refresh layouts, assigns them to the fragment's fields and registers
 * the close click. unbind reverses this: it clears every field and detaches the click listener, so
 * the view no longer refers back to the fragment.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  /**
   * Keeps the close view so that unbind can still remove its listener after target.close has been
   * cleared.
   */
  private View view7f090130;

  @UiThread
  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    // close is both a bound field and a click source, so it is looked up once as a plain View and
    // then cast.
    View view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", RelativeLayout.class);
    view7f090130 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", EditText.class);
    target.rlSc = Utils.findRequiredViewAsType(source, R.id.rl_sc, "field 'rlSc'", RelativeLayout.class);
    target.pendingXr = Utils.findRequiredViewAsType(source, R.id.pending_xr, "field 'pendingXr'", RecyclerView.class);
    target.pendingSl = Utils.findRequiredViewAsType(source, R.id.pending_sl, "field 'pendingSl'", SmartRefreshLayout.class);
    target.pendingXr2 = Utils.findRequiredViewAsType(source, R.id.pending_xr2, "field 'pendingXr2'", RecyclerView.class);
    target.pendingSl2 = Utils.findRequiredViewAsType(source, R.id.pending_sl2, "field 'pendingSl2'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.rr = null;
    target.sousuo = null;
    target.rlSc = null;
    target.pendingXr = null;
    target.pendingSl = null;
    target.pendingXr2 = null;
    target.pendingSl2 = null;

    view7f090130.setOnClickListener(null);
    view7f090130 = null;
  }
}
