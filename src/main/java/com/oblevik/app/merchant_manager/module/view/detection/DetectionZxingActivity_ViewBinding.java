/*
 * Connects DetectionZxingActivity's annotated view fields to the views in its window, and releases
 * them later. The one-argument constructor searches the activity's decor view. The two-argument
 * one looks up each id under the given root and casts the view to the field's type. unbind may run
 * once, after which the activity no longer holds its views.
 */
package com.oblevik.app.merchant_manager.module.view.detection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;

public class DetectionZxingActivity_ViewBinding implements Unbinder {
  private DetectionZxingActivity target;

  @UiThread
  public DetectionZxingActivity_ViewBinding(DetectionZxingActivity target) {
    // Searching from the decor view covers the whole window, including the toolbar and content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetectionZxingActivity_ViewBinding(DetectionZxingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class. The quoted field name labels that error.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.baseChange = Utils.findRequiredViewAsType(source, R.id.base_change, "field 'baseChange'", TextView.class);
    target.baseMineRight = Utils.findRequiredViewAsType(source, R.id.base_mine_right, "field 'baseMineRight'", BGABadgeImageView.class);
    target.baseMineLeft = Utils.findRequiredViewAsType(source, R.id.base_mine_left, "field 'baseMineLeft'", BGABadgeImageView.class);
    target.baseRight = Utils.findRequiredViewAsType(source, R.id.base_right, "field 'baseRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.imgv_back, "field 'mImg'", ImageView.class);
    target.detectionTv = Utils.findRequiredViewAsType(source, R.id.detectionTv, "field 'detectionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectionZxingActivity target = this.target;
    // target is cleared before the fields, so a second unbind always reaches this exception
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.baseChange = null;
    target.baseMineRight = null;
    target.baseMineLeft = null;
    target.baseRight = null;
    target.toolbar = null;
    target.mImg = null;
    target.detectionTv = null;
  }
}
