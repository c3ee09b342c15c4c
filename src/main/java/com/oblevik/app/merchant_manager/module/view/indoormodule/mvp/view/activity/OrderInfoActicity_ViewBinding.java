/*
 * Connects OrderInfoActicity to its layout for ButterKnife. The constructor finds each required
 * view by id and casts it into the activity's matching field. For finsh, click and look_ditu it
 * also attaches debounced click listeners that forward to onViewClicked, and it keeps those three
 * views so their listeners can be detached later. unbind reverses the constructor by nulling all
 * fifteen fields and the three listeners, and it may run only once per instance.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class OrderInfoActicity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, where null marks the binding as already
   * released.
   */
  private OrderInfoActicity target;

  /**
   * Held only for the views that get click listeners, so unbind can remove them; iphone and the
   * other plain fields need no such reference.
   */
  private View finshView;
  private View clickView;
  private View lookDituView;

  @UiThread
  public OrderInfoActicity_ViewBinding(OrderInfoActicity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the window hierarchy
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActicity_ViewBinding(final OrderInfoActicity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent, and
    // castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.finsh, "field 'finsh' and method 'onViewClicked'");
    target.finsh = Utils.castView(view, R.id.finsh, "field 'finsh'", ImageView.class);
    finshView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread handles its next
    // posted message, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are found and cast in a single call.
    target.iphone = Utils.findRequiredViewAsType(source, R.id.iphone, "field 'iphone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.click, "field 'click' and method 'onViewClicked'");
    target.click = Utils.castView(view, R.id.click, "field 'click'", RelativeLayout.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
    target.orderInfoName = Utils.findRequiredViewAsType(source, R.id.order_info_name, "field 'orderInfoName'", Button.class);
    target.tourr = Utils.findRequiredViewAsType(source, R.id.tourr, "field 'tourr'", RelativeLayout.class);
    target.yunshu = Utils.findRequiredViewAsType(source, R.id.yunshu, "field 'yunshu'", TextView.class);
    target.orderInfoHuowu = Utils.findRequiredViewAsType(source, R.id.order_info_huowu, "field 'orderInfoHuowu'", TextView.class);
    target.orderInfoNumer = Utils.findRequiredViewAsType(source, R.id.order_info_numer, "field 'orderInfoNumer'", TextView.class);
    target.orderInfoBian = Utils.findRequiredViewAsType(source, R.id.order_info_bian, "field 'orderInfoBian'", TextView.class);
    target.orderInfoStatus = Utils.findRequiredViewAsType(source, R.id.order_info_status, "field 'orderInfoStatus'", TextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.ee = Utils.findRequiredViewAsType(source, R.id.ee, "field 'ee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.look_ditu, "field 'lookDitu' and method 'onViewClicked'");
    target.lookDitu = Utils.castView(view, R.id.look_ditu, "field 'lookDitu'", Button.class);
    lookDituView = view;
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
    OrderInfoActicity target = this.target;
    // A second call to unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields are reset marks the binding as released.
    this.target = null;

    // After these assignments, any later code in the activity that reads these fields will see
    // null.
    target.finsh = null;
    target.iphone = null;
    target.click = null;
    target.rr = null;
    target.orderInfoName = null;
    target.tourr = null;
    target.yunshu = null;
    target.orderInfoHuowu = null;
    target.orderInfoNumer = null;
    target.orderInfoBian = null;
    target.orderInfoStatus = null;
    target.rc = null;
    target.scroll = null;
    target.ee = null;
    target.lookDitu = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer reference the activity through them.
    finshView.setOnClickListener(null);
    finshView = null;
    clickView.setOnClickListener(null);
    clickView = null;
    lookDituView.setOnClickListener(null);
    lookDituView = null;
  }
}
