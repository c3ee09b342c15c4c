/*
 * Links a MerchantInformationFragment to its tab layout and pager. The constructor looks both up
 * by id in the given root view, casts them and stores them in the fragment's fields, and unbind
 * sets those fields back to null. Each binder serves a single bind/unbind cycle.
 */
package com.oblevik.app.merchant_manager.manager.fragment.merchantinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

public class MerchantInformationFragment_ViewBinding implements Unbinder {
  private MerchantInformationFragment target;

  @UiThread
  public MerchantInformationFragment_ViewBinding(MerchantInformationFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here at bind time, and the message names the
    // field.
    target.merchantInfoMl = Utils.findRequiredViewAsType(source, R.id.merchant_info_ml, "field 'merchantInfoMl'", ModifyTabLayout.class);
    target.merchantInfoVp = Utils.findRequiredViewAsType(source, R.id.merchant_info_vp, "field 'merchantInfoVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantInformationFragment target = this.target;
    // Nulling the target below is what makes a repeated unbind detectable, so a second call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantInfoMl = null;
    target.merchantInfoVp = null;
  }
}
