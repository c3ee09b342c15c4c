/*
 * Binds the detail activity's views into its fields and wires the week and month rows to its
 * onViewClicked method. The one-argument constructor uses the activity window's decor view as the
 * lookup root and delegates to the two-argument one. Each view is fetched by id and type-checked,
 * and a missing or mistyped view throws. The two clickable rows are also kept in fields so that
 * unbind can detach their listeners after clearing the activity's fields.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity.fresh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;

public class FreshDetailActivity_ViewBinding implements Unbinder {
  private FreshDetailActivity target;

  /**
   * Holds one of the two rows that received a click listener; unbind uses it to remove that
   * listener.
   */
  private View view7f0907ce;

  private View view7f090468;

  @UiThread
  public FreshDetailActivity_ViewBinding(FreshDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreshDetailActivity_ViewBinding(final FreshDetailActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.baseChange = Utils.findRequiredViewAsType(source, R.id.base_change, "field 'baseChange'", TextView.class);
    target.baseMineRight = Utils.findRequiredViewAsType(source, R.id.base_mine_right, "field 'baseMineRight'", BGABadgeImageView.class);
    target.baseMineLeft = Utils.findRequiredViewAsType(source, R.id.base_mine_left, "field 'baseMineLeft'", BGABadgeImageView.class);
    target.baseRight = Utils.findRequiredViewAsType(source, R.id.base_right, "field 'baseRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.freshDetailImage = Utils.findRequiredViewAsType(source, R.id.freshDetailImage, "field 'freshDetailImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.kg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'kg'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.imageDetail = Utils.findRequiredViewAsType(source, R.id.imageDetail, "field 'imageDetail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.averagePrice = Utils.findRequiredViewAsType(source, R.id.averagePrice, "field 'averagePrice'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.maxPrice = Utils.findRequiredViewAsType(source, R.id.maxPrice, "field 'maxPrice'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.minPrice = Utils.findRequiredViewAsType(source, R.id.minPrice, "field 'minPrice'", TextView.class);
    target.weekImage = Utils.findRequiredViewAsType(source, R.id.weekImage, "field 'weekImage'", ImageView.class);
    // The row is fetched untyped first so that the same reference can be cast into the field,
    // stored for unbind and given the listener. The failure message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.weekDataLl, "field 'weekDataLl' and method 'onViewClicked'");
    target.weekDataLl = Utils.castView(view, R.id.weekDataLl, "field 'weekDataLl'", LinearLayout.class);
    view7f0907ce = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to onViewClicked,
    // which chooses between week and month by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyDayImage = Utils.findRequiredViewAsType(source, R.id.moneyDayImage, "field 'moneyDayImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.monthDataLl, "field 'monthDataLl' and method 'onViewClicked'");
    target.monthDataLl = Utils.castView(view, R.id.monthDataLl, "field 'monthDataLl'", LinearLayout.class);
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.monthTv, "field 'monthTv'", TextView.class);
    target.upTimeTv = Utils.findRequiredViewAsType(source, R.id.upTimeTv, "field 'upTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreshDetailActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.baseChange = null;
    target.baseMineRight = null;
    target.baseMineLeft = null;
    target.baseRight = null;
    target.toolbar = null;
    target.freshDetailImage = null;
    target.name = null;
    target.kg = null;
    target.address = null;
    target.imageDetail = null;
    target.title = null;
    target.averagePrice = null;
    target.title2 = null;
    target.maxPrice = null;
    target.title3 = null;
    target.minPrice = null;
    target.weekImage = null;
    target.weekDataLl = null;
    target.moneyDayImage = null;
    target.monthDataLl = null;
    target.frameLayout = null;
    target.week = null;
    target.monthTv = null;
    target.upTimeTv = null;

    // Removing the listeners stops clicks on the retained rows from reaching the activity after
    // unbind; the fields are then nulled.
    view7f0907ce.setOnClickListener(null);
    view7f0907ce = null;
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
  }
}
