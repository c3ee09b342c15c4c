/*
 * Connects SendLostActivity's annotated fields to views under a root view; the one-argument
 * constructor uses the activity's decor view. Each lookup fails if the id is missing or the view
 * has the wrong type. The pushTime view also gets a click listener that calls onViewClicked, and
 * that view is kept so unbind can remove the listener. unbind clears every field and can succeed
 * only once; a second call throws.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class SendLostActivity_ViewBinding implements Unbinder {
  private SendLostActivity target;

  /**
   * Kept only so unbind can detach the click listener after the target fields are cleared.
   */
  private View pushTimeView;

  @UiThread
  public SendLostActivity_ViewBinding(SendLostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendLostActivity_ViewBinding(final SendLostActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRl_top, "field 'mRlTop'", RelativeLayout.class);
    target.titlebarRl = Utils.findRequiredViewAsType(source, R.id.titlebarRl, "field 'titlebarRl'", RelativeLayout.class);
    // Looked up as a plain View first because it is both a bound field and a click target. The
    // failure message names both uses.
    view = Utils.findRequiredView(source, R.id.pushTime, "field 'pushTime' and method 'onViewClicked'");
    target.pushTime = Utils.castView(view, R.id.pushTime, "field 'pushTime'", TextView.class);
    pushTimeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.sendRl = Utils.findRequiredViewAsType(source, R.id.sendRl, "field 'sendRl'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", EditText.class);
    target.nameRlTitle = Utils.findRequiredViewAsType(source, R.id.nameRlTitle, "field 'nameRlTitle'", RelativeLayout.class);
    target.lostInfoRl = Utils.findRequiredViewAsType(source, R.id.lostInfoRl, "field 'lostInfoRl'", RelativeLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.lostDetailInfo = Utils.findRequiredViewAsType(source, R.id.lostDetailInfo, "field 'lostDetailInfo'", RelativeLayout.class);
    target.nameLocation = Utils.findRequiredViewAsType(source, R.id.nameLocation, "field 'nameLocation'", TextView.class);
    target.pushTv = Utils.findRequiredViewAsType(source, R.id.pushTv, "field 'pushTv'", TextView.class);
    target.method = Utils.findRequiredViewAsType(source, R.id.method, "field 'method'", EditText.class);
    target.getLocation = Utils.findRequiredViewAsType(source, R.id.getLocation, "field 'getLocation'", RelativeLayout.class);
    target.picRl = Utils.findRequiredViewAsType(source, R.id.picRl, "field 'picRl'", RelativeLayout.class);
    // This id comes from com.mapfs.mylibrary's R class rather than the app's own.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.mapfs.mylibrary.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendLostActivity target = this.target;
    // Because target is cleared first, a second unbind throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRlTop = null;
    target.titlebarRl = null;
    target.pushTime = null;
    target.sendRl = null;
    target.name = null;
    target.goodsName = null;
    target.nameRlTitle = null;
    target.lostInfoRl = null;
    target.remark = null;
    target.lostDetailInfo = null;
    target.nameLocation = null;
    target.pushTv = null;
    target.method = null;
    target.getLocation = null;
    target.picRl = null;
    target.recyclerView = null;

    // Removing the listener stops later clicks from reaching the released activity through
    // onViewClicked.
    pushTimeView.setOnClickListener(null);
    pushTimeView = null;
  }
}
