/*
 * Connects CertificateInspectionActivity's view fields to the views in its layout and routes the
 * finsh view's click to onViewClicked. The one-argument constructor searches the window's decor
 * view, and the two-argument one looks up each id in source, throwing through Utils if a view is
 * missing or of the wrong type. The click passes through DebouncingOnClickListener, which drops a
 * click that follows another too closely. unbind nulls every bound field and removes the listener;
 * a second unbind throws IllegalStateException.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class CertificateInspectionActivity_ViewBinding implements Unbinder {
  private CertificateInspectionActivity target;

  /**
   * Keeps the finsh view so unbind can detach its click listener.
   */
  private View view2131296734;

  @UiThread
  public CertificateInspectionActivity_ViewBinding(CertificateInspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateInspectionActivity_ViewBinding(final CertificateInspectionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finsh, "field 'finsh' and method 'onViewClicked'");
    target.finsh = Utils.castView(view, R.id.finsh, "field 'finsh'", RelativeLayout.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.mei = Utils.findRequiredViewAsType(source, R.id.mei, "field 'mei'", ImageView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sureTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateInspectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finsh = null;
    target.rc = null;
    target.mei = null;
    target.sureTv = null;

    view2131296734.setOnClickListener(null);
    view2131296734 = null;
  }
}
