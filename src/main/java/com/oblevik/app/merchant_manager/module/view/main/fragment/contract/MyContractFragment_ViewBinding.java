/*
 * Connects MyContractFragment's twelve view fields to the inflated layout in the constructor and
 * sets them to null in unbind, so none of them may be used after onDestroyView.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class MyContractFragment_ViewBinding implements Unbinder {
  private MyContractFragment target;

  @UiThread
  public MyContractFragment_ViewBinding(MyContractFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.mTv_num, "field 'mTvNum'", TextView.class);
    target.mImgDown = Utils.findRequiredViewAsType(source, R.id.mImg_down, "field 'mImgDown'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.mTv_tips, "field 'mTvTips'", TextView.class);
    // mRlTips takes id mRl_Tips and mRlTips2 takes mRl_tips; the two ids differ only by case, so
    // each field gets its own panel.
    target.mRlTips = Utils.findRequiredViewAsType(source, R.id.mRl_Tips, "field 'mRlTips'", RelativeLayout.class);
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", TextView.class);
    target.editor2 = Utils.findRequiredViewAsType(source, R.id.editor2, "field 'editor2'", TextView.class);
    target.editor3 = Utils.findRequiredViewAsType(source, R.id.editor3, "field 'editor3'", TextView.class);
    target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.mTv_num2, "field 'mTvNum2'", TextView.class);
    target.mImgDown2 = Utils.findRequiredViewAsType(source, R.id.mImg_down2, "field 'mImgDown2'", ImageView.class);
    target.mRlTips2 = Utils.findRequiredViewAsType(source, R.id.mRl_tips, "field 'mRlTips2'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContractFragment target = this.target;
    // Unbinding twice throws; target is cleared before the fields so the check catches any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
    target.mImgDown = null;
    target.mTvTips = null;
    target.mRlTips = null;
    target.editor = null;
    target.editor2 = null;
    target.editor3 = null;
    target.mTvNum2 = null;
    target.mImgDown2 = null;
    target.mRlTips2 = null;
    target.recycler = null;
    target.recycler2 = null;
  }
}
