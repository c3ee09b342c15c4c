/*
 * Binds XFDMsgFragment's list, empty-state text and refresh container to its package-private
 * fields, then sets them back to null on unbind, following the same bind-once, unbind-once
 * contract as the other binding class.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mapfs.mylibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XFDMsgFragment_ViewBinding implements Unbinder {
  private XFDMsgFragment target;

  @UiThread
  public XFDMsgFragment_ViewBinding(XFDMsgFragment target, View source) {
    this.target = target;

    // Ids come from the library R imported above, the same class the fragment's @BindView
    // annotations use. A missing or wrongly typed view makes the lookup throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XFDMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noData = null;
    target.smartRefresh = null;
  }
}
