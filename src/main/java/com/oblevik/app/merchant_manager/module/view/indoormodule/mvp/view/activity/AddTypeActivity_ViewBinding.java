/*
 * Binds AddTypeActivity's five view fields and routes clicks on finsh and sousuo to its
 * onViewClicked. The two clicked views are also kept in fields of this binder, so unbind can
 * remove their listeners after it has cleared the activity's fields. unbind may run only once.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

public class AddTypeActivity_ViewBinding implements Unbinder {
  private AddTypeActivity target;

  /**
   * Kept so unbind can detach the listener even after target.finsh has been nulled.
   */
  private View finshClickView;

  private View sousuoClickView;

  @UiThread
  public AddTypeActivity_ViewBinding(AddTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTypeActivity_ViewBinding(final AddTypeActivity target, View source) {
    this.target = target;

    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", ModifyTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    View view;
    // The error text names both the field and the method, since a missing view would break both of
    // them.
    view = Utils.findRequiredView(source, R.id.finsh, "field 'finsh' and method 'onViewClicked'");
    target.finsh = Utils.castView(view, R.id.finsh, "field 'finsh'", ImageView.class);
    finshClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onViewClicked'");
    target.sousuo = Utils.castView(view, R.id.sousuo, "field 'sousuo'", EditText.class);
    sousuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that any later call fails at the guard above.
    this.target = null;

    target.tb = null;
    target.vp = null;
    target.finsh = null;
    target.rr = null;
    target.sousuo = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that refer
    // back to the activity.
    finshClickView.setOnClickListener(null);
    finshClickView = null;
    sousuoClickView.setOnClickListener(null);
    sousuoClickView = null;
  }
}
