/*
 * Assigns the track screen's toolbar and MapView to the activity's fields by id, and clears both
 * fields again on unbind.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.oblevik.app.merchant_manager.R;

public class HistoryTrackActivity_ViewBinding implements Unbinder {
  private HistoryTrackActivity target;

  @UiThread
  public HistoryTrackActivity_ViewBinding(HistoryTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryTrackActivity_ViewBinding(HistoryTrackActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or is bound to a view of the wrong class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.historyTrackMap = Utils.findRequiredViewAsType(source, R.id.historyTrackMap, "field 'historyTrackMap'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTrackActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.historyTrackMap = null;
  }
}
