/*
 * Binds the eleven @BindView fields of BilldetailsActivity to views under a root view and clears
 * them again. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given view. Each lookup by id must succeed with the stated type.
 * unbind is the counterpart and may run only once per binding.
 */
package com.oblevik.app.merchant_manager.module.view.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class BilldetailsActivity_ViewBinding implements Unbinder {
  private BilldetailsActivity target;

  @UiThread
  public BilldetailsActivity_ViewBinding(BilldetailsActivity target) {
    // The decor view holds the whole window content, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BilldetailsActivity_ViewBinding(BilldetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.billToll = Utils.findRequiredViewAsType(source, R.id.bill_toll, "field 'billToll'", CustomToolbar.class);
    target.erweimaImage = Utils.findRequiredViewAsType(source, R.id.erweimaImage, "field 'erweimaImage'", ImageView.class);
    target.billZfdate = Utils.findRequiredViewAsType(source, R.id.bill_zfdate, "field 'billZfdate'", TextView.class);
    target.bandCard = Utils.findRequiredViewAsType(source, R.id.bandCard, "field 'bandCard'", TextView.class);
    target.billId = Utils.findRequiredViewAsType(source, R.id.bill_id, "field 'billId'", TextView.class);
    target.billName = Utils.findRequiredViewAsType(source, R.id.bill_name, "field 'billName'", TextView.class);
    target.billType = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'billType'", TextView.class);
    target.billDate = Utils.findRequiredViewAsType(source, R.id.bill_date, "field 'billDate'", TextView.class);
    target.zje = Utils.findRequiredViewAsType(source, R.id.zje, "field 'zje'", TextView.class);
    target.hy = Utils.findRequiredViewAsType(source, R.id.hy, "field 'hy'", TextView.class);
    target.er = Utils.findRequiredViewAsType(source, R.id.er, "field 'er'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BilldetailsActivity target = this.target;
    // A second unbind call reaches this point with target already null and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once unbinding is done.
    target.billToll = null;
    target.erweimaImage = null;
    target.billZfdate = null;
    target.bandCard = null;
    target.billId = null;
    target.billName = null;
    target.billType = null;
    target.billDate = null;
    target.zje = null;
    target.hy = null;
    target.er = null;
  }
}
