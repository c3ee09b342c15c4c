/*
 * Binds the nine view fields of FreshPricesActivity to views with matching ids under a root view:
 * the toolbar with its title, text and badge image views, the category TabLayout, the ViewPager
 * and the search bar. unbind() sets all nine back to null. Each lookup is required, so a layout
 * that lacks any of these ids makes binding throw, and the message names the field.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;

public class FreshPricesActivity_ViewBinding implements Unbinder {
  private FreshPricesActivity target;

  @UiThread
  public FreshPricesActivity_ViewBinding(FreshPricesActivity target) {
    // Uses the window's decor view as the root, so the layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreshPricesActivity_ViewBinding(FreshPricesActivity target, View source) {
    this.target = target;

    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.baseChange = Utils.findRequiredViewAsType(source, R.id.base_change, "field 'baseChange'", TextView.class);
    target.baseMineRight = Utils.findRequiredViewAsType(source, R.id.base_mine_right, "field 'baseMineRight'", BGABadgeImageView.class);
    target.baseMineLeft = Utils.findRequiredViewAsType(source, R.id.base_mine_left, "field 'baseMineLeft'", BGABadgeImageView.class);
    target.baseRight = Utils.findRequiredViewAsType(source, R.id.base_right, "field 'baseRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.myViewpager = Utils.findRequiredViewAsType(source, R.id.my_viewpager, "field 'myViewpager'", ViewPager.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreshPricesActivity target = this.target;
    // A null target marks the bindings as already cleared, and calling unbind() again throws
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected once the activity is gone, even if
    // this binding object is still held.
    target.baseTitle = null;
    target.baseChange = null;
    target.baseMineRight = null;
    target.baseMineLeft = null;
    target.baseRight = null;
    target.toolbar = null;
    target.tabTitle = null;
    target.myViewpager = null;
    target.rlSearch = null;
  }
}
