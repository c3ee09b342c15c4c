/*
 * Wires NewHomeActivity to its layout. The constructor finds every bound view by id, assigns it to
 * the activity's field, and attaches click listeners to the three tab rows; unbind undoes both.
 * Every lookup is required, so a layout missing any of these ids makes the lookup throw instead of
 * leaving a field null.
 */
package com.oblevik.app.merchant_manager.module.newAppView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class NewHomeActivity_ViewBinding implements Unbinder {
  private NewHomeActivity target;

  /**
   * The tab rows are kept here only so that unbind can detach their click listeners after the
   * activity's fields are cleared.
   */
  private View homeRlView;

  private View messageRlView;

  private View mineRlView;

  @UiThread
  public NewHomeActivity_ViewBinding(NewHomeActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHomeActivity_ViewBinding(final NewHomeActivity target, View source) {
    this.target = target;

    View view;
    target.newFrameLayout = Utils.findRequiredViewAsType(source, R.id.newFrameLayout, "field 'newFrameLayout'", FrameLayout.class);
    // Looked up once as a plain View, so the same reference serves the typed field, the saved row
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.homeRl, "field 'homeRl' and method 'onViewClicked'");
    target.homeRl = Utils.castView(view, R.id.homeRl, "field 'homeRl'", RelativeLayout.class);
    homeRlView = view;
    // All three tab listeners forward to the single onViewClicked, which branches on the view id.
    // The debouncing base class drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageRl, "field 'messageRl' and method 'onViewClicked'");
    target.messageRl = Utils.castView(view, R.id.messageRl, "field 'messageRl'", RelativeLayout.class);
    messageRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineRl, "field 'mineRl' and method 'onViewClicked'");
    target.mineRl = Utils.castView(view, R.id.mineRl, "field 'mineRl'", RelativeLayout.class);
    mineRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buttomview = Utils.findRequiredViewAsType(source, R.id.buttomview, "field 'buttomview'", LinearLayout.class);
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.homeImage, "field 'homeImage'", ImageView.class);
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.homeTv, "field 'homeTv'", TextView.class);
    target.messageImage = Utils.findRequiredViewAsType(source, R.id.messageImage, "field 'messageImage'", ImageView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
    target.diImage = Utils.findRequiredViewAsType(source, R.id.diImage, "field 'diImage'", ImageView.class);
    target.mineTv = Utils.findRequiredViewAsType(source, R.id.mineTv, "field 'mineTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newFrameLayout = null;
    target.homeRl = null;
    target.messageRl = null;
    target.mineRl = null;
    target.buttomview = null;
    target.homeImage = null;
    target.homeTv = null;
    target.messageImage = null;
    target.messageTv = null;
    target.diImage = null;
    target.mineTv = null;

    // The listeners are removed so the row views no longer reach the activity through these
    // anonymous classes.
    homeRlView.setOnClickListener(null);
    homeRlView = null;
    messageRlView.setOnClickListener(null);
    messageRlView = null;
    mineRlView.setOnClickListener(null);
    mineRlView = null;
  }
}
