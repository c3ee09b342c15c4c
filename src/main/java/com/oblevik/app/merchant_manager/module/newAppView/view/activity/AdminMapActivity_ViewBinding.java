/*
 * Links each annotated view field of AdminMapActivity to the view with the matching id, and clears
 * them again in unbind. The one-argument constructor searches the activity's whole window, while
 * the two-argument one searches any given root. The lookups run in the constructor, so every field
 * is set before the activity uses it, and after unbind every field listed here is null.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.amap.api.maps.MapView;
import com.oblevik.app.merchant_manager.R;

public class AdminMapActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AdminMapActivity target;

  @UiThread
  public AdminMapActivity_ViewBinding(AdminMapActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout, the
    // toolbar included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminMapActivity_ViewBinding(AdminMapActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is missing from the
    // layout or the view has another type. A layout change that drops one of these ids therefore
    // fails at bind time rather than later.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.baseChange = Utils.findRequiredViewAsType(source, R.id.base_change, "field 'baseChange'", TextView.class);
    target.baseMineRight = Utils.findRequiredViewAsType(source, R.id.base_mine_right, "field 'baseMineRight'", BGABadgeImageView.class);
    target.baseMineLeft = Utils.findRequiredViewAsType(source, R.id.base_mine_left, "field 'baseMineLeft'", BGABadgeImageView.class);
    target.baseRight = Utils.findRequiredViewAsType(source, R.id.base_right, "field 'baseRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The map view set here is the one whose lifecycle AdminMapActivity forwards; it is nulled
    // again below, which is why onDestroy checks it for null.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.doorName = Utils.findRequiredViewAsType(source, R.id.doorName, "field 'doorName'", TextView.class);
    target.deleteHidden = Utils.findRequiredViewAsType(source, R.id.deleteHidden, "field 'deleteHidden'", FrameLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", TextView.class);
    target.lookDetail = Utils.findRequiredViewAsType(source, R.id.lookDetail, "field 'lookDetail'", FrameLayout.class);
    target.hiddenDelete = Utils.findRequiredViewAsType(source, R.id.hiddenDelete, "field 'hiddenDelete'", RelativeLayout.class);
    target.addressFoodName = Utils.findRequiredViewAsType(source, R.id.addressFoodName, "field 'addressFoodName'", TextView.class);
    target.addressFoodLocation = Utils.findRequiredViewAsType(source, R.id.addressFoodLocation, "field 'addressFoodLocation'", TextView.class);
    target.shopsAreas = Utils.findRequiredViewAsType(source, R.id.shopsAreas, "field 'shopsAreas'", TextView.class);
    target.shopsName = Utils.findRequiredViewAsType(source, R.id.shopsName, "field 'shopsName'", TextView.class);
    target.leaseHolder = Utils.findRequiredViewAsType(source, R.id.leaseHolder, "field 'leaseHolder'", TextView.class);
    target.rentExpire = Utils.findRequiredViewAsType(source, R.id.rentExpire, "field 'rentExpire'", TextView.class);
    target.lineGray1 = Utils.findRequiredViewAsType(source, R.id.line_gray1, "field 'lineGray1'", TextView.class);
    target.rentTv = Utils.findRequiredViewAsType(source, R.id.rentTv, "field 'rentTv'", TextView.class);
    target.lineGray2 = Utils.findRequiredViewAsType(source, R.id.line_gray2, "field 'lineGray2'", TextView.class);
    target.readyRent = Utils.findRequiredViewAsType(source, R.id.readyRent, "field 'readyRent'", RelativeLayout.class);
    target.lineGreen1 = Utils.findRequiredViewAsType(source, R.id.line_green1, "field 'lineGreen1'", TextView.class);
    target.unRentTv = Utils.findRequiredViewAsType(source, R.id.unRentTv, "field 'unRentTv'", TextView.class);
    target.lineGreen2 = Utils.findRequiredViewAsType(source, R.id.line_green2, "field 'lineGreen2'", TextView.class);
    target.unRent = Utils.findRequiredViewAsType(source, R.id.unRent, "field 'unRent'", RelativeLayout.class);
    target.doorInfo = Utils.findRequiredViewAsType(source, R.id.doorInfo, "field 'doorInfo'", LinearLayout.class);
    target.mapButtomView = Utils.findRequiredViewAsType(source, R.id.mapButtomView, "field 'mapButtomView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminMapActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected even while the activity object is
    // still held; any use of these fields after this point sees null.
    target.baseTitle = null;
    target.baseChange = null;
    target.baseMineRight = null;
    target.baseMineLeft = null;
    target.baseRight = null;
    target.toolbar = null;
    target.mapView = null;
    target.doorName = null;
    target.deleteHidden = null;
    target.money = null;
    target.carNum = null;
    target.lookDetail = null;
    target.hiddenDelete = null;
    target.addressFoodName = null;
    target.addressFoodLocation = null;
    target.shopsAreas = null;
    target.shopsName = null;
    target.leaseHolder = null;
    target.rentExpire = null;
    target.lineGray1 = null;
    target.rentTv = null;
    target.lineGray2 = null;
    target.readyRent = null;
    target.lineGreen1 = null;
    target.unRentTv = null;
    target.lineGreen2 = null;
    target.unRent = null;
    target.doorInfo = null;
    target.mapButtomView = null;
  }
}
