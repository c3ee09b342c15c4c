/*
 * Finds ShowContractPhotoActivity's four view fields by id and assigns them, then sets them back
 * to null on unbind. Each lookup is required, so a layout that lacks one of these ids fails during
 * binding.
 */
package com.oblevik.app.merchant_manager.module.view.contract.newcontract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class ShowContractPhotoActivity_ViewBinding implements Unbinder {
  private ShowContractPhotoActivity target;

  @UiThread
  public ShowContractPhotoActivity_ViewBinding(ShowContractPhotoActivity target) {
    // Without an explicit source view, lookups search the activity window's decor view, which
    // holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowContractPhotoActivity_ViewBinding(ShowContractPhotoActivity target, View source) {
    this.target = target;

    // The string argument names the field, and it appears in the error raised when the view is
    // missing or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.mRlTtle = Utils.findRequiredViewAsType(source, R.id.mRlTtle, "field 'mRlTtle'", RelativeLayout.class);
    target.gvRecyclerview = Utils.findRequiredViewAsType(source, R.id.gv_recyclerview, "field 'gvRecyclerview'", RecyclerView.class);
    target.upLoad = Utils.findRequiredViewAsType(source, R.id.upLoad, "field 'upLoad'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowContractPhotoActivity target = this.target;
    // A second unbind throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRlTtle = null;
    target.gvRecyclerview = null;
    target.upLoad = null;
  }
}
