/*
 * Connects the contract photo screen's toolbar, title bar, grid and upload button to the activity,
 * and routes taps on the upload button to onViewClicked. The upload view is looked up once, cast
 * to RelativeLayout for the field, and kept so unbind can detach its listener. unbind may run only
 * once: it clears the target, nulls the four fields, and removes the click listener.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class AddContractPhotoActivity_ViewBinding implements Unbinder {
  private AddContractPhotoActivity target;

  /**
   * Keeps a reference to the upload view after binding, because unbind needs it to remove the
   * click listener.
   */
  private View view7f0907a5;

  @UiThread
  public AddContractPhotoActivity_ViewBinding(AddContractPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddContractPhotoActivity_ViewBinding(final AddContractPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.mRlTtle = Utils.findRequiredViewAsType(source, R.id.mRlTtle, "field 'mRlTtle'", RelativeLayout.class);
    target.gvRecyclerview = Utils.findRequiredViewAsType(source, R.id.gv_recyclerview, "field 'gvRecyclerview'", RecyclerView.class);
    // This single lookup serves both the field and the click handler, so the message names both of
    // them.
    view = Utils.findRequiredView(source, R.id.upLoad, "field 'upLoad' and method 'onViewClicked'");
    target.upLoad = Utils.castView(view, R.id.upLoad, "field 'upLoad'", RelativeLayout.class);
    view7f0907a5 = view;
    // ButterKnife's debouncing listener ignores further clicks that follow the first one too
    // quickly, which keeps a double tap from starting two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddContractPhotoActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRlTtle = null;
    target.gvRecyclerview = null;
    target.upLoad = null;

    // Removing the listener releases the anonymous listener, which holds the activity, from the
    // view.
    view7f0907a5.setOnClickListener(null);
    view7f0907a5 = null;
  }
}
