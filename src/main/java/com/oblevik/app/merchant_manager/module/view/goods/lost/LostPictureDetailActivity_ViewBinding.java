/*
 * Finds LostPictureDetailActivity's four bound views under a root view and clears them on unbind.
 * The toolbar, header layouts and image view fields are therefore set and reset together.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class LostPictureDetailActivity_ViewBinding implements Unbinder {
  private LostPictureDetailActivity target;

  @UiThread
  public LostPictureDetailActivity_ViewBinding(LostPictureDetailActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LostPictureDetailActivity_ViewBinding(LostPictureDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing under source
    // or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRl_top, "field 'mRlTop'", RelativeLayout.class);
    target.titlebarRl = Utils.findRequiredViewAsType(source, R.id.titlebarRl, "field 'titlebarRl'", RelativeLayout.class);
    target.lostDetailImge = Utils.findRequiredViewAsType(source, R.id.lostDetailImge, "field 'lostDetailImge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LostPictureDetailActivity target = this.target;
    // Throws on a second unbind, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRlTop = null;
    target.titlebarRl = null;
    target.lostDetailImge = null;
  }
}
