/*
 * Connects the fields of `CategroyAddActivity` to views in its layout and sends clicks on the
 * search button to `onViewClicked`. The constructor must run after the layout is set, and `unbind`
 * undoes everything the constructor did.
 */
package com.oblevik.app.merchant_manager.module.view.goods.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblevik.app.merchant_manager.R;

public class CategroyAddActivity_ViewBinding implements Unbinder {
  private CategroyAddActivity target;

  private View mTvSearchView;

  @UiThread
  public CategroyAddActivity_ViewBinding(CategroyAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategroyAddActivity_ViewBinding(final CategroyAddActivity target, View source) {
    this.target = target;

    View view;
    target.mEdSearch = Utils.findRequiredViewAsType(source, R.id.mEd_search, "field 'mEdSearch'", EditText.class);
    // The description string names both the field and the method. It is used in the error raised
    // when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.mTv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.mTv_search, "field 'mTvSearch'", Button.class);
    mTvSearchView = view;
    // The debouncing listener keeps a quick double tap from starting two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
    target.categroyOneRc = Utils.findRequiredViewAsType(source, R.id.categroy_one_rc, "field 'categroyOneRc'", RecyclerView.class);
    target.rrr = Utils.findRequiredViewAsType(source, R.id.rrr, "field 'rrr'", RelativeLayout.class);
    target.gategroyRc = Utils.findRequiredViewAsType(source, R.id.gategroy_rc, "field 'gategroyRc'", RecyclerView.class);
    target.categroyTwoRc = Utils.findRequiredViewAsType(source, R.id.categroy_two_rc, "field 'categroyTwoRc'", XRecyclerView.class);
    target.categroySm = Utils.findRequiredViewAsType(source, R.id.categroy_sm, "field 'categroySm'", SmartRefreshLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", RelativeLayout.class);
    target.wr = Utils.findRequiredViewAsType(source, R.id.wr, "field 'wr'", RelativeLayout.class);
  }

  /**
   * May run only once; a second call throws. It clears every bound field and the saved button's
   * listener so the views are no longer referenced.
   */
  @Override
  @CallSuper
  public void unbind() {
    CategroyAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdSearch = null;
    target.mTvSearch = null;
    target.xian = null;
    target.rr = null;
    target.categroyOneRc = null;
    target.rrr = null;
    target.gategroyRc = null;
    target.categroyTwoRc = null;
    target.categroySm = null;
    target.close = null;
    target.wr = null;

    // `mTvSearchView` is kept only so its listener can be removed here.
    mTvSearchView.setOnClickListener(null);
    mTvSearchView = null;
  }
}
