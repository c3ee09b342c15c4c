/*
 * Looks up the MyWebView2 with id myWebView in the given root, assigns it to NewCategoryFragment's
 * field, and nulls that field on unbind. A second unbind throws IllegalStateException.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.MyWebView2;

public class NewCategoryFragment_ViewBinding implements Unbinder {
  private NewCategoryFragment target;

  @UiThread
  public NewCategoryFragment_ViewBinding(NewCategoryFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a MyWebView2.
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", MyWebView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;
  }
}
