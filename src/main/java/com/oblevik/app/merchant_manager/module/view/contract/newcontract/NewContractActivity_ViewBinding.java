/*
 * Connects NewContractActivity's toolbar, top bar and fragment container to views found under the
 * window's decor view, and clears them in unbind. Each lookup throws with the quoted field
 * description if the id is missing or the view is not of the expected class, for example a toolbar
 * id that is not a CustomToolbar.
 */
package com.oblevik.app.merchant_manager.module.view.contract.newcontract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class NewContractActivity_ViewBinding implements Unbinder {
  private NewContractActivity target;

  @UiThread
  public NewContractActivity_ViewBinding(NewContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewContractActivity_ViewBinding(NewContractActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRl_top, "field 'mRlTop'", RelativeLayout.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewContractActivity target = this.target;
    // The target is nulled first, so a repeated unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRlTop = null;
    target.framelayout = null;
  }
}
