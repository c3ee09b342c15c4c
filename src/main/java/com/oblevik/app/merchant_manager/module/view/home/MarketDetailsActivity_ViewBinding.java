package com.oblevik.app.merchant_manager.module.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

/**
 * Connects a MarketDetailsActivity to its toolbar, tab strip and pager by resource id, and clears
 * those fields again on unbind. Every lookup is required, so a missing id or wrong view type
 * throws during construction. No listeners are attached, so unbinding only nulls the three fields
 * and may happen once.
 */
public class MarketDetailsActivity_ViewBinding implements Unbinder {
  private MarketDetailsActivity target;

  @UiThread
  public MarketDetailsActivity_ViewBinding(MarketDetailsActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketDetailsActivity_ViewBinding(MarketDetailsActivity target, View source) {
    this.target = target;

    target.marketCt = Utils.findRequiredViewAsType(source, R.id.market_ct, "field 'marketCt'", CustomToolbar.class);
    target.marketModTabl = Utils.findRequiredViewAsType(source, R.id.market_modTabl, "field 'marketModTabl'", ModifyTabLayout.class);
    target.marketVp = Utils.findRequiredViewAsType(source, R.id.market_vp, "field 'marketVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDetailsActivity target = this.target;
    // Guards against a second unbind; the target is nulled right after so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketCt = null;
    target.marketModTabl = null;
    target.marketVp = null;
  }
}
