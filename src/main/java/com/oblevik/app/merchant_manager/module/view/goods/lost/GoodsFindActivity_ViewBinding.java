/*
 * Connects GoodsFindActivity's view fields to a view tree and wires the start-date and end-date
 * rows to onViewClicked. The constructor looks up each view by id, and for the two clickable rows
 * it also keeps the view so unbind can remove the click listener. Unbind nulls every field and the
 * kept views, and may run only once.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class GoodsFindActivity_ViewBinding implements Unbinder {
  private GoodsFindActivity target;

  private View startTimeRlView;

  private View endTimeRlView;

  /**
   * Uses the activity window's decor view as the root to search.
   */
  @UiThread
  public GoodsFindActivity_ViewBinding(GoodsFindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsFindActivity_ViewBinding(final GoodsFindActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRl_top, "field 'mRlTop'", RelativeLayout.class);
    target.titlebarRl = Utils.findRequiredViewAsType(source, R.id.titlebarRl, "field 'titlebarRl'", RelativeLayout.class);
    // This id comes from the R class of com.mapfs.mylibrary rather than the app's own R, so the
    // layout must contain a view with that library id.
    target.content = Utils.findRequiredViewAsType(source, com.mapfs.mylibrary.R.id.content, "field 'content'", LinearLayout.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.mLv, "field 'mLv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.sendLostTv = Utils.findRequiredViewAsType(source, R.id.sendLostTv, "field 'sendLostTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    // The failure message names both the field and the method, since this view serves both;
    // castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.startTimeRl, "field 'startTimeRl' and method 'onViewClicked'");
    target.startTimeRl = Utils.castView(view, R.id.startTimeRl, "field 'startTimeRl'", RelativeLayout.class);
    // Kept so unbind can detach the click listener set on it below.
    startTimeRlView = view;
    // The debouncing listener filters rapid repeat clicks and forwards the rest to onViewClicked,
    // which tells the two rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.endTimeRl, "field 'endTimeRl' and method 'onViewClicked'");
    target.endTimeRl = Utils.castView(view, R.id.endTimeRl, "field 'endTimeRl'", RelativeLayout.class);
    endTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFindActivity target = this.target;
    // Throws on a second call, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRlTop = null;
    target.titlebarRl = null;
    target.content = null;
    target.mLv = null;
    target.smartRefresh = null;
    target.sendLostTv = null;
    target.startTimeTv = null;
    target.startTimeRl = null;
    target.endTimeTv = null;
    target.endTimeRl = null;

    // Detaching the listeners drops their references to the activity before the kept views are
    // cleared.
    startTimeRlView.setOnClickListener(null);
    startTimeRlView = null;
    endTimeRlView.setOnClickListener(null);
    endTimeRlView = null;
  }
}
