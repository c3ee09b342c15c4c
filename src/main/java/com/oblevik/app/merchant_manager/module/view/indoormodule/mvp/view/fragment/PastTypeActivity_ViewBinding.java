/*
 * Binds the rl field of a PastTypeActivity to the RecyclerView with that id in the given root
 * view. unbind nulls the field and the stored target, and a repeated unbind throws
 * IllegalStateException.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class PastTypeActivity_ViewBinding implements Unbinder {
  private PastTypeActivity target;

  @UiThread
  public PastTypeActivity_ViewBinding(PastTypeActivity target, View source) {
    this.target = target;

    // Fails at bind time if no view with this id exists or if it is not a RecyclerView.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
  }
}
