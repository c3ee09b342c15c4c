/*
 * Looks up MerChantDetailsActivity's toolbar, tab layout and pager by id and stores them in its
 * bound fields, then clears those fields on unbind. Each lookup throws an exception naming the
 * field if the view is missing or has the wrong type.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

public class MerChantDetailsActivity_ViewBinding implements Unbinder {
  private MerChantDetailsActivity target;

  @UiThread
  public MerChantDetailsActivity_ViewBinding(MerChantDetailsActivity target) {
    // Searches the whole window, so the ids may be anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerChantDetailsActivity_ViewBinding(MerChantDetailsActivity target, View source) {
    this.target = target;

    target.merChantDetailsFinsh = Utils.findRequiredViewAsType(source, R.id.mer_chant_details_finsh, "field 'merChantDetailsFinsh'", CustomToolbar.class);
    target.merChantDetailsMl = Utils.findRequiredViewAsType(source, R.id.mer_chant_details_ml, "field 'merChantDetailsMl'", ModifyTabLayout.class);
    target.merChantDetailsVp = Utils.findRequiredViewAsType(source, R.id.mer_chant_details_vp, "field 'merChantDetailsVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerChantDetailsActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind call fails instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merChantDetailsFinsh = null;
    target.merChantDetailsMl = null;
    target.merChantDetailsVp = null;
  }
}
