/*
 * Wires the fragment's annotated fields to views found by id in the inflated layout and attaches
 * debounced click listeners. The two date rows call onViewClicked(View), and the search icon calls
 * the no-argument onViewClicked. ButterKnife.bind creates this object, and the fragment keeps it
 * as its Unbinder. unbind clears the fields and listeners, and it may be called only once.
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

public class PendingCheckFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields. unbind sets it to null, which marks the
   * binding as cleared.
   */
  private PendingCheckFragment target;

  /**
   * Views that received click listeners, kept so unbind can detach those listeners.
   */
  private View pendingSpinnerDate1View;
  private View pendingSpinnerDate2View;
  private View buttSousuoView;

  @UiThread
  public PendingCheckFragment_ViewBinding(final PendingCheckFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // appears in the error message.
    target.pendingXr = Utils.findRequiredViewAsType(source, R.id.pending_xr, "field 'pendingXr'", XRecyclerView.class);
    target.pendingSl = Utils.findRequiredViewAsType(source, R.id.pending_sl, "field 'pendingSl'", SmartRefreshLayout.class);
    target.pendingEdit = Utils.findRequiredViewAsType(source, R.id.pending_edit, "field 'pendingEdit'", EditText.class);
    target.pendingSpinner = Utils.findRequiredViewAsType(source, R.id.pending_spinner, "field 'pendingSpinner'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // Looks up the view first, so the same reference can be stored in the field, kept for
    // unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.pending_spinner_date1, "field 'pendingSpinnerDate1' and method 'onViewClicked'");
    target.pendingSpinnerDate1 = Utils.castView(view, R.id.pending_spinner_date1, "field 'pendingSpinnerDate1'", RelativeLayout.class);
    pendingSpinnerDate1View = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_spinner_date2, "field 'pendingSpinnerDate2' and method 'onViewClicked'");
    target.pendingSpinnerDate2 = Utils.castView(view, R.id.pending_spinner_date2, "field 'pendingSpinnerDate2'", RelativeLayout.class);
    pendingSpinnerDate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butt_sousuo, "field 'buttSousuo' and method 'onViewClicked'");
    target.buttSousuo = Utils.castView(view, R.id.butt_sousuo, "field 'buttSousuo'", ImageView.class);
    buttSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The search icon calls the overload without arguments, unlike the two date rows.
        target.onViewClicked();
      }
    });
    target.kaidate = Utils.findRequiredViewAsType(source, R.id.kaidate, "field 'kaidate'", TextView.class);
    target.endate = Utils.findRequiredViewAsType(source, R.id.endate, "field 'endate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingCheckFragment target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendingXr = null;
    target.pendingSl = null;
    target.pendingEdit = null;
    target.pendingSpinner = null;
    target.rl = null;
    target.pendingSpinnerDate1 = null;
    target.pendingSpinnerDate2 = null;
    target.buttSousuo = null;
    target.kaidate = null;
    target.endate = null;

    // Removing the listeners means the views no longer hold the fragment through the anonymous
    // listener classes.
    pendingSpinnerDate1View.setOnClickListener(null);
    pendingSpinnerDate1View = null;
    pendingSpinnerDate2View.setOnClickListener(null);
    pendingSpinnerDate2View = null;
    buttSousuoView.setOnClickListener(null);
    buttSousuoView = null;
  }
}
