/*
 * Binds VegetablesFragment's views for ButterKnife. sc and rc are assigned from the source view,
 * and both rc and the view with id click get a listener that calls target.onViewClicked. The views
 * that carry listeners are kept in rcView and clickView so that unbind can remove the listeners as
 * well as clear the fields. unbind may run only once.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class VegetablesFragment_ViewBinding implements Unbinder {
  private VegetablesFragment target;

  private View rcView;

  private View clickView;

  @UiThread
  public VegetablesFragment_ViewBinding(final VegetablesFragment target, View source) {
    this.target = target;

    View view;
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", RelativeLayout.class);
    // rc is looked up once as a plain View because it serves as both a field and a click source.
    // It is then cast for the field and kept as-is for the listener.
    view = Utils.findRequiredView(source, R.id.rc, "field 'rc' and method 'onViewClicked'");
    target.rc = Utils.castView(view, R.id.rc, "field 'rc'", RecyclerView.class);
    rcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The click view has no field of its own; it is held only in clickView so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.click, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sc = null;
    target.rc = null;

    // Removing the listeners drops the anonymous listeners that capture target, so these views no
    // longer reference the fragment.
    rcView.setOnClickListener(null);
    rcView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
