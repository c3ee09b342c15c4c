/*
 * Connects ContractFullCodeActivity's three @BindView fields to views found under the decor view,
 * and clears them again in unbind. Each required lookup throws with the field's description if the
 * id is missing or has another type. There are no click listeners to detach here.
 */
package com.oblevik.app.merchant_manager.module.view.contract.newcontract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class ContractFullCodeActivity_ViewBinding implements Unbinder {
  private ContractFullCodeActivity target;

  @UiThread
  public ContractFullCodeActivity_ViewBinding(ContractFullCodeActivity target) {
    // The decor view is used as the search root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractFullCodeActivity_ViewBinding(ContractFullCodeActivity target, View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.mRlReturn = Utils.findRequiredViewAsType(source, R.id.mRl_return, "field 'mRlReturn'", RelativeLayout.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRl_top, "field 'mRlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractFullCodeActivity target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.mRlReturn = null;
    target.mRlTop = null;
  }
}
