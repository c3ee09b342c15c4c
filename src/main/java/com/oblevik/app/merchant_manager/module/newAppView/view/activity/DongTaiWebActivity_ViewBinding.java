/*
 * Binds DongTaiWebActivity's webView and closeFl fields to the views with matching ids under a
 * root view, and unbind() releases both so the activity no longer points at its views.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class DongTaiWebActivity_ViewBinding implements Unbinder {
  private DongTaiWebActivity target;

  @UiThread
  public DongTaiWebActivity_ViewBinding(DongTaiWebActivity target) {
    // The one-argument form uses the window's decor view as the root, so it finds the required
    // views only after the content view is set; otherwise the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DongTaiWebActivity_ViewBinding(DongTaiWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.closeFl = Utils.findRequiredViewAsType(source, R.id.closeFl, "field 'closeFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DongTaiWebActivity target = this.target;
    // A null target marks the bindings as already cleared, and calling unbind() again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.closeFl = null;
  }
}
