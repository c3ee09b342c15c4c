/*
 * Binds SeasoningFragment2's sc, rc and sl fields to views in the given root by id. It fails at
 * once if any view is missing or has another type. unbind nulls the three fields and throws if it
 * is called a second time.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;

public class SeasoningFragment2_ViewBinding implements Unbinder {
  private SeasoningFragment2 target;

  @UiThread
  public SeasoningFragment2_ViewBinding(SeasoningFragment2 target, View source) {
    this.target = target;

    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", RelativeLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", XRecyclerView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeasoningFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeat unbind fail at the check above.
    this.target = null;

    target.sc = null;
    target.rc = null;
    target.sl = null;
  }
}
