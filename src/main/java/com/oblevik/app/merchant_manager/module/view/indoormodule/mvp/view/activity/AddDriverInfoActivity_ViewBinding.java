/*
 * Binds the driver-info activity's view fields to views in its layout and clears them again. The
 * one-argument constructor searches under the activity window's decor view. The two-argument one
 * does the work against any given root, assigning each of the twenty-three fields by id and type.
 * unbind may run only once; after it, the activity's bound fields are all null and this binder no
 * longer holds the activity.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;

public class AddDriverInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get set; unbind nulls it, and a null value then marks this binder as
   * already used.
   */
  private AddDriverInfoActivity target;

  @UiThread
  public AddDriverInfoActivity_ViewBinding(AddDriverInfoActivity target) {
    // The decor view is the window's top view, so every id in the activity's content layout is
    // reachable below it; the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDriverInfoActivity_ViewBinding(AddDriverInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the stated class;
    // the quoted field text only feeds that error message.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.baseChange = Utils.findRequiredViewAsType(source, R.id.base_change, "field 'baseChange'", TextView.class);
    target.baseMineRight = Utils.findRequiredViewAsType(source, R.id.base_mine_right, "field 'baseMineRight'", BGABadgeImageView.class);
    target.baseMineLeft = Utils.findRequiredViewAsType(source, R.id.base_mine_left, "field 'baseMineLeft'", BGABadgeImageView.class);
    target.baseRight = Utils.findRequiredViewAsType(source, R.id.base_right, "field 'baseRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Three groups follow, for the Front, Verso and DriverFront ids, each made of an image, a tip
    // image, a tip text and a RelativeLayout.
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
    target.tvTipsFront = Utils.findRequiredViewAsType(source, R.id.tvTipsFront, "field 'tvTipsFront'", TextView.class);
    target.rlDriverFront = Utils.findRequiredViewAsType(source, R.id.rlDriverFront, "field 'rlDriverFront'", RelativeLayout.class);
    target.mRlOk = Utils.findRequiredViewAsType(source, R.id.mRlOk, "field 'mRlOk'", RelativeLayout.class);
    target.tvIdTips = Utils.findRequiredViewAsType(source, R.id.tvIdTips, "field 'tvIdTips'", TextView.class);
    target.tvDriverTips = Utils.findRequiredViewAsType(source, R.id.tvDriverTips, "field 'tvDriverTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDriverInfoActivity target = this.target;
    // A second call fails loudly here instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Dropping these references means the activity no longer holds any of its layout's views
    // through these fields.
    target.baseTitle = null;
    target.baseChange = null;
    target.baseMineRight = null;
    target.baseMineLeft = null;
    target.baseRight = null;
    target.toolbar = null;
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
    target.tvTipsFront = null;
    target.rlDriverFront = null;
    target.mRlOk = null;
    target.tvIdTips = null;
    target.tvDriverTips = null;
  }
}
