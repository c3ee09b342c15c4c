/*
 * Assigns the indoor home screen's eleven views (container, tabs, labels and icons) to the
 * activity's fields by id, and clears them all on unbind. It attaches no click listeners; the
 * activity registers its own listeners in initData.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class InDoorHomeActivity_ViewBinding implements Unbinder {
  private InDoorHomeActivity target;

  @UiThread
  public InDoorHomeActivity_ViewBinding(InDoorHomeActivity target) {
    // Uses the decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InDoorHomeActivity_ViewBinding(InDoorHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or bound to a view of another class, so the layout
    // must contain all eleven views.
    target.indoorFrameLayout = Utils.findRequiredViewAsType(source, R.id.indoorFrameLayout, "field 'indoorFrameLayout'", FrameLayout.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", RelativeLayout.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", RelativeLayout.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tvMine, "field 'tvMine'", RelativeLayout.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tvHomeName, "field 'tvHomeName'", TextView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tvMineName, "field 'tvMineName'", TextView.class);
    target.tvCreateOrderName = Utils.findRequiredViewAsType(source, R.id.tvCreateOrderName, "field 'tvCreateOrderName'", TextView.class);
    target.homeicon = Utils.findRequiredViewAsType(source, R.id.homeicon, "field 'homeicon'", ImageView.class);
    target.homemineicon = Utils.findRequiredViewAsType(source, R.id.homemineicon, "field 'homemineicon'", ImageView.class);
    target.homemcenter = Utils.findRequiredViewAsType(source, R.id.homemcenter, "field 'homemcenter'", ImageView.class);
    target.buttomview = Utils.findRequiredViewAsType(source, R.id.buttomview, "field 'buttomview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InDoorHomeActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared; no listeners are removed here because this class set
    // none.
    target.indoorFrameLayout = null;
    target.tvHome = null;
    target.center = null;
    target.tvMine = null;
    target.tvHomeName = null;
    target.tvMineName = null;
    target.tvCreateOrderName = null;
    target.homeicon = null;
    target.homemineicon = null;
    target.homemcenter = null;
    target.buttomview = null;
  }
}
