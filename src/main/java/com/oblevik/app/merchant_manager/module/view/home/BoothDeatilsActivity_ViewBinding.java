/*
 * Connects a BoothDeatilsActivity to the views in its layout and releases them again. The
 * constructor looks up each view by resource id inside a source view and stores it in the
 * activity's field, checked against the expected type. It also attaches the one click handler,
 * which forwards to onViewClicked. unbind reverses this by clearing every field and detaching that
 * listener. It may run only once per binding, so the activity must not touch these fields after
 * unbinding.
 */
package com.oblevik.app.merchant_manager.module.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.oblevik.app.merchant_manager.R;

public class BoothDeatilsActivity_ViewBinding implements Unbinder {
  private BoothDeatilsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was attached to.
   */
  private View tenantFinshView;

  @UiThread
  public BoothDeatilsActivity_ViewBinding(BoothDeatilsActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoothDeatilsActivity_ViewBinding(final BoothDeatilsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // field name appears in that error, so layout ids and field types must stay in step.
    target.tenantRc = Utils.findRequiredViewAsType(source, R.id.tenant_rc, "field 'tenantRc'", RecyclerView.class);
    target.deatilsSelect1 = Utils.findRequiredViewAsType(source, R.id.deatils_select1, "field 'deatilsSelect1'", TextView.class);
    target.deatilsSelect2 = Utils.findRequiredViewAsType(source, R.id.deatils_select2, "field 'deatilsSelect2'", TextView.class);
    target.deatilsSelect3 = Utils.findRequiredViewAsType(source, R.id.deatils_select3, "field 'deatilsSelect3'", TextView.class);
    target.deatilsSelect4 = Utils.findRequiredViewAsType(source, R.id.deatils_select4, "field 'deatilsSelect4'", TextView.class);
    // Fetched untyped first because the same view serves both as a field and as the click source;
    // the cast to RelativeLayout happens separately.
    view = Utils.findRequiredView(source, R.id.tenant_finsh, "field 'tenantFinsh' and method 'onViewClicked'");
    target.tenantFinsh = Utils.castView(view, R.id.tenant_finsh, "field 'tenantFinsh'", RelativeLayout.class);
    tenantFinshView = view;
    // ButterKnife's debouncing listener drops rapid repeated taps, so onViewClicked runs once per
    // burst rather than once per touch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.tenantListOpen = Utils.findRequiredViewAsType(source, R.id.tenant_list_open, "field 'tenantListOpen'", TextView.class);
    target.tenantMapOpen = Utils.findRequiredViewAsType(source, R.id.tenant_map_open, "field 'tenantMapOpen'", TextView.class);
    target.tenantRcrl = Utils.findRequiredViewAsType(source, R.id.tenant_rcrl, "field 'tenantRcrl'", RelativeLayout.class);
    target.hiddenDelete = Utils.findRequiredViewAsType(source, R.id.hiddenDelete, "field 'hiddenDelete'", RelativeLayout.class);
    target.addressFoodName = Utils.findRequiredViewAsType(source, R.id.addressFoodName, "field 'addressFoodName'", TextView.class);
    target.addressFoodLocation = Utils.findRequiredViewAsType(source, R.id.addressFoodLocation, "field 'addressFoodLocation'", TextView.class);
    target.shopsName = Utils.findRequiredViewAsType(source, R.id.shopsName, "field 'shopsName'", TextView.class);
    target.shopsAreas = Utils.findRequiredViewAsType(source, R.id.shopsAreas, "field 'shopsAreas'", TextView.class);
    target.leaseHolder = Utils.findRequiredViewAsType(source, R.id.leaseHolder, "field 'leaseHolder'", TextView.class);
    target.rentExpire = Utils.findRequiredViewAsType(source, R.id.rentExpire, "field 'rentExpire'", TextView.class);
    target.readyRent = Utils.findRequiredViewAsType(source, R.id.readyRent, "field 'readyRent'", RelativeLayout.class);
    target.unRent = Utils.findRequiredViewAsType(source, R.id.unRent, "field 'unRent'", RelativeLayout.class);
    target.mapButtomView = Utils.findRequiredViewAsType(source, R.id.mapButtomView, "field 'mapButtomView'", RelativeLayout.class);
    target.lineGray1 = Utils.findRequiredViewAsType(source, R.id.line_gray1, "field 'lineGray1'", TextView.class);
    target.lineGray2 = Utils.findRequiredViewAsType(source, R.id.line_gray2, "field 'lineGray2'", TextView.class);
    target.lineGreen1 = Utils.findRequiredViewAsType(source, R.id.line_green1, "field 'lineGreen1'", TextView.class);
    target.lineGreen2 = Utils.findRequiredViewAsType(source, R.id.line_green2, "field 'lineGreen2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoothDeatilsActivity target = this.target;
    // A second unbind reaches here with a null target and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later call hits the check above.
    this.target = null;

    target.tenantRc = null;
    target.deatilsSelect1 = null;
    target.deatilsSelect2 = null;
    target.deatilsSelect3 = null;
    target.deatilsSelect4 = null;
    target.tenantFinsh = null;
    target.mMapView = null;
    target.tenantListOpen = null;
    target.tenantMapOpen = null;
    target.tenantRcrl = null;
    target.hiddenDelete = null;
    target.addressFoodName = null;
    target.addressFoodLocation = null;
    target.shopsName = null;
    target.shopsAreas = null;
    target.leaseHolder = null;
    target.rentExpire = null;
    target.readyRent = null;
    target.unRent = null;
    target.mapButtomView = null;
    target.lineGray1 = null;
    target.lineGray2 = null;
    target.lineGreen1 = null;
    target.lineGreen2 = null;

    // Detaching matters because the anonymous listener captures target and would otherwise keep
    // the activity reachable through the view.
    tenantFinshView.setOnClickListener(null);
    tenantFinshView = null;
  }
}
