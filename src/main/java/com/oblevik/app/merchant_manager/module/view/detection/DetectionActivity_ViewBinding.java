/*
 * Binds DetectionActivity's six view fields by id and links the search text's click to
 * onViewClicked. Unbind sets the fields back to null and removes that listener. The search view is
 * kept in its own field so that unbind can still reach it after the activity's fields have been
 * cleared.
 */
package com.oblevik.app.merchant_manager.module.view.detection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

public class DetectionActivity_ViewBinding implements Unbinder {
  private DetectionActivity target;

  /**
   * This reference holds the search view after target.sousuo is cleared, so the listener can be
   * removed from it.
   */
  private View sousuoView;

  @UiThread
  public DetectionActivity_ViewBinding(DetectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetectionActivity_ViewBinding(final DetectionActivity target, View source) {
    this.target = target;

    View view;
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    // The lookup is done as a plain View first, so the same object can take the listener. The
    // message names both the field and the method, so a missing view reports which binding needed
    // it.
    view = Utils.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onViewClicked'");
    target.sousuo = Utils.castView(view, R.id.sousuo, "field 'sousuo'", TextView.class);
    sousuoView = view;
    // DebouncingOnClickListener lets only one of several rapid taps through, so a quick double tap
    // starts the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", ModifyTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.closeFl = Utils.findRequiredViewAsType(source, R.id.closeFl, "field 'closeFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectionActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.sousuo = null;
    target.rr = null;
    target.tb = null;
    target.vp = null;
    target.closeFl = null;

    // The listener is removed so the view no longer calls back into the activity once it is
    // unbound.
    sousuoView.setOnClickListener(null);
    sousuoView = null;
  }
}
