/*
 * Binds WhatAutoActivity's toolbar, finsh, yes and fab fields to views found by id, and routes
 * clicks on finsh to onViewClicked. The finsh view is remembered separately so unbind can detach
 * its listener. unbind clears the target first and throws if it is called again.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class WhatAutoActivity_ViewBinding implements Unbinder {
  private WhatAutoActivity target;

  /**
   * Same view as target.finsh, held so unbind can remove the listener even after that field is
   * nulled.
   */
  private View finshClickView;

  @UiThread
  public WhatAutoActivity_ViewBinding(WhatAutoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhatAutoActivity_ViewBinding(final WhatAutoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fetched untyped first because it is both cast into the field and used as the click source.
    view = Utils.findRequiredView(source, R.id.finsh, "field 'finsh' and method 'onViewClicked'");
    target.finsh = Utils.castView(view, R.id.finsh, "field 'finsh'", RelativeLayout.class);
    finshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored, since the handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", RelativeLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatAutoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.finsh = null;
    target.yes = null;
    target.fab = null;

    // Without this, the view would keep a listener that refers back to the activity.
    finshClickView.setOnClickListener(null);
    finshClickView = null;
  }
}
