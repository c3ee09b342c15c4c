/*
 * Finds each view that MonthDetailTestActivity declares with @BindView inside a root view, assigns
 * it to the matching field, and clears those fields again on unbind. The one-argument constructor
 * uses the window's decor view as the root, so the content layout must already be set. Every
 * lookup is required, so a missing id or a wrong view type fails at once with an exception naming
 * the field. unbind may be called only once per binding.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.oblevik.app.merchant_manager.R;

public class MonthDetailTestActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind. A null value marks the binding as
   * cleared.
   */
  private MonthDetailTestActivity target;

  @UiThread
  public MonthDetailTestActivity_ViewBinding(MonthDetailTestActivity target) {
    // Delegates to the two-argument constructor, searching the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthDetailTestActivity_ViewBinding(MonthDetailTestActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", FrameLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.selectTv, "field 'selectTv'", TextView.class);
    target.rightImageFl = Utils.findRequiredViewAsType(source, R.id.rightImageFl, "field 'rightImageFl'", LinearLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", RelativeLayout.class);
    // This id comes from the com.mapfs.mylibrary resource class rather than the app's own R, so
    // the layout must contain a view with that library id.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.mapfs.mylibrary.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.timeSelect = Utils.findRequiredViewAsType(source, R.id.timeSelect, "field 'timeSelect'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
    target.selectItem = Utils.findRequiredViewAsType(source, R.id.selectItem, "field 'selectItem'", LinearLayout.class);
    target.weChatPay = Utils.findRequiredViewAsType(source, R.id.weChatPay, "field 'weChatPay'", TextView.class);
    target.aliPay = Utils.findRequiredViewAsType(source, R.id.aliPay, "field 'aliPay'", TextView.class);
    target.allPay = Utils.findRequiredViewAsType(source, R.id.allPay, "field 'allPay'", TextView.class);
    target.weChatMoney = Utils.findRequiredViewAsType(source, R.id.weChatMoney, "field 'weChatMoney'", TextView.class);
    target.aliMoney = Utils.findRequiredViewAsType(source, R.id.aliMoney, "field 'aliMoney'", TextView.class);
    target.moneyAnalyze = Utils.findRequiredViewAsType(source, R.id.moneyAnalyze, "field 'moneyAnalyze'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthDetailTestActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views. Using a field after this
    // throws NullPointerException.
    target.back = null;
    target.titleName = null;
    target.selectTv = null;
    target.rightImageFl = null;
    target.headerView = null;
    target.recyclerView = null;
    target.timeSelect = null;
    target.moneyTv = null;
    target.view = null;
    target.selectItem = null;
    target.weChatPay = null;
    target.aliPay = null;
    target.allPay = null;
    target.weChatMoney = null;
    target.aliMoney = null;
    target.moneyAnalyze = null;
    target.noDataView = null;
    target.smartRefresh = null;
    target.footer = null;
    target.noData = null;
  }
}
