/*
 * Binds the views of the MineFragment layout onto that fragment's fields, and later releases them.
 * The constructor finds each view by its resource id inside the given root view and casts it to
 * the field's type. It fails at once, naming the field, if a required view is missing or has the
 * wrong class. unbind must follow the constructor exactly once: it clears every field the
 * constructor set, and a second call throws.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

/**
 * Holds the fragment only from construction until unbind; a null value marks the bindings as
 * already released.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a layout that lacks one of these ids, or holds it as a
    // different widget class, throws while binding instead of leaving a null field to fail later.
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
    target.tvQi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tvQi'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.mImg1 = Utils.findRequiredViewAsType(source, R.id.mImg1, "field 'mImg1'", ImageView.class);
    target.mRlBank = Utils.findRequiredViewAsType(source, R.id.mRl_bank, "field 'mRlBank'", RelativeLayout.class);
    target.mImg2 = Utils.findRequiredViewAsType(source, R.id.mImg2, "field 'mImg2'", ImageView.class);
    target.mRlPayWay = Utils.findRequiredViewAsType(source, R.id.mRl_payWay, "field 'mRlPayWay'", RelativeLayout.class);
    target.mImg3 = Utils.findRequiredViewAsType(source, R.id.mImg3, "field 'mImg3'", ImageView.class);
    target.mRlRecord = Utils.findRequiredViewAsType(source, R.id.mRl_record, "field 'mRlRecord'", RelativeLayout.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.mRl, "field 'mRl'", RelativeLayout.class);
    target.mRlCar = Utils.findRequiredViewAsType(source, R.id.mRl_car, "field 'mRlCar'", RelativeLayout.class);
    target.mRlDriver = Utils.findRequiredViewAsType(source, R.id.mRl_driver, "field 'mRlDriver'", RelativeLayout.class);
    target.mRlSetting = Utils.findRequiredViewAsType(source, R.id.mRl_setting, "field 'mRlSetting'", RelativeLayout.class);
    target.mRlService = Utils.findRequiredViewAsType(source, R.id.mRl_service, "field 'mRlService'", RelativeLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.mRlShare = Utils.findRequiredViewAsType(source, R.id.mRl_share, "field 'mRlShare'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTv_name, "field 'mTvName'", TextView.class);
    target.mRlMyCompany = Utils.findRequiredViewAsType(source, R.id.mRl_myCompany, "field 'mRlMyCompany'", RelativeLayout.class);
    target.llDriver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
    target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Stops a double release: the next line clears target, so a second call to unbind always ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so those views can
    // be freed once the view is destroyed while the fragment object lives on.
    target.tvTags = null;
    target.tvQi = null;
    target.tvCompanyName = null;
    target.mImg1 = null;
    target.mRlBank = null;
    target.mImg2 = null;
    target.mRlPayWay = null;
    target.mImg3 = null;
    target.mRlRecord = null;
    target.mRl = null;
    target.mRlCar = null;
    target.mRlDriver = null;
    target.mRlSetting = null;
    target.mRlService = null;
    target.head = null;
    target.mRlShare = null;
    target.mTvName = null;
    target.mRlMyCompany = null;
    target.llDriver = null;
    target.llCar = null;
    target.llCompany = null;
  }
}
