/*
 * Binds the fragment's RecyclerView field to the view with id recyclerView, and clears that field
 * on unbind.
 */
package com.oblevik.app.merchant_manager.manager.fragment.fixed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class FixerPhoneListFragment_ViewBinding implements Unbinder {
  private FixerPhoneListFragment target;

  @UiThread
  public FixerPhoneListFragment_ViewBinding(FixerPhoneListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixerPhoneListFragment target = this.target;
    // A second unbind throws, since the first one has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
