/*
 * Connects ExamineIngInfoActivity's annotated fields to views found by id, and clears them on
 * unbind. The constructor that takes only the activity uses its window decor view as the search
 * root. The other looks up each id under the given view. Every lookup is required, so the layout
 * in use must hold all thirteen ids with matching view classes.
 */
package com.oblevik.app.merchant_manager.module.view.detection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class ExamineIngInfoActivity_ViewBinding implements Unbinder {
  private ExamineIngInfoActivity target;

  @UiThread
  public ExamineIngInfoActivity_ViewBinding(ExamineIngInfoActivity target) {
    // Searching from the decor view covers the whole window, so every id in the activity's layout
    // is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineIngInfoActivity_ViewBinding(ExamineIngInfoActivity target, View source) {
    this.target = target;

    // This throws if the id is missing under source or the view cannot be cast to the requested
    // class. The quoted field name appears in that error.
    target.finsh = Utils.findRequiredViewAsType(source, R.id.finsh, "field 'finsh'", ImageView.class);
    target.closeFl = Utils.findRequiredViewAsType(source, R.id.closeFl, "field 'closeFl'", FrameLayout.class);
    target.bianhao = Utils.findRequiredViewAsType(source, R.id.bianhao, "field 'bianhao'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.chandi = Utils.findRequiredViewAsType(source, R.id.chandi, "field 'chandi'", TextView.class);
    target.xiangxichandi = Utils.findRequiredViewAsType(source, R.id.xiangxichandi, "field 'xiangxichandi'", TextView.class);
    target.chepai = Utils.findRequiredViewAsType(source, R.id.chepai, "field 'chepai'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.lname = Utils.findRequiredViewAsType(source, R.id.lname, "field 'lname'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.sname = Utils.findRequiredViewAsType(source, R.id.sname, "field 'sname'", TextView.class);
    // click is bound as a RelativeLayout, the row whose tap triggers QR creation in the activity.
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineIngInfoActivity target = this.target;
    // target is set to null before the fields are cleared, so unbind works once and any later call
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finsh = null;
    target.closeFl = null;
    target.bianhao = null;
    target.name = null;
    target.number = null;
    target.chandi = null;
    target.xiangxichandi = null;
    target.chepai = null;
    target.date = null;
    target.lname = null;
    target.phone = null;
    target.sname = null;
    target.click = null;
  }
}
