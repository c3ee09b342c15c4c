/*
 * Connects ContractListFragment's view fields to its layout. The constructor finds each view by id
 * in the inflated layout and assigns it to the matching field. unbind sets them all back to null,
 * so the fragment holds no views after its view is destroyed.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;

public class ContractListFragment_ViewBinding implements Unbinder {
  private ContractListFragment target;

  @UiThread
  public ContractListFragment_ViewBinding(ContractListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name goes into that message.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTv_time, "field 'mTvTime'", TextView.class);
    target.mTvStatu = Utils.findRequiredViewAsType(source, R.id.mTv_statu, "field 'mTvStatu'", TextView.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.mLv, "field 'mLv'", RecyclerView.class);
    target.spinnerStatus = Utils.findRequiredViewAsType(source, R.id.spinner_status, "field 'spinnerStatus'", TextView.class);
    target.spinnerTime = Utils.findRequiredViewAsType(source, R.id.spinner_time, "field 'spinnerTime'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractListFragment target = this.target;
    // A second unbind throws instead of doing nothing; clearing target first marks this binding as
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStatus = null;
    target.mTvTime = null;
    target.mTvStatu = null;
    target.mLv = null;
    target.spinnerStatus = null;
    target.spinnerTime = null;
    target.smartRefresh = null;
  }
}
