/*
 * Binds the RecyclerView and SmartRefreshLayout of ExamineProvedFragment from its inflated view
 * and clears them on unbind; the fragment's ButterKnife.bind call in onCreateView uses it.
 */
package com.oblevik.app.merchant_manager.module.view.detection.detactionfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;

public class ExamineProvedFragment_ViewBinding implements Unbinder {
  private ExamineProvedFragment target;

  /**
   * Both lookups throw if an id is missing or points to another view type, so the fragment's
   * layout must contain both views.
   */
  @UiThread
  public ExamineProvedFragment_ViewBinding(ExamineProvedFragment target, View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineProvedFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
    target.smartRefresh = null;
  }
}
