/*
 * Butter Knife binding for AddBankCardActivity2. Construction resolves each bound view by id from
 * a root view and writes it straight into the activity's fields, and unbind reverses that. The
 * one-argument constructor uses the window's decor view as that root, so it has to run after the
 * content view is set. The instance keeps its target only until unbind, which nulls every field
 * and makes any later unbind call throw.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;

public class AddBankCardActivity2_ViewBinding implements Unbinder {
  private AddBankCardActivity2 target;

  @UiThread
  public AddBankCardActivity2_ViewBinding(AddBankCardActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity2_ViewBinding(AddBankCardActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // found is not the stated class. A layout edit that drops or retypes one of these ids
    // therefore fails here, as soon as the screen binds.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.baseChange = Utils.findRequiredViewAsType(source, R.id.base_change, "field 'baseChange'", TextView.class);
    target.baseMineRight = Utils.findRequiredViewAsType(source, R.id.base_mine_right, "field 'baseMineRight'", BGABadgeImageView.class);
    target.baseMineLeft = Utils.findRequiredViewAsType(source, R.id.base_mine_left, "field 'baseMineLeft'", BGABadgeImageView.class);
    target.baseRight = Utils.findRequiredViewAsType(source, R.id.base_right, "field 'baseRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", TextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.cardNum, "field 'cardNum'", TextView.class);
    target.edPhoneNum = Utils.findRequiredViewAsType(source, R.id.edPhoneNum, "field 'edPhoneNum'", EditText.class);
    target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.mImgDelete, "field 'mImgDelete'", ImageView.class);
    target.mRlOk = Utils.findRequiredViewAsType(source, R.id.mRlOk, "field 'mRlOk'", RelativeLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.mTvTips, "field 'mTvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local variable so the field can be cleared before the views are
    // released; after the first call it stays null, so a repeat call hits the exception below.
    AddBankCardActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references lets the views be collected even while the activity object lives
    // on; touching any of these fields after unbind gives a NullPointerException.
    target.baseTitle = null;
    target.baseChange = null;
    target.baseMineRight = null;
    target.baseMineLeft = null;
    target.baseRight = null;
    target.toolbar = null;
    target.person = null;
    target.cardType = null;
    target.cardNum = null;
    target.edPhoneNum = null;
    target.mImgDelete = null;
    target.mRlOk = null;
    target.mTvTips = null;
  }
}
