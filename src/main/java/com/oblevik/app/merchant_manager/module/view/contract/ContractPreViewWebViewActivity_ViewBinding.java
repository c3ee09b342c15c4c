/*
 * Connects ContractPreViewWebViewActivity's annotated fields to their views and its two buttons to
 * onViewClicked, and reverses both in unbind. The one-argument constructor uses the window's decor
 * view as the root for the search. Each lookup throws if the id is missing or the view has the
 * wrong type.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class ContractPreViewWebViewActivity_ViewBinding implements Unbinder {
  private ContractPreViewWebViewActivity target;

  /**
   * The button views are kept so that unbind can remove the click listeners set on them.
   */
  private View sendToAdminSource;

  private View saveToDraftsSource;

  @UiThread
  public ContractPreViewWebViewActivity_ViewBinding(ContractPreViewWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractPreViewWebViewActivity_ViewBinding(final ContractPreViewWebViewActivity target,
      View source) {
    this.target = target;

    View view;
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    view = Utils.findRequiredView(source, R.id.sendToAdmin, "field 'sendToAdmin' and method 'onViewClicked'");
    target.sendToAdmin = Utils.castView(view, R.id.sendToAdmin, "field 'sendToAdmin'", TextView.class);
    sendToAdminSource = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its pending
    // reset, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveToDrafts, "field 'saveToDrafts' and method 'onViewClicked'");
    target.saveToDrafts = Utils.castView(view, R.id.saveToDrafts, "field 'saveToDrafts'", TextView.class);
    saveToDraftsSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractPreViewWebViewActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.toolbar = null;
    target.sendToAdmin = null;
    target.saveToDrafts = null;

    // The listeners are detached so the buttons no longer hold a reference to the activity.
    sendToAdminSource.setOnClickListener(null);
    sendToAdminSource = null;
    saveToDraftsSource.setOnClickListener(null);
    saveToDraftsSource = null;
  }
}
