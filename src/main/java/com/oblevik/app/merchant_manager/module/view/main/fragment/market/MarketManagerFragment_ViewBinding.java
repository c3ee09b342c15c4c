/*
 * Binds MarketManagerFragment's recyclerView field to the view with the library module's
 * recyclerView id, found under the given root. The constructor fails if no such RecyclerView
 * exists. unbind clears the field and throws IllegalStateException if called a second time.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MarketManagerFragment_ViewBinding implements Unbinder {
  private MarketManagerFragment target;

  @UiThread
  public MarketManagerFragment_ViewBinding(MarketManagerFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, com.mapfs.mylibrary.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
