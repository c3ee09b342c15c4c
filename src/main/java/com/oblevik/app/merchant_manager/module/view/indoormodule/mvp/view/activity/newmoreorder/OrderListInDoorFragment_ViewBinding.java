/*
 * Butter Knife binding for OrderListInDoorFragment. The constructor looks up the list, the status
 * label and the refresh layout by id in the root view and assigns them to the fragment's fields.
 * unbind clears those fields and drops the fragment reference.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;

public class OrderListInDoorFragment_ViewBinding implements Unbinder {
  private OrderListInDoorFragment target;

  @UiThread
  public OrderListInDoorFragment_ViewBinding(OrderListInDoorFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is missing or has the wrong type.
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", XRecyclerView.class);
    target.statusSelectTv = Utils.findRequiredViewAsType(source, R.id.status_select_tv, "field 'statusSelectTv'", TextView.class);
    target.sm = Utils.findRequiredViewAsType(source, R.id.sm, "field 'sm'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListInDoorFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
    target.statusSelectTv = null;
    target.sm = null;
  }
}
