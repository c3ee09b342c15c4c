/*
 * ButterKnife binding for OrderMoreActivity. The constructor looks up the four annotated views
 * under the given root, stores them in the activity's fields and wires clicks on the hint view to
 * onViewClicked. unbind reverses this and may run only once.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.MyViewPager;

public class OrderMoreActivity_ViewBinding implements Unbinder {
  private OrderMoreActivity target;

  private View hintView;

  @UiThread
  public OrderMoreActivity_ViewBinding(OrderMoreActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMoreActivity_ViewBinding(final OrderMoreActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabLayout'", TabLayout.class);
    target.scrollRl = Utils.findRequiredViewAsType(source, R.id.scroll_rl, "field 'scrollRl'", RelativeLayout.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", MyViewPager.class);
    View view;
    // The hint view is also kept in hintView, so unbind can still detach its listener after the
    // activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.hint, "field 'hint' and method 'onViewClicked'");
    target.hint = Utils.castView(view, R.id.hint, "field 'hint'", RelativeLayout.class);
    hintView = view;
    // The debouncing listener drops clicks that arrive right after another, so quick repeated taps
    // do not each call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMoreActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.scrollRl = null;
    target.myviewpager = null;
    target.hint = null;

    hintView.setOnClickListener(null);
    hintView = null;
  }
}
