/*
 * Connects UserPrivateWebViewActivity's annotated view fields to views in its window and releases
 * them again. The one-argument constructor searches from the window's decor view. unbind clears
 * the same fields and may run only once per binding.
 */
package com.oblevik.app.merchant_manager.module.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class UserPrivateWebViewActivity_ViewBinding implements Unbinder {
  private UserPrivateWebViewActivity target;

  @UiThread
  public UserPrivateWebViewActivity_ViewBinding(UserPrivateWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPrivateWebViewActivity_ViewBinding(UserPrivateWebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.sendToAdmin = Utils.findRequiredViewAsType(source, R.id.sendToAdmin, "field 'sendToAdmin'", TextView.class);
    target.saveToDrafts = Utils.findRequiredViewAsType(source, R.id.saveToDrafts, "field 'saveToDrafts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPrivateWebViewActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the fields, so any later call fails at the check above.
    this.target = null;

    target.relativeLayout = null;
    target.toolbar = null;
    target.sendToAdmin = null;
    target.saveToDrafts = null;
  }
}
