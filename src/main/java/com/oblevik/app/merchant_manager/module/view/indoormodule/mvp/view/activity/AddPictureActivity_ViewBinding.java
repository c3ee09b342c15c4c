/*
 * Binds AddPictureActivity's grid field to the RecyclerView with id gvRecyclerview, searched under
 * the window's decor view by default. unbind clears the field again and throws if called a second
 * time.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class AddPictureActivity_ViewBinding implements Unbinder {
  private AddPictureActivity target;

  @UiThread
  public AddPictureActivity_ViewBinding(AddPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPictureActivity_ViewBinding(AddPictureActivity target, View source) {
    this.target = target;

    target.gvRecyclerview = Utils.findRequiredViewAsType(source, R.id.gvRecyclerview, "field 'gvRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field so that any later unbind trips the guard above.
    this.target = null;

    target.gvRecyclerview = null;
  }
}
