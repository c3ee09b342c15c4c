/*
 * Fills MyDriverInfoActivity's twenty view fields from a root view and empties them again on
 * unbind. Each lookup casts the found view to the field's declared type, including the two custom
 * toolbar classes. A missing or mistyped view fails the constructor at once with an exception
 * naming the field. No click listeners are attached here, so unbind only has fields to clear.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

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
import com.oblevik.app.merchant_manager.widget.CustomToolbarWhite;

public class MyDriverInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind reads it as the flag that binding is still
   * live.
   */
  private MyDriverInfoActivity target;

  @UiThread
  public MyDriverInfoActivity_ViewBinding(MyDriverInfoActivity target) {
    // Searches the decor view, so this only works once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDriverInfoActivity_ViewBinding(MyDriverInfoActivity target, View source) {
    this.target = target;

    // Each field is looked up on its own. If any id is absent, the fields assigned earlier stay
    // set while the constructor throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.toolbarWhite = Utils.findRequiredViewAsType(source, R.id.toolbarWhite, "field 'toolbarWhite'", CustomToolbarWhite.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rlEdit, "field 'rlEdit'", RelativeLayout.class);
    // Field names need not match ids: mRl_top goes to mRlTop and, below, name_tv goes to nameTv.
    // Renaming a layout id therefore means changing the R.id reference here and in the @BindView
    // annotation.
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mImgIdFront = Utils.findRequiredViewAsType(source, R.id.mImgIdFront, "field 'mImgIdFront'", ImageView.class);
    target.mImgIdTipsFront = Utils.findRequiredViewAsType(source, R.id.mImgIdTipsFront, "field 'mImgIdTipsFront'", ImageView.class);
    target.tvIdTipsFront = Utils.findRequiredViewAsType(source, R.id.tvIdTipsFront, "field 'tvIdTipsFront'", TextView.class);
    target.rlIdFront = Utils.findRequiredViewAsType(source, R.id.rlIdFront, "field 'rlIdFront'", RelativeLayout.class);
    target.mImgIdVerso = Utils.findRequiredViewAsType(source, R.id.mImgIdVerso, "field 'mImgIdVerso'", ImageView.class);
    target.mImgTipsVerso = Utils.findRequiredViewAsType(source, R.id.mImgTipsVerso, "field 'mImgTipsVerso'", ImageView.class);
    target.tvTipsVerso = Utils.findRequiredViewAsType(source, R.id.tvTipsVerso, "field 'tvTipsVerso'", TextView.class);
    target.rlIdVerso = Utils.findRequiredViewAsType(source, R.id.rlIdVerso, "field 'rlIdVerso'", RelativeLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.idNum = Utils.findRequiredViewAsType(source, R.id.idNum, "field 'idNum'", TextView.class);
    target.mImgDriverFront = Utils.findRequiredViewAsType(source, R.id.mImgDriverFront, "field 'mImgDriverFront'", ImageView.class);
    target.mImgTipsFront = Utils.findRequiredViewAsType(source, R.id.mImgTipsFront, "field 'mImgTipsFront'", ImageView.class);
    target.mImgDriverBack = Utils.findRequiredViewAsType(source, R.id.mImgDriverBack, "field 'mImgDriverBack'", ImageView.class);
    target.tvTipsFront = Utils.findRequiredViewAsType(source, R.id.tvTipsFront, "field 'tvTipsFront'", TextView.class);
    target.rlDriverFront = Utils.findRequiredViewAsType(source, R.id.rlDriverFront, "field 'rlDriverFront'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDriverInfoActivity target = this.target;
    // Throws on a second call rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree; a field used after
    // this point is null.
    target.toolbar = null;
    target.toolbarWhite = null;
    target.tvEdit = null;
    target.rlEdit = null;
    target.mRlTop = null;
    target.mImgIdFront = null;
    target.mImgIdTipsFront = null;
    target.tvIdTipsFront = null;
    target.rlIdFront = null;
    target.mImgIdVerso = null;
    target.mImgTipsVerso = null;
    target.tvTipsVerso = null;
    target.rlIdVerso = null;
    target.nameTv = null;
    target.idNum = null;
    target.mImgDriverFront = null;
    target.mImgTipsFront = null;
    target.mImgDriverBack = null;
    target.tvTipsFront = null;
    target.rlDriverFront = null;
  }
}
