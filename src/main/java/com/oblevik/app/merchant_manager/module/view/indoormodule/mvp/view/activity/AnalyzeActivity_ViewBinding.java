/*
 * Connects each bound field of AnalyzeActivity to its view in the layout, and clears those fields
 * again when unbound. The one-argument constructor searches the activity's decor view. The
 * two-argument one looks up every field by id in the given view, each with its expected type.
 * unbind must be called at most once per binding.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.oblevik.app.merchant_manager.R;

public class AnalyzeActivity_ViewBinding implements Unbinder {
  private AnalyzeActivity target;

  @UiThread
  public AnalyzeActivity_ViewBinding(AnalyzeActivity target) {
    // Searches the activity's whole window, so this form works only after the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnalyzeActivity_ViewBinding(AnalyzeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has a
    // different type. The quoted field name is used in that message, so a layout lacking any of
    // these ids fails here rather than later.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.baseChange = Utils.findRequiredViewAsType(source, R.id.base_change, "field 'baseChange'", TextView.class);
    target.baseMineRight = Utils.findRequiredViewAsType(source, R.id.base_mine_right, "field 'baseMineRight'", BGABadgeImageView.class);
    target.baseMineLeft = Utils.findRequiredViewAsType(source, R.id.base_mine_left, "field 'baseMineLeft'", BGABadgeImageView.class);
    target.baseRight = Utils.findRequiredViewAsType(source, R.id.base_right, "field 'baseRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fields are assigned directly, so they must stay non-private in AnalyzeActivity.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTv'", TextView.class);
    target.totalOrder = Utils.findRequiredViewAsType(source, R.id.totalOrder, "field 'totalOrder'", TextView.class);
    target.totalFee = Utils.findRequiredViewAsType(source, R.id.totalFee, "field 'totalFee'", TextView.class);
    target.recyclerHorzontal = Utils.findRequiredViewAsType(source, R.id.recycler_horzontal, "field 'recyclerHorzontal'", RecyclerView.class);
    target.noDetectionOrder = Utils.findRequiredViewAsType(source, R.id.noDetectionOrder, "field 'noDetectionOrder'", TextView.class);
    target.totalFeeNum = Utils.findRequiredViewAsType(source, R.id.totalFeeNum, "field 'totalFeeNum'", TextView.class);
    target.totalWeight = Utils.findRequiredViewAsType(source, R.id.totalWeight, "field 'totalWeight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rlSelect, "field 'rlSelect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyzeActivity target = this.target;
    // A second call finds target already null and throws, which makes double unbinding fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity even if a
    // later step fails.
    this.target = null;

    // Nulling each view lets the views be released while the activity object lives on; the
    // activity must not use these fields after this point.
    target.baseTitle = null;
    target.baseChange = null;
    target.baseMineRight = null;
    target.baseMineLeft = null;
    target.baseRight = null;
    target.toolbar = null;
    target.mImg = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.timeTv = null;
    target.totalOrder = null;
    target.totalFee = null;
    target.recyclerHorzontal = null;
    target.noDetectionOrder = null;
    target.totalFeeNum = null;
    target.totalWeight = null;
    target.recyclerView = null;
    target.tvSelect = null;
    target.rlSelect = null;
  }
}
