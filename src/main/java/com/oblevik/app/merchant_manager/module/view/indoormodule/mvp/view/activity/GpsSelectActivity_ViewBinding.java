/*
 * Binds the select screen's views to its activity and routes the clicks of four of them to the
 * activity's onViewClicked. The constructor looks up eleven views by id and assigns them to the
 * activity's fields. It keeps its own references to the four clickable views so that unbind can
 * detach their listeners later. Binding and unbinding must run in that order, and only once each.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class GpsSelectActivity_ViewBinding implements Unbinder {
  private GpsSelectActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after the activity's field has been
   * cleared.
   */
  private View viewClose;

  private View viewZhan;

  private View viewShow;

  private View viewClick;

  @UiThread
  public GpsSelectActivity_ViewBinding(GpsSelectActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GpsSelectActivity_ViewBinding(final GpsSelectActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so a missing or renamed view fails at bind
    // time rather than on first use.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", RelativeLayout.class);
    viewClose = view;
    // The debouncing listener drops a repeat click that arrives in quick succession, so a double
    // tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call; a view of the wrong
    // class throws here.
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zhan, "field 'zhan' and method 'onViewClicked'");
    target.zhan = Utils.castView(view, R.id.zhan, "field 'zhan'", RelativeLayout.class);
    viewZhan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rc2 = Utils.findRequiredViewAsType(source, R.id.rc2, "field 'rc2'", RecyclerView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.gr = Utils.findRequiredViewAsType(source, R.id.gr, "field 'gr'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.show, "field 'show' and method 'onViewClicked'");
    target.show = Utils.castView(view, R.id.show, "field 'show'", RelativeLayout.class);
    viewShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hint2 = Utils.findRequiredViewAsType(source, R.id.hint2, "field 'hint2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.click, "field 'click' and method 'onViewClicked'");
    target.click = Utils.castView(view, R.id.click, "field 'click'", RelativeLayout.class);
    viewClick = view;
    // Unlike the other three views, this listener calls the no-argument onViewClicked, so that
    // handler is never told which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsSelectActivity target = this.target;
    // Clearing target first means a second unbind finds null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.hint = null;
    target.rl = null;
    target.rc = null;
    target.zhan = null;
    target.rc2 = null;
    target.edit = null;
    target.gr = null;
    target.show = null;
    target.hint2 = null;
    target.click = null;

    // Listeners are removed from the saved views, not from the activity fields, which are already
    // null at this point.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewZhan.setOnClickListener(null);
    viewZhan = null;
    viewShow.setOnClickListener(null);
    viewShow = null;
    viewClick.setOnClickListener(null);
    viewClick = null;
  }
}
