/*
 * Links the fragment's recycler and smartRefresh fields to the views with matching ids inside the
 * given root view, and clears them again when unbind is called. The fragment stores the returned
 * Unbinder and calls unbind in onDestroyView.
 */
package com.oblevik.app.merchant_manager.manager.activity.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;

public class RewardNoGetFragment_ViewBinding implements Unbinder {
  private RewardNoGetFragment target;

  @UiThread
  public RewardNoGetFragment_ViewBinding(RewardNoGetFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardNoGetFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smartRefresh = null;
  }
}
