/*
 * Binds the finish view of AuthPhoneSuccess by id and clears it again on unbind.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class AuthPhoneSuccess_ViewBinding implements Unbinder {
  private AuthPhoneSuccess target;

  @UiThread
  public AuthPhoneSuccess_ViewBinding(AuthPhoneSuccess target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthPhoneSuccess_ViewBinding(AuthPhoneSuccess target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no finish view, or if that view is not a
    // RelativeLayout.
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthPhoneSuccess target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
  }
}
