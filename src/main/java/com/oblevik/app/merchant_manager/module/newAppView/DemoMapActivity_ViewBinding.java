/*
 * Connects a DemoMapActivity to its layout. It looks up the map view and the bottom sheet by id,
 * stores them in the activity's fields, and clears those fields again on unbind.
 */
package com.oblevik.app.merchant_manager.module.newAppView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.oblevik.app.merchant_manager.R;

public class DemoMapActivity_ViewBinding implements Unbinder {
  private DemoMapActivity target;

  @UiThread
  public DemoMapActivity_ViewBinding(DemoMapActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    // Otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoMapActivity_ViewBinding(DemoMapActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoMapActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.bottomSheet = null;
  }
}
