/*
 * Connects AboutOurActivity's annotated view fields to its layout and later releases them. The
 * constructors look up each id under a root view and assign the typed result to the matching
 * field. unbind clears every field and the stored target so the activity's views can be let go.
 */
package com.oblevik.app.merchant_manager.module.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class AboutOurActivity_ViewBinding implements Unbinder {
  private AboutOurActivity target;

  @UiThread
  public AboutOurActivity_ViewBinding(AboutOurActivity target) {
    // With no explicit root, the window's decor view is searched, so this form works only once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutOurActivity_ViewBinding(AboutOurActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another view type, and the
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.mImg, "field 'mImg'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.mTv, "field 'mTv'", TextView.class);
    target.checkUpdata = Utils.findRequiredViewAsType(source, R.id.checkUpdata, "field 'checkUpdata'", TextView.class);
    target.mImgPinfen = Utils.findRequiredViewAsType(source, R.id.mImg_pinfen, "field 'mImgPinfen'", ImageView.class);
    target.pinfen = Utils.findRequiredViewAsType(source, R.id.pinfen, "field 'pinfen'", RelativeLayout.class);
    target.mImgVersion = Utils.findRequiredViewAsType(source, R.id.mImg_version, "field 'mImgVersion'", ImageView.class);
    target.updata = Utils.findRequiredViewAsType(source, R.id.updata, "field 'updata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutOurActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRlTop = null;
    target.mImg = null;
    target.mTv = null;
    target.checkUpdata = null;
    target.mImgPinfen = null;
    target.pinfen = null;
    target.mImgVersion = null;
    target.updata = null;
  }
}
