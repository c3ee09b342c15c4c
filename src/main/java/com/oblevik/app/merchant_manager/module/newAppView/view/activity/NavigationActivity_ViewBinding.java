/*
 * Binds each annotated view field of NavigationActivity to its view in the layout, and clears
 * those fields again on unbind. The activity keeps the returned Unbinder and calls unbind in
 * onDestroy, so code that runs after that must expect null view fields, as the activity's
 * navigationMap checks do.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.amap.api.maps.MapView;
import com.oblevik.app.merchant_manager.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks that the bindings have already been cleared.
   */
  private NavigationActivity target;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so a
    // layout mismatch fails at bind time rather than at first use.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.baseChange = Utils.findRequiredViewAsType(source, R.id.base_change, "field 'baseChange'", TextView.class);
    target.baseMineRight = Utils.findRequiredViewAsType(source, R.id.base_mine_right, "field 'baseMineRight'", BGABadgeImageView.class);
    target.baseMineLeft = Utils.findRequiredViewAsType(source, R.id.base_mine_left, "field 'baseMineLeft'", BGABadgeImageView.class);
    target.baseRight = Utils.findRequiredViewAsType(source, R.id.base_right, "field 'baseRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.searchRl, "field 'searchRl'", RelativeLayout.class);
    target.navigationMap = Utils.findRequiredViewAsType(source, R.id.navigationMap, "field 'navigationMap'", MapView.class);
    target.locationCenterImage = Utils.findRequiredViewAsType(source, R.id.locationCenterImage, "field 'locationCenterImage'", ImageView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.searchLl, "field 'searchLl'", LinearLayout.class);
    target.gaoDeAMap = Utils.findRequiredViewAsType(source, R.id.gaoDeAMap, "field 'gaoDeAMap'", TextView.class);
    target.baiDuMap = Utils.findRequiredViewAsType(source, R.id.baiDuMap, "field 'baiDuMap'", TextView.class);
    target.selectMapLl = Utils.findRequiredViewAsType(source, R.id.selectMapLl, "field 'selectMapLl'", LinearLayout.class);
    target.startNavigation = Utils.findRequiredViewAsType(source, R.id.startNavigation, "field 'startNavigation'", LinearLayout.class);
    target.xfdDoorName = Utils.findRequiredViewAsType(source, R.id.xfdDoorName, "field 'xfdDoorName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    // This id comes from another module's R class, so the layout must contain a view with that
    // library's id.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.mapfs.mylibrary.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewLl = Utils.findRequiredViewAsType(source, R.id.recyclerViewLl, "field 'recyclerViewLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // Every bound field is set to null, so the activity no longer references its views after it is
    // destroyed.
    target.baseTitle = null;
    target.baseChange = null;
    target.baseMineRight = null;
    target.baseMineLeft = null;
    target.baseRight = null;
    target.toolbar = null;
    target.searchRl = null;
    target.navigationMap = null;
    target.locationCenterImage = null;
    target.searchLl = null;
    target.gaoDeAMap = null;
    target.baiDuMap = null;
    target.selectMapLl = null;
    target.startNavigation = null;
    target.xfdDoorName = null;
    target.address = null;
    target.searchEdit = null;
    target.recyclerView = null;
    target.recyclerViewLl = null;
  }
}
