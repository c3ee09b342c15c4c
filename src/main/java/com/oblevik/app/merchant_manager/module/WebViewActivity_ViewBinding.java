/*
 * Connects WebViewActivity's four view fields to the views with matching IDs, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType fails if a view is missing or has the wrong type, and names the field in
 * its message.
 */
package com.oblevik.app.merchant_manager.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.CustomToolbarWhite;
import com.oblevik.app.merchant_manager.widget.HorizontalProgressBar;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind, so it also marks whether unbind has already run.
   */
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.horProgressBar = Utils.findRequiredViewAsType(source, R.id.hor_progress_bar, "field 'horProgressBar'", HorizontalProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", CustomToolbar.class);
    target.toolBarWhite = Utils.findRequiredViewAsType(source, R.id.tool_bar2, "field 'toolBarWhite'", CustomToolbarWhite.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are unbound.
    target.horProgressBar = null;
    target.webView = null;
    target.toolBar = null;
    target.toolBarWhite = null;
  }
}
