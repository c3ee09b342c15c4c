/*
 * Looks up LicenseFragment2's grid and placeholder image in a given view and assigns them to its
 * fields, and clears those fields again in unbind.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class LicenseFragment2_ViewBinding implements Unbinder {
  private LicenseFragment2 target;

  @UiThread
  public LicenseFragment2_ViewBinding(LicenseFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.gdDelete = Utils.findRequiredViewAsType(source, R.id.gdDelete, "field 'gdDelete'", GridView.class);
    target.nohave = Utils.findRequiredViewAsType(source, R.id.nohave, "field 'nohave'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LicenseFragment2 target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gdDelete = null;
    target.nohave = null;
  }
}
