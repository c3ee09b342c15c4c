/*
 * Attaches the picture RecyclerView from the activity's layout to its field and clears it again on
 * unbind; unbind may run only once.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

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
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImageDetailActivity_ViewBinding(ShowImageDetailActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no view with this id or that view is not a
    // RecyclerView.
    target.pictureDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.pictureDetailRecyclerView, "field 'pictureDetailRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageDetailActivity target = this.target;
    // target is nulled before the field is cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictureDetailRecyclerView = null;
  }
}
