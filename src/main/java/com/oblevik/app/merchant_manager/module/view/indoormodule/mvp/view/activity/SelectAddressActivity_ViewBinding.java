/*
 * Binds SelectAddressActivity's annotated fields and click handlers to its views, in the same way
 * ButterKnife.bind does. The constructor finds each view by id under a root view, checks its type
 * and stores it in the activity. The four clickable views get debouncing listeners that forward to
 * one of the activity's onViewClicked overloads. unbind undoes all of this and may run only once.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.oblevik.app.merchant_manager.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SelectAddressActivity target;

  /**
   * Kept only so unbind can detach the listeners it installed.
   */
  private View searchAddressRlClickView;
  private View closeClickView;
  private View callBackClickView;
  private View sureSelectClickView;

  /**
   * With no root given, lookups search the activity window's decor view.
   */
  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type raises an error whose text names the field,
    // built from the description string.
    target.selectAddressMap = Utils.findRequiredViewAsType(source, R.id.selectAddressMap, "field 'selectAddressMap'", MapView.class);
    target.locationCurrent = Utils.findRequiredViewAsType(source, R.id.locationCurrent, "field 'locationCurrent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.searchAddressRl, "field 'searchAddressRl' and method 'onViewClicked'");
    target.searchAddressRl = Utils.castView(view, R.id.searchAddressRl, "field 'searchAddressRl'", RelativeLayout.class);
    searchAddressRlClickView = view;
    // DebouncingOnClickListener drops a click that arrives while the previous one is still being
    // handled, so rapid double taps run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selectAddressRlPop = Utils.findRequiredViewAsType(source, R.id.selectAddressRlPop, "field 'selectAddressRlPop'", RelativeLayout.class);
    target.searchAddress = Utils.findRequiredViewAsType(source, R.id.searchAddress, "field 'searchAddress'", TextView.class);
    target.selectAddressTv = Utils.findRequiredViewAsType(source, R.id.selectAddressTv, "field 'selectAddressTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.mapfs.mylibrary.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", RelativeLayout.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The close view goes to the no-argument overload, which finishes the activity without
        // looking at the view id.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.callBack, "field 'callBack' and method 'onViewClicked'");
    target.callBack = Utils.castView(view, R.id.callBack, "field 'callBack'", TextView.class);
    callBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sureSelect = Utils.findRequiredViewAsType(source, R.id.sureSelect, "field 'sureSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sureSelect_click, "field 'sureSelectClick' and method 'onViewClicked'");
    target.sureSelectClick = Utils.castView(view, R.id.sureSelect_click, "field 'sureSelectClick'", RelativeLayout.class);
    sureSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchButtomRl = Utils.findRequiredViewAsType(source, R.id.searchButtomRl, "field 'searchButtomRl'", LinearLayout.class);
    target.searchAddressRlItem = Utils.findRequiredViewAsType(source, R.id.searchAddressRlItem, "field 'searchAddressRlItem'", RelativeLayout.class);
  }

  /**
   * Nulls every bound field and removes each click listener, so the activity no longer holds the
   * views or the views the binding. A second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectAddressMap = null;
    target.locationCurrent = null;
    target.searchAddressRl = null;
    target.selectAddressRlPop = null;
    target.searchAddress = null;
    target.selectAddressTv = null;
    target.recyclerView = null;
    target.close = null;
    target.callBack = null;
    target.sureSelect = null;
    target.sureSelectClick = null;
    target.searchButtomRl = null;
    target.searchAddressRlItem = null;

    searchAddressRlClickView.setOnClickListener(null);
    searchAddressRlClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    callBackClickView.setOnClickListener(null);
    callBackClickView = null;
    sureSelectClickView.setOnClickListener(null);
    sureSelectClickView = null;
  }
}
