/*
 * Binds TenantDeatilsActivity's views through Butter Knife. The constructor looks up each view id
 * under the source view, checks its type and writes it straight into the activity's
 * package-private fields, then wires the close button to onViewClicked. unbind reverses this by
 * clearing every field and the close button's listener. It may run once, and a second call throws.
 * Each lookup here uses the same id as the matching @BindView in the activity, so ids must be
 * changed in both places together.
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

public class TenantDeatilsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private TenantDeatilsActivity target;

  /**
   * The close button is kept separately so unbind can remove its click listener after the target's
   * fields are cleared.
   */
  private View tenantFinshView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public TenantDeatilsActivity_ViewBinding(TenantDeatilsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenantDeatilsActivity_ViewBinding(final TenantDeatilsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, naming the field in
    // the message. A layout missing any of these ids therefore fails at bind time rather than on
    // first use.
    target.tenantRc = Utils.findRequiredViewAsType(source, R.id.tenant_rc, "field 'tenantRc'", RecyclerView.class);
    target.deatilsSelect1 = Utils.findRequiredViewAsType(source, R.id.deatils_select1, "field 'deatilsSelect1'", TextView.class);
    target.deatilsSelect2 = Utils.findRequiredViewAsType(source, R.id.deatils_select2, "field 'deatilsSelect2'", TextView.class);
    target.deatilsSelect3 = Utils.findRequiredViewAsType(source, R.id.deatils_select3, "field 'deatilsSelect3'", TextView.class);
    target.deatilsSelect4 = Utils.findRequiredViewAsType(source, R.id.deatils_select4, "field 'deatilsSelect4'", TextView.class);
    // Looked up untyped first so the same view can be cast into tenantFinsh and also receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tenant_finsh, "field 'tenantFinsh' and method 'onViewClicked'");
    target.tenantFinsh = Utils.castView(view, R.id.tenant_finsh, "field 'tenantFinsh'", RelativeLayout.class);
    tenantFinshView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tenantListOpen = Utils.findRequiredViewAsType(source, R.id.tenant_list_open, "field 'tenantListOpen'", TextView.class);
    target.tenantMapOpen = Utils.findRequiredViewAsType(source, R.id.tenant_map_open, "field 'tenantMapOpen'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.hiddenDelete = Utils.findRequiredViewAsType(source, R.id.hiddenDelete, "field 'hiddenDelete'", RelativeLayout.class);
    target.addressFoodName = Utils.findRequiredViewAsType(source, R.id.addressFoodName, "field 'addressFoodName'", TextView.class);
    target.addressFoodLocation = Utils.findRequiredViewAsType(source, R.id.addressFoodLocation, "field 'addressFoodLocation'", TextView.class);
    target.shopsName = Utils.findRequiredViewAsType(source, R.id.shopsName, "field 'shopsName'", TextView.class);
    target.shopsAreas = Utils.findRequiredViewAsType(source, R.id.shopsAreas, "field 'shopsAreas'", TextView.class);
    target.leaseHolder = Utils.findRequiredViewAsType(source, R.id.leaseHolder, "field 'leaseHolder'", TextView.class);
    target.rentExpire = Utils.findRequiredViewAsType(source, R.id.rentExpire, "field 'rentExpire'", TextView.class);
    target.unRent = Utils.findRequiredViewAsType(source, R.id.unRent, "field 'unRent'", RelativeLayout.class);
    target.readyRent = Utils.findRequiredViewAsType(source, R.id.readyRent, "field 'readyRent'", RelativeLayout.class);
    target.tenant_rcrl = Utils.findRequiredViewAsType(source, R.id.tenant_rcrl, "field 'tenant_rcrl'", RelativeLayout.class);
    target.mapButtomView = Utils.findRequiredViewAsType(source, R.id.mapButtomView, "field 'mapButtomView'", RelativeLayout.class);
    target.lineGray1 = Utils.findRequiredViewAsType(source, R.id.line_gray1, "field 'lineGray1'", TextView.class);
    target.lineGray2 = Utils.findRequiredViewAsType(source, R.id.line_gray2, "field 'lineGray2'", TextView.class);
    target.lineGreen1 = Utils.findRequiredViewAsType(source, R.id.line_green1, "field 'lineGreen1'", TextView.class);
    target.lineGreen2 = Utils.findRequiredViewAsType(source, R.id.line_green2, "field 'lineGreen2'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.rentTv = Utils.findRequiredViewAsType(source, R.id.rentTv, "field 'rentTv'", TextView.class);
    target.unRentTv = Utils.findRequiredViewAsType(source, R.id.unRentTv, "field 'unRentTv'", TextView.class);
    // bg is bound as a plain View, so no type check applies to it.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TenantDeatilsActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above fires on any later call.
    this.target = null;

    target.tenantRc = null;
    target.deatilsSelect1 = null;
    target.deatilsSelect2 = null;
    target.deatilsSelect3 = null;
    target.deatilsSelect4 = null;
    target.tenantFinsh = null;
    target.tenantListOpen = null;
    target.tenantMapOpen = null;
    target.mMapView = null;
    target.hiddenDelete = null;
    target.addressFoodName = null;
    target.addressFoodLocation = null;
    target.shopsName = null;
    target.shopsAreas = null;
    target.leaseHolder = null;
    target.rentExpire = null;
    target.unRent = null;
    target.readyRent = null;
    target.tenant_rcrl = null;
    target.mapButtomView = null;
    target.lineGray1 = null;
    target.lineGray2 = null;
    target.lineGreen1 = null;
    target.lineGreen2 = null;
    target.name = null;
    target.rentTv = null;
    target.unRentTv = null;
    target.bg = null;

    // The anonymous listener holds target, so removing it drops the last reference this binding
    // keeps to the activity.
    tenantFinshView.setOnClickListener(null);
    tenantFinshView = null;
  }
}
