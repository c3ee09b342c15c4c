/*
 * Connects LostDetailActivity's @BindView fields to views in its layout and disconnects them
 * again. The constructor finds every id under a root view and casts each view to the field's
 * declared type. unbind sets the same fields back to null. Calling ButterKnife.bind(this) in the
 * activity's onCreate creates an instance of this class.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class LostDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private LostDetailActivity target;

  @UiThread
  public LostDetailActivity_ViewBinding(LostDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each assignment writes straight into the activity's fields. That is why those fields are
   * package-visible and not private.
   */
  @UiThread
  public LostDetailActivity_ViewBinding(LostDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // its message, if the id is absent under source or the view has another type. A layout missing
    // any of these views therefore fails at bind time instead of later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRl_top, "field 'mRlTop'", RelativeLayout.class);
    target.titlebarRl = Utils.findRequiredViewAsType(source, R.id.titlebarRl, "field 'titlebarRl'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.sendRl = Utils.findRequiredViewAsType(source, R.id.sendRl, "field 'sendRl'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.lostName = Utils.findRequiredViewAsType(source, R.id.lostName, "field 'lostName'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.nameRlTitle = Utils.findRequiredViewAsType(source, R.id.nameRlTitle, "field 'nameRlTitle'", RelativeLayout.class);
    target.lostInfoRl = Utils.findRequiredViewAsType(source, R.id.lostInfoRl, "field 'lostInfoRl'", RelativeLayout.class);
    target.lostDetailInfo = Utils.findRequiredViewAsType(source, R.id.lostDetailInfo, "field 'lostDetailInfo'", RelativeLayout.class);
    target.nameLocation = Utils.findRequiredViewAsType(source, R.id.nameLocation, "field 'nameLocation'", TextView.class);
    target.nameLocationTv = Utils.findRequiredViewAsType(source, R.id.nameLocationTv, "field 'nameLocationTv'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.statusTime = Utils.findRequiredViewAsType(source, R.id.statusTime, "field 'statusTime'", TextView.class);
    target.statusAdmin = Utils.findRequiredViewAsType(source, R.id.statusAdmin, "field 'statusAdmin'", TextView.class);
    target.picRl = Utils.findRequiredViewAsType(source, R.id.picRl, "field 'picRl'", RelativeLayout.class);
    target.userRl = Utils.findRequiredViewAsType(source, R.id.userRl, "field 'userRl'", RelativeLayout.class);
    target.adminRl = Utils.findRequiredViewAsType(source, R.id.adminRl, "field 'adminRl'", RelativeLayout.class);
    target.getSure = Utils.findRequiredViewAsType(source, R.id.getSure, "field 'getSure'", RelativeLayout.class);
    target.getSureTv = Utils.findRequiredViewAsType(source, R.id.getSureTv, "field 'getSureTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LostDetailActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first and then each field, so the activity holds none of
    // these views after unbind returns.
    this.target = null;

    target.toolbar = null;
    target.mRlTop = null;
    target.titlebarRl = null;
    target.time = null;
    target.sendRl = null;
    target.name = null;
    target.lostName = null;
    target.detail = null;
    target.nameRlTitle = null;
    target.lostInfoRl = null;
    target.lostDetailInfo = null;
    target.nameLocation = null;
    target.nameLocationTv = null;
    target.status = null;
    target.statusTime = null;
    target.statusAdmin = null;
    target.picRl = null;
    target.userRl = null;
    target.adminRl = null;
    target.getSure = null;
    target.getSureTv = null;
    target.recyclerView = null;
  }
}
