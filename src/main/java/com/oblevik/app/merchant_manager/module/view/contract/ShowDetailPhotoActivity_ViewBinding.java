/*
 * Binds ShowDetailPhotoActivity's toolbar and imageDetail fields to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails when a view is missing or is of another type. unbind may be called
 * only once; a second call throws because target is already null.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class ShowDetailPhotoActivity_ViewBinding implements Unbinder {
  private ShowDetailPhotoActivity target;

  @UiThread
  public ShowDetailPhotoActivity_ViewBinding(ShowDetailPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDetailPhotoActivity_ViewBinding(ShowDetailPhotoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.imageDetail = Utils.findRequiredViewAsType(source, R.id.imageDetail, "field 'imageDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDetailPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageDetail = null;
  }
}
