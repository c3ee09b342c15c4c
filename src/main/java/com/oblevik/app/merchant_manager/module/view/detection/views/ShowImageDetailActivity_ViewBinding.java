/*
 * Connects ShowImageDetailActivity's recyclerView field to the pictureDetailRecyclerView view and
 * releases it on unbind.
 */
package com.oblevik.app.merchant_manager.module.view.detection.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class ShowImageDetailActivity_ViewBinding implements Unbinder {
  private ShowImageDetailActivity target;

  @UiThread
  public ShowImageDetailActivity_ViewBinding(ShowImageDetailActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImageDetailActivity_ViewBinding(ShowImageDetailActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pictureDetailRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageDetailActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
