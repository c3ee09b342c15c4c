/*
 * Connects an OrderListFinishFragment to its layout. The constructor looks up rc and sm in the
 * inflated view and stores them on the fragment, and unbind clears both fields.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;

public class OrderListFinishFragment_ViewBinding implements Unbinder {
  private OrderListFinishFragment target;

  @UiThread
  public OrderListFinishFragment_ViewBinding(OrderListFinishFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", XRecyclerView.class);
    target.sm = Utils.findRequiredViewAsType(source, R.id.sm, "field 'sm'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFinishFragment target = this.target;
    // Setting target to null first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
    target.sm = null;
  }
}
