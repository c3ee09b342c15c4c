/*
 * Looks up MerChantActiviry's views by id, assigns them to its fields and routes clicks on the
 * area label and the arrow icon to onViewClicked. unbind later clears all of it. The two views
 * that carry listeners are kept in fields so unbind can detach their listeners.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class MerChantActiviry_ViewBinding implements Unbinder {
  private MerChantActiviry target;

  private View merChantSelect1View;
  private View imageSeleView;

  @UiThread
  public MerChantActiviry_ViewBinding(MerChantActiviry target) {
    // Looks views up from the window's decor view, the root of everything the activity shows.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerChantActiviry_ViewBinding(final MerChantActiviry target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent; castView then throws if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.mer_chant_select1, "field 'merChantSelect1' and method 'onViewClicked'");
    target.merChantSelect1 = Utils.castView(view, R.id.mer_chant_select1, "field 'merChantSelect1'", TextView.class);
    merChantSelect1View = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.merChantFinsh = Utils.findRequiredViewAsType(source, R.id.mer_chant_finsh, "field 'merChantFinsh'", CustomToolbar.class);
    target.merChantRc = Utils.findRequiredViewAsType(source, R.id.mer_chant_rc, "field 'merChantRc'", RecyclerView.class);
    target.merchantSql = Utils.findRequiredViewAsType(source, R.id.merchant_sql, "field 'merchantSql'", EditText.class);
    // The arrow icon is bound to the same handler, so it opens the same picker as the label.
    view = Utils.findRequiredView(source, R.id.image_sele, "field 'imageSele' and method 'onViewClicked'");
    target.imageSele = Utils.castView(view, R.id.image_sele, "field 'imageSele'", ImageView.class);
    imageSeleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.sou = Utils.findRequiredViewAsType(source, R.id.sou, "field 'sou'", TextView.class);
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerChantActiviry target = this.target;
    // target is cleared just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merChantSelect1 = null;
    target.merChantFinsh = null;
    target.merChantRc = null;
    target.merchantSql = null;
    target.imageSele = null;
    target.sou = null;
    target.rr = null;

    // Removing the listeners keeps these views from holding the unbound activity, which the
    // anonymous listeners capture as target.
    merChantSelect1View.setOnClickListener(null);
    merChantSelect1View = null;
    imageSeleView.setOnClickListener(null);
    imageSeleView = null;
  }
}
