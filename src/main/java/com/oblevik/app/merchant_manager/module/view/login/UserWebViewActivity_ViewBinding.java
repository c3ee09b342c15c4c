/*
 * Connects UserWebViewActivity's annotated view fields, including a WebView, to views in its
 * window and clears them again. The one-argument constructor searches from the window's decor
 * view. unbind nulls every bound field and may be called only once.
 */
package com.oblevik.app.merchant_manager.module.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class UserWebViewActivity_ViewBinding implements Unbinder {
  private UserWebViewActivity target;

  @UiThread
  public UserWebViewActivity_ViewBinding(UserWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWebViewActivity_ViewBinding(UserWebViewActivity target, View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    // Required lookup: a layout without R.id.webView, or with another view type there, throws at
    // bind time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.sendToAdmin = Utils.findRequiredViewAsType(source, R.id.sendToAdmin, "field 'sendToAdmin'", TextView.class);
    target.saveToDrafts = Utils.findRequiredViewAsType(source, R.id.saveToDrafts, "field 'saveToDrafts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWebViewActivity target = this.target;
    // Guards against a second unbind by throwing once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    // Each field set in the constructor is nulled here, so the activity keeps no view references
    // after unbinding.
    target.webView = null;
    target.toolbar = null;
    target.sendToAdmin = null;
    target.saveToDrafts = null;
  }
}
