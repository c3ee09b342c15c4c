/*
 * Binds ManagerHomeFragment's sl, showHome and showHome2 fields to the views with ids sl,
 * show_home3 and show_home4, and fails if any view is missing or of the wrong type. unbind sets
 * those fields back to null.
 */
package com.oblevik.app.merchant_manager.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;

public class ManagerHomeFragment_ViewBinding implements Unbinder {
  private ManagerHomeFragment target;

  @UiThread
  public ManagerHomeFragment_ViewBinding(ManagerHomeFragment target, View source) {
    this.target = target;

    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.showHome = Utils.findRequiredViewAsType(source, R.id.show_home3, "field 'showHome'", TextView.class);
    target.showHome2 = Utils.findRequiredViewAsType(source, R.id.show_home4, "field 'showHome2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerHomeFragment target = this.target;
    // A second unbind call finds target null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl = null;
    target.showHome = null;
    target.showHome2 = null;
  }
}
