/*
 * Binds the ten @BindView fields of PayMentBilldetailsActivity2, including the type Button, the
 * parts RecyclerView and the remark text, and clears them on unbind. The single-argument
 * constructor searches the window decor view, while the other takes any root that contains the
 * activity layout. Every lookup is required, so the layout must hold each id with the declared
 * type.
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

public class PayMentBilldetailsActivity2_ViewBinding implements Unbinder {
  private PayMentBilldetailsActivity2 target;

  @UiThread
  public PayMentBilldetailsActivity2_ViewBinding(PayMentBilldetailsActivity2 target) {
    // Uses the decor view so that the whole window content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMentBilldetailsActivity2_ViewBinding(PayMentBilldetailsActivity2 target, View source) {
    this.target = target;

    target.payBillToll = Utils.findRequiredViewAsType(source, R.id.pay_bill_toll, "field 'payBillToll'", CustomToolbar.class);
    target.payZfdate = Utils.findRequiredViewAsType(source, R.id.pay_zfdate, "field 'payZfdate'", TextView.class);
    // The type view must be a Button; any other widget under pay_bill_type makes
    // findRequiredViewAsType throw, with the field named in the message.
    target.payBillType = Utils.findRequiredViewAsType(source, R.id.pay_bill_type, "field 'payBillType'", Button.class);
    target.payBillId = Utils.findRequiredViewAsType(source, R.id.pay_bill_id, "field 'payBillId'", TextView.class);
    target.payName = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'payName'", TextView.class);
    target.payBillZje = Utils.findRequiredViewAsType(source, R.id.pay_bill_zje, "field 'payBillZje'", TextView.class);
    target.payBillYj = Utils.findRequiredViewAsType(source, R.id.pay_bill_yj, "field 'payBillYj'", TextView.class);
    target.payBillRc = Utils.findRequiredViewAsType(source, R.id.pay_bill_rc, "field 'payBillRc'", RecyclerView.class);
    target.payBillSPay = Utils.findRequiredViewAsType(source, R.id.pay_bill_sPay, "field 'payBillSPay'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMentBilldetailsActivity2 target = this.target;
    // A binding can be cleared only once; a repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views while the activity object
    // itself may still exist.
    target.payBillToll = null;
    target.payZfdate = null;
    target.payBillType = null;
    target.payBillId = null;
    target.payName = null;
    target.payBillZje = null;
    target.payBillYj = null;
    target.payBillRc = null;
    target.payBillSPay = null;
    target.beizhu = null;
  }
}
