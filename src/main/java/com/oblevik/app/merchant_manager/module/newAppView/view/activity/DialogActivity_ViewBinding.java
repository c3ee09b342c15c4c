/*
 * Sets the five view fields of DialogActivity from a root view and clears them in unbind; the
 * one-argument form uses the window's decor view as the root.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class DialogActivity_ViewBinding implements Unbinder {
  private DialogActivity target;

  @UiThread
  public DialogActivity_ViewBinding(DialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogActivity_ViewBinding(DialogActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view is of
    // another type.
    target.detailImage = Utils.findRequiredViewAsType(source, R.id.detailImage, "field 'detailImage'", ImageView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detailTv, "field 'detailTv'", TextView.class);
    target.detailTvInfo = Utils.findRequiredViewAsType(source, R.id.detailTvInfo, "field 'detailTvInfo'", TextView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
    target.detailLl = Utils.findRequiredViewAsType(source, R.id.detailLl, "field 'detailLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogActivity target = this.target;
    // Because target is nulled before the fields, a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailImage = null;
    target.detailTv = null;
    target.detailTvInfo = null;
    target.deleteImage = null;
    target.detailLl = null;
  }
}
