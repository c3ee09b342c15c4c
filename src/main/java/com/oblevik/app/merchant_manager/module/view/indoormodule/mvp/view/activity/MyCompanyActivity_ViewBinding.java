/*
 * Fills MyCompanyActivity's view fields from a root view. Each id is looked up, cast to the
 * field's widget type and assigned; a missing or wrongly typed view fails at once with an
 * exception naming the field. unbind nulls the same fields so the activity no longer holds the
 * views, and it throws if called a second time.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;

public class MyCompanyActivity_ViewBinding implements Unbinder {
  private MyCompanyActivity target;

  @UiThread
  public MyCompanyActivity_ViewBinding(MyCompanyActivity target) {
    // With no explicit root, the window's decor view is searched, which requires the activity's
    // content to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompanyActivity_ViewBinding(MyCompanyActivity target, View source) {
    this.target = target;

    // Assignments go straight into the activity's package-private fields, which is why this class
    // sits in the same package as the activity.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.baseChange = Utils.findRequiredViewAsType(source, R.id.base_change, "field 'baseChange'", TextView.class);
    target.baseMineRight = Utils.findRequiredViewAsType(source, R.id.base_mine_right, "field 'baseMineRight'", BGABadgeImageView.class);
    target.baseMineLeft = Utils.findRequiredViewAsType(source, R.id.base_mine_left, "field 'baseMineLeft'", BGABadgeImageView.class);
    target.baseRight = Utils.findRequiredViewAsType(source, R.id.base_right, "field 'baseRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.headName, "field 'headName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.auth = Utils.findRequiredViewAsType(source, R.id.auth, "field 'auth'", TextView.class);
    target.rlWait = Utils.findRequiredViewAsType(source, R.id.rlWait, "field 'rlWait'", RelativeLayout.class);
    target.rlExit = Utils.findRequiredViewAsType(source, R.id.rlExit, "field 'rlExit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompanyActivity target = this.target;
    // The target doubles as the bound/unbound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.baseTitle = null;
    target.baseChange = null;
    target.baseMineRight = null;
    target.baseMineLeft = null;
    target.baseRight = null;
    target.toolbar = null;
    target.companyName = null;
    target.headName = null;
    target.phone = null;
    target.auth = null;
    target.rlWait = null;
    target.rlExit = null;
  }
}
