/*
 * Binds the reward detail activity's view fields to views found by ID under a root view, and
 * clears those fields again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root and hands off to the two-argument constructor, which does all the
 * lookups. unbind nulls the stored target before nulling the fields, so an instance can be unbound
 * only once.
 */
package com.oblevik.app.merchant_manager.manager.activity.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class ManagerRewardDetailActivity_ViewBinding implements Unbinder {
  private ManagerRewardDetailActivity target;

  @UiThread
  public ManagerRewardDetailActivity_ViewBinding(ManagerRewardDetailActivity target) {
    // The decor view is the top of the window hierarchy, so every ID below is searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerRewardDetailActivity_ViewBinding(ManagerRewardDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view is not the given class, and
    // the quoted field name goes into that error message, so a layout change fails right here
    // rather than later.
    target.mRl = Utils.findRequiredViewAsType(source, R.id.mRl, "field 'mRl'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.contentTips = Utils.findRequiredViewAsType(source, R.id.content_tips, "field 'contentTips'", TextView.class);
    // This ID and the recyclerView ID are taken from the com.mapfs.mylibrary R class, not the
    // app's own R, so those views must carry the IDs declared there.
    target.mTvContent = Utils.findRequiredViewAsType(source, com.mapfs.mylibrary.R.id.content, "field 'mTvContent'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTv_name, "field 'mTvName'", TextView.class);
    target.mTvWay = Utils.findRequiredViewAsType(source, R.id.mTv_way, "field 'mTvWay'", TextView.class);
    target.mTvDeadline = Utils.findRequiredViewAsType(source, R.id.mTv_deadline, "field 'mTvDeadline'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.mRlFinish = Utils.findRequiredViewAsType(source, R.id.mRl_finish, "field 'mRlFinish'", RelativeLayout.class);
    target.mLinearAward = Utils.findRequiredViewAsType(source, R.id.mLinearAward, "field 'mLinearAward'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.mapfs.mylibrary.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerRewardDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly nulling fields that an
    // activity may have rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl = null;
    target.toolbar = null;
    target.mTvTitle = null;
    target.contentTips = null;
    target.mTvContent = null;
    target.mTvName = null;
    target.mTvWay = null;
    target.mTvDeadline = null;
    target.tvTips = null;
    target.mRlFinish = null;
    target.mLinearAward = null;
    target.tips = null;
    target.recyclerView = null;
  }
}
