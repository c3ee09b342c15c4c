/*
 * Connects ContractDetailActivity's @BindView fields to views found under the window's decor view.
 * Clicks on the two detail rows go to onViewClicked through debouncing listeners. Each required
 * lookup throws with the given description if the id is missing or the view has the wrong type.
 * The two clickable views are also kept in this object's own fields. That way unbind can detach
 * their listeners after nulling the activity's fields. unbind works once; a second call throws.
 */
package com.oblevik.app.merchant_manager.module.view.contract.newcontract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class ContractDetailActivity_ViewBinding implements Unbinder {
  private ContractDetailActivity target;

  /**
   * A separate reference from target.contractDetailLl, so the listener can still be removed after
   * that field is nulled in unbind.
   */
  private View contractDetailLlView;

  private View contractDetailPictureLlView;

  @UiThread
  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    // The decor view is the root, so every id in the activity's content view is searchable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDetailActivity_ViewBinding(final ContractDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewParent = Utils.findRequiredViewAsType(source, R.id.recyclerViewParent, "field 'recyclerViewParent'", RecyclerView.class);
    // The description names both the field and the click method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.contractDetailLl, "field 'contractDetailLl' and method 'onViewClicked'");
    target.contractDetailLl = Utils.castView(view, R.id.contractDetailLl, "field 'contractDetailLl'", RelativeLayout.class);
    contractDetailLlView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive again before the previous
    // one is released, so rapid taps do not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contractDetailPictureLl, "field 'contractDetailPictureLl' and method 'onViewClicked'");
    target.contractDetailPictureLl = Utils.castView(view, R.id.contractDetailPictureLl, "field 'contractDetailPictureLl'", RelativeLayout.class);
    contractDetailPictureLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinDetail2 = Utils.findRequiredViewAsType(source, R.id.mLinDetail2, "field 'mLinDetail2'", LinearLayout.class);
    target.mRlReturn = Utils.findRequiredViewAsType(source, R.id.mRl_return, "field 'mRlReturn'", RelativeLayout.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.mImg, "field 'mImg'", ImageView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRl_top, "field 'mRlTop'", RelativeLayout.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailActivity target = this.target;
    // target is nulled first, so any later unbind call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewParent = null;
    target.contractDetailLl = null;
    target.contractDetailPictureLl = null;
    target.mLinDetail2 = null;
    target.mRlReturn = null;
    target.mImg = null;
    target.mRlTop = null;
    target.icon1 = null;
    target.icon2 = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    contractDetailLlView.setOnClickListener(null);
    contractDetailLlView = null;
    contractDetailPictureLlView.setOnClickListener(null);
    contractDetailPictureLlView = null;
  }
}
