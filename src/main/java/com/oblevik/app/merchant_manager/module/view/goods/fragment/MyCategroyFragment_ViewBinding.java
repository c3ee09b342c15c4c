/*
 * Wires a MyCategroyFragment's view fields to the views of an inflated layout, and later clears
 * them. The constructor looks up each view by resource id inside the given root and assigns it,
 * cast to the declared type, straight into the fragment's fields. unbind then nulls those same
 * fields and drops the stored fragment. The constructor must run once the layout exists, and
 * unbind may run only once per binding.
 */
package com.oblevik.app.merchant_manager.module.view.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class MyCategroyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the binding as spent.
   */
  private MyCategroyFragment target;

  @UiThread
  public MyCategroyFragment_ViewBinding(MyCategroyFragment target, View source) {
    this.target = target;

    // Each lookup searches only within source, and a missing id or a view of another class makes
    // the call throw, with the quoted field name labelling the error.
    target.mEdSearch = Utils.findRequiredViewAsType(source, R.id.mEd_search, "field 'mEdSearch'", EditText.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.mTv_search, "field 'mTvSearch'", TextView.class);
    target.mRlSearchTv = Utils.findRequiredViewAsType(source, R.id.mRl_search_tv, "field 'mRlSearchTv'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.mLinear = Utils.findRequiredViewAsType(source, R.id.mLinear, "field 'mLinear'", RelativeLayout.class);
    // These controls, though named as buttons, are bound as RelativeLayout, so the layout must
    // declare them as that class; only mBtnFinish is a Button.
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.mBtn_add, "field 'mBtnAdd'", RelativeLayout.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.mBtn_delete, "field 'mBtnDelete'", RelativeLayout.class);
    target.mBtnDeleteFinish = Utils.findRequiredViewAsType(source, R.id.mBtn_delete_finish, "field 'mBtnDeleteFinish'", RelativeLayout.class);
    target.mBtnManager = Utils.findRequiredViewAsType(source, R.id.mBtn_manager, "field 'mBtnManager'", RelativeLayout.class);
    target.mBtnFinish = Utils.findRequiredViewAsType(source, R.id.mBtn_finish, "field 'mBtnFinish'", Button.class);
    target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.mLinear_bottom, "field 'mLinearBottom'", RelativeLayout.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.mRl, "field 'mRl'", RelativeLayout.class);
    target.addGroup = Utils.findRequiredViewAsType(source, R.id.addGroup, "field 'addGroup'", TextView.class);
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.llBottomContainer, "field 'llBottomContainer'", LinearLayout.class);
    target.rlMask = Utils.findRequiredViewAsType(source, R.id.rlMask, "field 'rlMask'", RelativeLayout.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.leftRl, "field 'leftRl'", RelativeLayout.class);
    target.mTvLineBottom = Utils.findRequiredViewAsType(source, R.id.mTv_line_bottom, "field 'mTvLineBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCategroyFragment target = this.target;
    // A second unbind call lands here and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the fragment's view fields are null, so any code reaching them after unbind
    // must check for null first.
    target.mEdSearch = null;
    target.mTvSearch = null;
    target.mRlSearchTv = null;
    target.listView = null;
    target.fragmentContainer = null;
    target.mLinear = null;
    target.mBtnAdd = null;
    target.mBtnDelete = null;
    target.mBtnDeleteFinish = null;
    target.mBtnManager = null;
    target.mBtnFinish = null;
    target.mLinearBottom = null;
    target.mRl = null;
    target.addGroup = null;
    target.llBottomContainer = null;
    target.rlMask = null;
    target.leftRl = null;
    target.mTvLineBottom = null;
  }
}
