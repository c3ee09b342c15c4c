/*
 * Wires the views of XFDMineFragment's layout into its fields and clears them again. The
 * constructor looks up each id under the given root view and stores the cast result in the
 * matching fragment field, so those fields must be reachable from this package. unbind sets every
 * one of those fields back to null. The binding holds the fragment only between these two calls,
 * and unbind may succeed just once.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.weight.RoundImageView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.widget.TextItem;
import com.zhy.view.flowlayout.TagFlowLayout;

public class XFDMineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private XFDMineFragment target;

  @UiThread
  public XFDMineFragment_ViewBinding(XFDMineFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the stated class,
    // and the quoted field name appears only in that error message. A layout missing any one of
    // these eighteen views therefore stops binding at that lookup.
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    target.mineLl = Utils.findRequiredViewAsType(source, R.id.mineLl, "field 'mineLl'", LinearLayout.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", RoundImageView.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.myName, "field 'myName'", TextView.class);
    target.myCompany = Utils.findRequiredViewAsType(source, R.id.myCompany, "field 'myCompany'", TextView.class);
    target.identity1 = Utils.findRequiredViewAsType(source, R.id.identity1, "field 'identity1'", TextView.class);
    target.identity2 = Utils.findRequiredViewAsType(source, R.id.identity2, "field 'identity2'", TextView.class);
    target.identity3 = Utils.findRequiredViewAsType(source, R.id.identity3, "field 'identity3'", TextView.class);
    target.identity4 = Utils.findRequiredViewAsType(source, R.id.identity4, "field 'identity4'", TextView.class);
    target.itemMyCar = Utils.findRequiredViewAsType(source, R.id.item_myCar, "field 'itemMyCar'", TextItem.class);
    target.itemMyDriverInfo = Utils.findRequiredViewAsType(source, R.id.item_myDriverInfo, "field 'itemMyDriverInfo'", TextItem.class);
    target.itemService = Utils.findRequiredViewAsType(source, R.id.item_service, "field 'itemService'", TextItem.class);
    target.itemMyBank = Utils.findRequiredViewAsType(source, R.id.item_myBank, "field 'itemMyBank'", TextItem.class);
    target.shopper = Utils.findRequiredViewAsType(source, R.id.shopper, "field 'shopper'", TextItem.class);
    target.personCar = Utils.findRequiredViewAsType(source, R.id.personCar, "field 'personCar'", TextItem.class);
    target.identityFlowLayout = Utils.findRequiredViewAsType(source, R.id.identityFlowLayout, "field 'identityFlowLayout'", TagFlowLayout.class);
    target.identityFlowLayoutRl = Utils.findRequiredViewAsType(source, R.id.identityFlowLayoutRl, "field 'identityFlowLayoutRl'", RelativeLayout.class);
    target.itemFen = Utils.findRequiredViewAsType(source, R.id.item_fen, "field 'itemFen'", TextItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XFDMineFragment target = this.target;
    // After the first call target is null, so any later call throws here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its reference to the fragment; the fields
    // below are reached through the local copy.
    this.target = null;

    // Releasing each view reference lets the old view hierarchy be collected while the fragment
    // object itself stays alive.
    target.rlSetting = null;
    target.mineLl = null;
    target.headImg = null;
    target.myName = null;
    target.myCompany = null;
    target.identity1 = null;
    target.identity2 = null;
    target.identity3 = null;
    target.identity4 = null;
    target.itemMyCar = null;
    target.itemMyDriverInfo = null;
    target.itemService = null;
    target.itemMyBank = null;
    target.shopper = null;
    target.personCar = null;
    target.identityFlowLayout = null;
    target.identityFlowLayoutRl = null;
    target.itemFen = null;
  }
}
