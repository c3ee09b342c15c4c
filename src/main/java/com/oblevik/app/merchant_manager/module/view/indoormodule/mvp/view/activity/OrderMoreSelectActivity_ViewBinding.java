/*
 * Connects OrderMoreSelectActivity's annotated fields to the views in a given root view and routes
 * taps on the close button to onViewClicked. The constructor looks up each view by id, checks its
 * type and assigns it to the activity's field. unbind sets those fields to null and detaches the
 * click listener; it can run only once per binding.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;

public class OrderMoreSelectActivity_ViewBinding implements Unbinder {
  private OrderMoreSelectActivity target;

  /**
   * Keeps the close view so unbind can remove its listener after the activity's field has been set
   * to null.
   */
  private View view2131296560;

  @UiThread
  public OrderMoreSelectActivity_ViewBinding(OrderMoreSelectActivity target) {
    // With no root given, the window's decor view is searched, so every id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMoreSelectActivity_ViewBinding(final OrderMoreSelectActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes this throw, with the quoted field and method names in the message,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", RelativeLayout.class);
    view2131296560 = view;
    // DebouncingOnClickListener ignores a second tap that arrives right after the first, so finish
    // is not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each required view is looked up and checked against the declared type, so an id that points
    // at a different widget class fails here.
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", EditText.class);
    target.pendingXr = Utils.findRequiredViewAsType(source, R.id.pending_xr, "field 'pendingXr'", XRecyclerView.class);
    target.startTimeTvS = Utils.findRequiredViewAsType(source, R.id.startTimeTvS, "field 'startTimeTvS'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
    target.pendingSl = Utils.findRequiredViewAsType(source, R.id.pending_sl, "field 'pendingSl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMoreSelectActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.rr = null;
    target.sousuo = null;
    target.pendingXr = null;
    target.startTimeTvS = null;
    target.endTimeTv = null;
    target.pendingSl = null;

    // Removing the listener drops its reference to the activity held through target.
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
  }
}
