/*
 * Fills FixedFragment's annotated view fields by looking up each id in the inflated root view and
 * checking it against the declared type, and nulls those fields again on unbind. The constructor
 * and unbind form a pair: unbind drops its reference to the fragment first, so a second unbind
 * throws instead of doing nothing.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.ZFlowLayout;

public class FixedFragment_ViewBinding implements Unbinder {
  private FixedFragment target;

  @UiThread
  public FixedFragment_ViewBinding(FixedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message when the id is absent
    // or the view has another type.
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.mTv_area, "field 'mTvArea'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", ZFlowLayout.class);
    target.mEdDes = Utils.findRequiredViewAsType(source, R.id.mEd_des, "field 'mEdDes'", EditText.class);
    target.mImg1 = Utils.findRequiredViewAsType(source, R.id.mImg1, "field 'mImg1'", ImageView.class);
    target.mImg2 = Utils.findRequiredViewAsType(source, R.id.mImg2, "field 'mImg2'", ImageView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.mTv_ok, "field 'mTvOk'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.mTv_des, "field 'mTvDes'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.mTv_add, "field 'mTvAdd'", TextView.class);
    // This id comes from the library module's R class, matching the annotation on the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.mapfs.mylibrary.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.phoneRecycler = Utils.findRequiredViewAsType(source, R.id.phoneRecycler, "field 'phoneRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixedFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvArea = null;
    target.flowLayout = null;
    target.mEdDes = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mTvOk = null;
    target.mTvDes = null;
    target.mTvAdd = null;
    target.recyclerView = null;
    target.phoneRecycler = null;
  }
}
