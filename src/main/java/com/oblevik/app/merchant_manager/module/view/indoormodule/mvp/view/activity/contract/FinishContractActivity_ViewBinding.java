/*
 * Binds the views of FinishContractActivity's layout into its annotated fields and clears them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument
 * form searches any given root. Each lookup goes through Utils.findRequiredViewAsType, which
 * throws when the id is missing or the view has another type, and names the field in the quoted
 * description. unbind drops the activity and nulls every bound field, and calling it a second time
 * throws.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract;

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

public class FinishContractActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value afterwards marks the binding as cleared.
   */
  private FinishContractActivity target;

  @UiThread
  public FinishContractActivity_ViewBinding(FinishContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishContractActivity_ViewBinding(FinishContractActivity target, View source) {
    this.target = target;

    // All fourteen lookups happen at construction, so a layout that lacks any of these ids fails
    // here and not when the field is first used.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.baseChange = Utils.findRequiredViewAsType(source, R.id.base_change, "field 'baseChange'", TextView.class);
    target.baseMineRight = Utils.findRequiredViewAsType(source, R.id.base_mine_right, "field 'baseMineRight'", BGABadgeImageView.class);
    target.baseMineLeft = Utils.findRequiredViewAsType(source, R.id.base_mine_left, "field 'baseMineLeft'", BGABadgeImageView.class);
    target.baseRight = Utils.findRequiredViewAsType(source, R.id.base_right, "field 'baseRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", ImageView.class);
    target.idNum = Utils.findRequiredViewAsType(source, R.id.idNum, "field 'idNum'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.cardNum, "field 'cardNum'", EditText.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", TextView.class);
    target.finishContract = Utils.findRequiredViewAsType(source, R.id.finishContract, "field 'finishContract'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishContractActivity target = this.target;
    // The first call clears the stored reference just below, so any later call finds null here and
    // throws IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the activity's references to its views once the binding is
    // released.
    target.baseTitle = null;
    target.baseChange = null;
    target.baseMineRight = null;
    target.baseMineLeft = null;
    target.baseRight = null;
    target.toolbar = null;
    target.introduce = null;
    target.idNum = null;
    target.name = null;
    target.cardNum = null;
    target.phoneNum = null;
    target.bankName = null;
    target.cardType = null;
    target.finishContract = null;
  }
}
