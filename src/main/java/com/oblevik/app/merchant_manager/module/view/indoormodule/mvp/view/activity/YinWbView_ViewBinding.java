/*
 * Binds YinWbView's six layout views to its fields by id and connects clicks on close to
 * onViewClicked. When no root is given, views are searched from the window's decor view. unbind
 * reverses this: it clears the target reference first, nulls each field, then detaches and drops
 * the close listener. Calling it a second time throws.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class YinWbView_ViewBinding implements Unbinder {
  private YinWbView target;

  /**
   * Same object as target.close, kept so the listener can be removed in unbind.
   */
  private View closeClickView;

  @UiThread
  public YinWbView_ViewBinding(YinWbView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinWbView_ViewBinding(final YinWbView target, View source) {
    this.target = target;

    View view;
    // Throws if close is missing; the description string names the field and handler for the
    // error.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", RelativeLayout.class);
    closeClickView = view;
    // Debouncing suppresses a repeat click in the same main-thread pass, so finish is not
    // requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRl_top, "field 'mRlTop'", RelativeLayout.class);
    // loadWebView places the web view in this container, so it must be present.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.sendToAdmin = Utils.findRequiredViewAsType(source, R.id.sendToAdmin, "field 'sendToAdmin'", TextView.class);
    target.saveToDrafts = Utils.findRequiredViewAsType(source, R.id.saveToDrafts, "field 'saveToDrafts'", TextView.class);
    target.buttomview = Utils.findRequiredViewAsType(source, R.id.buttomview, "field 'buttomview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinWbView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.mRlTop = null;
    target.relativeLayout = null;
    target.sendToAdmin = null;
    target.saveToDrafts = null;
    target.buttomview = null;

    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
