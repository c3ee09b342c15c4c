/*
 * Butter Knife binding for PersonnelInfoFragment. It looks up the fragment's text views, layouts
 * and two RecyclerViews under the given root and assigns them to its fields. It attaches debounced
 * click listeners to the two add views, and both listeners call the fragment's onViewClicked.
 * unbind nulls every field, detaches both listeners and can run only once.
 */
package com.oblevik.app.merchant_manager.module.view.driver.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class PersonnelInfoFragment_ViewBinding implements Unbinder {
  private PersonnelInfoFragment target;

  /**
   * Kept so unbind can remove this view's click listener. The fragment field alone is nulled
   * before that happens.
   */
  private View viewPersonnelinfoAddinfo;

  private View viewPersonneAddinto;

  @UiThread
  public PersonnelInfoFragment_ViewBinding(final PersonnelInfoFragment target, View source) {
    this.target = target;

    View view;
    target.fname = Utils.findRequiredViewAsType(source, R.id.fname, "field 'fname'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.yuangong = Utils.findRequiredViewAsType(source, R.id.yuangong, "field 'yuangong'", TextView.class);
    // The lookup is split into findRequiredView and castView so the untyped view can be stored for
    // unbind and given a listener. The description string also names the click method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.personnelinfo_addinfo, "field 'personnelinfoAddinfo' and method 'onViewClicked'");
    target.personnelinfoAddinfo = Utils.castView(view, R.id.personnelinfo_addinfo, "field 'personnelinfoAddinfo'", TextView.class);
    viewPersonnelinfoAddinfo = view;
    // DebouncingOnClickListener drops clicks that arrive before its previous click has been
    // released, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views call the same onViewClicked and pass the clicked view, which the
        // fragment can use to tell them apart.
        target.onViewClicked(clicked);
      }
    });
    target.personneNewrc = Utils.findRequiredViewAsType(source, R.id.personne_newrc, "field 'personneNewrc'", RecyclerView.class);
    target.personneNewinfo = Utils.findRequiredViewAsType(source, R.id.personne_newinfo, "field 'personneNewinfo'", RelativeLayout.class);
    // Same two-step lookup and debounced listener as above, for the second clickable view.
    view = Utils.findRequiredView(source, R.id.personne_addinto, "field 'personneAddinto' and method 'onViewClicked'");
    target.personneAddinto = Utils.castView(view, R.id.personne_addinto, "field 'personneAddinto'", TextView.class);
    viewPersonneAddinto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.personneShanchu = Utils.findRequiredViewAsType(source, R.id.personne_shanchu, "field 'personneShanchu'", TextView.class);
    target.personneWancheng = Utils.findRequiredViewAsType(source, R.id.personne_wancheng, "field 'personneWancheng'", TextView.class);
    target.personneRc = Utils.findRequiredViewAsType(source, R.id.personne_rc, "field 'personneRc'", RecyclerView.class);
    target.personneDown = Utils.findRequiredViewAsType(source, R.id.personne_down, "field 'personneDown'", RelativeLayout.class);
    target.personnelinfoLiebiao = Utils.findRequiredViewAsType(source, R.id.personnelinfo_liebiao, "field 'personnelinfoLiebiao'", TextView.class);
    target.comname = Utils.findRequiredViewAsType(source, R.id.comname, "field 'comname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelInfoFragment target = this.target;
    // Guards against a second unbind, since target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fname = null;
    target.top = null;
    target.yuangong = null;
    target.personnelinfoAddinfo = null;
    target.personneNewrc = null;
    target.personneNewinfo = null;
    target.personneAddinto = null;
    target.personneShanchu = null;
    target.personneWancheng = null;
    target.personneRc = null;
    target.personneDown = null;
    target.personnelinfoLiebiao = null;
    target.comname = null;

    // Detaching the listeners drops the views' references to the fragment, which were held through
    // the captured target.
    viewPersonnelinfoAddinfo.setOnClickListener(null);
    viewPersonnelinfoAddinfo = null;
    viewPersonneAddinto.setOnClickListener(null);
    viewPersonneAddinto = null;
  }
}
