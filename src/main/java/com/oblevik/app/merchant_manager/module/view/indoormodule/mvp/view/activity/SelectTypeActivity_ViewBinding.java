/*
 * Looks up SelectTypeActivity's views by id under a root view, stores them in the activity's
 * fields, and sets those fields back to null on unbind. The one-argument constructor uses the
 * window's decor view as that root. Each lookup fails with an exception naming the field when the
 * id is missing or the view has another type. unbind may run only once.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class SelectTypeActivity_ViewBinding implements Unbinder {
  private SelectTypeActivity target;

  @UiThread
  public SelectTypeActivity_ViewBinding(SelectTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTypeActivity_ViewBinding(SelectTypeActivity target, View source) {
    this.target = target;

    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", EditText.class);
    target.finsh = Utils.findRequiredViewAsType(source, R.id.finsh, "field 'finsh'", TextView.class);
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind hits the check above and throws.
    this.target = null;

    target.sousuo = null;
    target.finsh = null;
    target.rr = null;
    target.rl = null;
  }
}
