/*
 * Connects AccredSelectActivity's bound fields to the views in its layout and routes clicks on
 * select_charge_txl to onViewClicked. The constructor looks each view up by id and assigns it
 * directly into the activity's fields. unbind reverses this: it nulls those fields and removes the
 * click listener. Each instance can be unbound only once.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.merchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.utils.RotaionLoadingVIew;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class AccredSelectActivity_ViewBinding implements Unbinder {
  private AccredSelectActivity target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View selectChargeTxlView;

  @UiThread
  public AccredSelectActivity_ViewBinding(AccredSelectActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccredSelectActivity_ViewBinding(final AccredSelectActivity target, View source) {
    this.target = target;

    // Each required lookup carries a field description, which ButterKnife uses in its error when
    // the view is absent.
    target.selectFinsh = Utils.findRequiredViewAsType(source, R.id.select_finsh, "field 'selectFinsh'", CustomToolbar.class);
    target.selectPhone = Utils.findRequiredViewAsType(source, R.id.select_phone, "field 'selectPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_charge_txl, "field 'selectChargeTxl' and method 'onViewClicked'");
    target.selectChargeTxl = Utils.castView(view, R.id.select_charge_txl, "field 'selectChargeTxl'", TextView.class);
    selectChargeTxlView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.selectName = Utils.findRequiredViewAsType(source, R.id.select_name, "field 'selectName'", EditText.class);
    target.selectRc = Utils.findRequiredViewAsType(source, R.id.select_rc, "field 'selectRc'", RecyclerView.class);
    target.selectButton = Utils.findRequiredViewAsType(source, R.id.select_button, "field 'selectButton'", Button.class);
    target.itemLoadingImage = Utils.findRequiredViewAsType(source, R.id.item_loading_image, "field 'itemLoadingImage'", RotaionLoadingVIew.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccredSelectActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectFinsh = null;
    target.selectPhone = null;
    target.selectChargeTxl = null;
    target.selectName = null;
    target.selectRc = null;
    target.selectButton = null;
    target.itemLoadingImage = null;

    // Removing the listener drops its reference to the activity.
    selectChargeTxlView.setOnClickListener(null);
    selectChargeTxlView = null;
  }
}
