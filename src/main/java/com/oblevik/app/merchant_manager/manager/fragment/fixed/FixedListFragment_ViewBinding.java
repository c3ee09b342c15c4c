/*
 * Binds the fragment's RecyclerView field to the view with id recycler, and clears that field on
 * unbind.
 */
package com.oblevik.app.merchant_manager.manager.fragment.fixed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class FixedListFragment_ViewBinding implements Unbinder {
  private FixedListFragment target;

  @UiThread
  public FixedListFragment_ViewBinding(FixedListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type, naming the field in the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixedListFragment target = this.target;
    // A second unbind throws, since the first one has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
