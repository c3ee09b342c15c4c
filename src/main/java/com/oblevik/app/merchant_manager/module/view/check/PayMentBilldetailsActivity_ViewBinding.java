/*
 * Binds the views of the payment bill detail screen to the activity's fields and clears them
 * again. The one-argument constructor searches the window's decor view and hands off to the
 * two-argument constructor, which looks up each view by resource id and casts it to the field's
 * type. A missing or wrongly typed view makes that lookup throw, with the quoted field name in the
 * message. unbind may run only once: it drops the stored target and then nulls every field.
 */
package com.oblevik.app.merchant_manager.module.view.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class PayMentBilldetailsActivity_ViewBinding implements Unbinder {
  private PayMentBilldetailsActivity target;

  @UiThread
  public PayMentBilldetailsActivity_ViewBinding(PayMentBilldetailsActivity target) {
    // The decor view only holds these ids once the activity's content view has been set, so this
    // must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMentBilldetailsActivity_ViewBinding(PayMentBilldetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with this id, so the layout must contain
    // all ten ids.
    target.payBillToll = Utils.findRequiredViewAsType(source, R.id.pay_bill_toll, "field 'payBillToll'", CustomToolbar.class);
    target.payZfdate = Utils.findRequiredViewAsType(source, R.id.pay_zfdate, "field 'payZfdate'", TextView.class);
    target.payBillType = Utils.findRequiredViewAsType(source, R.id.pay_bill_type, "field 'payBillType'", Button.class);
    target.payBillId = Utils.findRequiredViewAsType(source, R.id.pay_bill_id, "field 'payBillId'", TextView.class);
    target.payName = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'payName'", TextView.class);
    target.payBillPayDate = Utils.findRequiredViewAsType(source, R.id.pay_bill_payDate, "field 'payBillPayDate'", TextView.class);
    target.payBillZje = Utils.findRequiredViewAsType(source, R.id.pay_bill_zje, "field 'payBillZje'", TextView.class);
    target.payBillYj = Utils.findRequiredViewAsType(source, R.id.pay_bill_yj, "field 'payBillYj'", TextView.class);
    target.payBillRc = Utils.findRequiredViewAsType(source, R.id.pay_bill_rc, "field 'payBillRc'", RecyclerView.class);
    target.payBillSPay = Utils.findRequiredViewAsType(source, R.id.pay_bill_sPay, "field 'payBillSPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMentBilldetailsActivity target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the bindings count as released even though the
    // fields are nulled afterwards.
    this.target = null;

    target.payBillToll = null;
    target.payZfdate = null;
    target.payBillType = null;
    target.payBillId = null;
    target.payName = null;
    target.payBillPayDate = null;
    target.payBillZje = null;
    target.payBillYj = null;
    target.payBillRc = null;
    target.payBillSPay = null;
  }
}
