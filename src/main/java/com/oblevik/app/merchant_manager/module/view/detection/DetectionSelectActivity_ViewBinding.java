/*
 * Finds DetectionSelectActivity's six view fields by id, then sets them back to null on unbind.
 * Every lookup is required, so a missing id or a view of the wrong type fails at bind time, with
 * the field named in the message. No click listeners are attached here: the activity sets its own
 * listeners on these views in initData.
 */
package com.oblevik.app.merchant_manager.module.view.detection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;

public class DetectionSelectActivity_ViewBinding implements Unbinder {
  private DetectionSelectActivity target;

  @UiThread
  public DetectionSelectActivity_ViewBinding(DetectionSelectActivity target) {
    // Without a source view, the lookups search the window's decor view, which holds the
    // activity's whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetectionSelectActivity_ViewBinding(DetectionSelectActivity target, View source) {
    this.target = target;

    // Each call checks that the view exists and has the given class before it assigns the field.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.closeFl = Utils.findRequiredViewAsType(source, R.id.closeFl, "field 'closeFl'", FrameLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectionSelectActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.closeFl = null;
    target.smartRefresh = null;
    target.rr = null;
    target.rc = null;
    target.search = null;
  }
}
