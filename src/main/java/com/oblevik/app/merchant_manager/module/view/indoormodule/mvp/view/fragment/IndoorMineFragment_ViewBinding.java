/*
 * Fills the view fields of IndoorMineFragment from an inflated layout, and clears them again. The
 * constructor looks up each view by resource id under the given source view, checks it against the
 * expected widget class, and assigns it to the matching field on the target. unbind later nulls
 * the same set of fields. Each instance covers one bind and unbind cycle, because unbind drops the
 * target reference and a second call throws.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment;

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
import com.oblevik.app.merchant_manager.module.view.indoormodule.widget.TextItem;

public class IndoorMineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled by the constructor. unbind sets it to null, and the null is
   * how a repeated unbind is detected.
   */
  private IndoorMineFragment target;

  @UiThread
  public IndoorMineFragment_ViewBinding(IndoorMineFragment target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.idHeadName = Utils.findRequiredViewAsType(source, R.id.idHeadName, "field 'idHeadName'", TextView.class);
    target.idMerchant = Utils.findRequiredViewAsType(source, R.id.idMerchant, "field 'idMerchant'", TextView.class);
    target.idStaff = Utils.findRequiredViewAsType(source, R.id.idStaff, "field 'idStaff'", TextView.class);
    target.tvQi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tvQi'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.tvTrans = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tvTrans'", TextView.class);
    target.tvTransNum = Utils.findRequiredViewAsType(source, R.id.tv_transNum, "field 'tvTransNum'", TextView.class);
    target.llTrans = Utils.findRequiredViewAsType(source, R.id.ll_trans, "field 'llTrans'", LinearLayout.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvOutDoorNum = Utils.findRequiredViewAsType(source, R.id.tv_outDoorNum, "field 'tvOutDoorNum'", TextView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvFinishNum = Utils.findRequiredViewAsType(source, R.id.tv_finishNum, "field 'tvFinishNum'", TextView.class);
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", TextView.class);
    target.mTvTimeStart = Utils.findRequiredViewAsType(source, R.id.mTv_timeStart, "field 'mTvTimeStart'", TextView.class);
    target.mTvTimeEnd = Utils.findRequiredViewAsType(source, R.id.mTv_timeEnd, "field 'mTvTimeEnd'", TextView.class);
    target.feeRecycler = Utils.findRequiredViewAsType(source, R.id.feeRecycler, "field 'feeRecycler'", RecyclerView.class);
    // The four item rows are checked against the TextItem widget class, so the layout must use
    // that widget for these ids and not a plain view.
    target.itemPayRecord = Utils.findRequiredViewAsType(source, R.id.item_payRecord, "field 'itemPayRecord'", TextItem.class);
    target.itemDriverInfo = Utils.findRequiredViewAsType(source, R.id.item_driverInfo, "field 'itemDriverInfo'", TextItem.class);
    target.itemMyCar = Utils.findRequiredViewAsType(source, R.id.item_myCar, "field 'itemMyCar'", TextItem.class);
    target.itemService = Utils.findRequiredViewAsType(source, R.id.item_service, "field 'itemService'", TextItem.class);
    target.llAnalyze = Utils.findRequiredViewAsType(source, R.id.llAnalyze, "field 'llAnalyze'", LinearLayout.class);
    // tiaoClick is bound as a RelativeLayout, so its layout element must be that class or a
    // subclass of it.
    target.tiaoClick = Utils.findRequiredViewAsType(source, R.id.tiao_click, "field 'tiaoClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndoorMineFragment target = this.target;
    // A second unbind on the same instance ends here with IllegalStateException and leaves the
    // fragment untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the instance counts as spent from this point.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old views, so they can be
    // collected while the fragment object lives on.
    target.nameTv = null;
    target.idHeadName = null;
    target.idMerchant = null;
    target.idStaff = null;
    target.tvQi = null;
    target.tvCompanyName = null;
    target.tvAll = null;
    target.tvTrans = null;
    target.tvTransNum = null;
    target.llTrans = null;
    target.tvCheck = null;
    target.tvOutDoorNum = null;
    target.llCheck = null;
    target.tvFinish = null;
    target.tvFinishNum = null;
    target.llFinish = null;
    target.fee = null;
    target.mTvTimeStart = null;
    target.mTvTimeEnd = null;
    target.feeRecycler = null;
    target.itemPayRecord = null;
    target.itemDriverInfo = null;
    target.itemMyCar = null;
    target.itemService = null;
    target.llAnalyze = null;
    target.tiaoClick = null;
  }
}
