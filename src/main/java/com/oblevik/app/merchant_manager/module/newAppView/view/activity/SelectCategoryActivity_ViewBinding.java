/*
 * Binds the views of a category-selection screen into fields of SelectCategoryActivity and clears
 * them again. A constructor looks up every view id under a root view, checks that it has the
 * expected class, and assigns it to the matching activity field. unbind() later sets every one of
 * those fields to null. The binding works once: after unbind() has run, a second call throws
 * instead of clearing anything.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while it is bound; unbind() sets it to null, and that null is how a
   * second unbind() is detected.
   */
  private SelectCategoryActivity target;

  @UiThread
  public SelectCategoryActivity_ViewBinding(SelectCategoryActivity target) {
    // Uses the activity's window decor view as the root, so any view in the whole window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCategoryActivity_ViewBinding(SelectCategoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if an id is absent under source or its view is not of
    // the given class; the quoted field name appears in that error message.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    target.baseChange = Utils.findRequiredViewAsType(source, R.id.base_change, "field 'baseChange'", TextView.class);
    target.baseMineRight = Utils.findRequiredViewAsType(source, R.id.base_mine_right, "field 'baseMineRight'", BGABadgeImageView.class);
    target.baseMineLeft = Utils.findRequiredViewAsType(source, R.id.base_mine_left, "field 'baseMineLeft'", BGABadgeImageView.class);
    target.baseRight = Utils.findRequiredViewAsType(source, R.id.base_right, "field 'baseRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.readySelectTv1 = Utils.findRequiredViewAsType(source, R.id.readySelectTv1, "field 'readySelectTv1'", TextView.class);
    target.readySelectTv2 = Utils.findRequiredViewAsType(source, R.id.readySelectTv2, "field 'readySelectTv2'", TextView.class);
    target.readySelectTv3 = Utils.findRequiredViewAsType(source, R.id.readySelectTv3, "field 'readySelectTv3'", TextView.class);
    target.readySelectTv4 = Utils.findRequiredViewAsType(source, R.id.readySelectTv4, "field 'readySelectTv4'", TextView.class);
    target.readySelectTv5 = Utils.findRequiredViewAsType(source, R.id.readySelectTv5, "field 'readySelectTv5'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    // The field named searchRecyclerView is bound as a TagFlowLayout, so code in the activity must
    // treat it as that type.
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'searchRecyclerView'", TagFlowLayout.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.searchLl, "field 'searchLl'", LinearLayout.class);
    target.selectFirst = Utils.findRequiredViewAsType(source, R.id.selectFirst, "field 'selectFirst'", TextView.class);
    target.selectSecond = Utils.findRequiredViewAsType(source, R.id.selectSecond, "field 'selectSecond'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.defaultLl = Utils.findRequiredViewAsType(source, R.id.defaultLl, "field 'defaultLl'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.horis = Utils.findRequiredViewAsType(source, R.id.horis, "field 'horis'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are cleared, so a
    // repeated unbind() hits the IllegalStateException rather than clearing fields a second time.
    SelectCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected even if the activity object is
    // still held somewhere.
    target.baseTitle = null;
    target.baseChange = null;
    target.baseMineRight = null;
    target.baseMineLeft = null;
    target.baseRight = null;
    target.toolbar = null;
    target.readySelectTv1 = null;
    target.readySelectTv2 = null;
    target.readySelectTv3 = null;
    target.readySelectTv4 = null;
    target.readySelectTv5 = null;
    target.search = null;
    target.searchRecyclerView = null;
    target.searchLl = null;
    target.selectFirst = null;
    target.selectSecond = null;
    target.flowlayout = null;
    target.defaultLl = null;
    target.smartRefresh = null;
    target.horis = null;
  }
}
