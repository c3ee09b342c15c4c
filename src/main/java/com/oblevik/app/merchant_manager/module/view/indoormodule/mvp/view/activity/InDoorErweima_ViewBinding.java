/*
 * Binds the QR screen's finsh, id and image views to the activity's fields and routes finsh clicks
 * to onViewClicked; unbind reverses this.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class InDoorErweima_ViewBinding implements Unbinder {
  private InDoorErweima target;

  private View viewFinsh;

  @UiThread
  public InDoorErweima_ViewBinding(InDoorErweima target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InDoorErweima_ViewBinding(final InDoorErweima target, View source) {
    this.target = target;

    View view;
    // Looked up once and reused both as the field value and as the click target.
    view = Utils.findRequiredView(source, R.id.finsh, "field 'finsh' and method 'onViewClicked'");
    target.finsh = Utils.castView(view, R.id.finsh, "field 'finsh'", RelativeLayout.class);
    viewFinsh = view;
    // A repeat tap that arrives in quick succession is dropped, so finish is requested only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InDoorErweima target = this.target;
    // Throws on a second call, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finsh = null;
    target.id = null;
    target.image = null;

    // The listener is taken off the saved view, since the activity's field has already been
    // cleared.
    viewFinsh.setOnClickListener(null);
    viewFinsh = null;
  }
}
