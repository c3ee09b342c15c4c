/*
 * Binds the views of the PaymenthistoryFragment layout onto the fragment's fields, and wires the
 * two date fields and the search icon to its click handlers. The constructor finds each required
 * view by id and casts it, throwing with the field name if one is missing or of another class.
 * Views with click handlers are also kept in this class's own fields. This lets unbind detach
 * their listeners after clearing the fragment's fields; a second unbind throws.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;

public class PaymenthistoryFragment_ViewBinding implements Unbinder {
  private PaymenthistoryFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View pendingSpinnerDate1View;

  private View pendingSpinnerDate2View;

  private View souView;

  @UiThread
  public PaymenthistoryFragment_ViewBinding(final PaymenthistoryFragment target, View source) {
    this.target = target;

    View view;
    target.paySl = Utils.findRequiredViewAsType(source, R.id.pay_sl, "field 'paySl'", SmartRefreshLayout.class);
    target.payXc = Utils.findRequiredViewAsType(source, R.id.pay_xc, "field 'payXc'", XRecyclerView.class);
    target.pendingEdit = Utils.findRequiredViewAsType(source, R.id.pending_edit, "field 'pendingEdit'", EditText.class);
    // Bound only as a field; the fragment sets this view's click listener itself.
    target.pendingSpinner = Utils.findRequiredViewAsType(source, R.id.pending_spinner, "field 'pendingSpinner'", TextView.class);
    // Finding the view first and casting it second lets one view serve both the field and the
    // click hookup; the description names both uses if the view is missing.
    view = Utils.findRequiredView(source, R.id.pending_spinner_date1, "field 'pendingSpinnerDate1' and method 'onViewClicked'");
    target.pendingSpinnerDate1 = Utils.castView(view, R.id.pending_spinner_date1, "field 'pendingSpinnerDate1'", RelativeLayout.class);
    pendingSpinnerDate1View = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap does not open
    // two time pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view, so onViewClicked(View) can tell the start date from the end
        // date by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_spinner_date2, "field 'pendingSpinnerDate2' and method 'onViewClicked'");
    target.pendingSpinnerDate2 = Utils.castView(view, R.id.pending_spinner_date2, "field 'pendingSpinnerDate2'", RelativeLayout.class);
    pendingSpinnerDate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sou, "field 'sou' and method 'onViewClicked'");
    target.sou = Utils.castView(view, R.id.sou, "field 'sou'", ImageView.class);
    souView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the overload without arguments, which runs the search.
        target.onViewClicked();
      }
    });
    target.kaidate = Utils.findRequiredViewAsType(source, R.id.kaidate, "field 'kaidate'", TextView.class);
    target.endate = Utils.findRequiredViewAsType(source, R.id.endate, "field 'endate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymenthistoryFragment target = this.target;
    // Throws on a second release, because the next line clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paySl = null;
    target.payXc = null;
    target.pendingEdit = null;
    target.pendingSpinner = null;
    target.pendingSpinnerDate1 = null;
    target.pendingSpinnerDate2 = null;
    target.rl = null;
    target.sou = null;
    target.kaidate = null;
    target.endate = null;

    // Removes the listeners after the fields are cleared, so the old views no longer reach the
    // fragment through their click callbacks.
    pendingSpinnerDate1View.setOnClickListener(null);
    pendingSpinnerDate1View = null;
    pendingSpinnerDate2View.setOnClickListener(null);
    pendingSpinnerDate2View = null;
    souView.setOnClickListener(null);
    souView = null;
  }
}
