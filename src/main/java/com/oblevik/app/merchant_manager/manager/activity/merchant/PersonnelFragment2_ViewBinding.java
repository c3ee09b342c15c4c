/*
 * Connects fourteen of PersonnelFragment2's fields to views in its layout and attaches click
 * listeners to three of them. fname calls the no-argument onViewClicked. personnelinfo_addinfo and
 * personne_addinto call onViewClicked(View) with the clicked view. Those three views are stored
 * here so unbind can remove their listeners after nulling the target's fields. Unbinding a second
 * time throws.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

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

public class PersonnelFragment2_ViewBinding implements Unbinder {
  private PersonnelFragment2 target;

  /**
   * These three fields exist only so unbind can detach the click listeners.
   */
  private View fnameView;

  private View personnelinfoAddinfoView;

  private View personneAddintoView;

  @UiThread
  public PersonnelFragment2_ViewBinding(final PersonnelFragment2 target, View source) {
    this.target = target;

    View view;
    target.comname = Utils.findRequiredViewAsType(source, R.id.comname, "field 'comname'", TextView.class);
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
    // Fetched untyped, then cast, so the same view can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.fname, "field 'fname' and method 'onViewClicked'");
    target.fname = Utils.castView(view, R.id.fname, "field 'fname'", TextView.class);
    fnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the no-argument overload, unlike the other two clickable views.
        target.onViewClicked();
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.personnelinfoLiebiao = Utils.findRequiredViewAsType(source, R.id.personnelinfo_liebiao, "field 'personnelinfoLiebiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personnelinfo_addinfo, "field 'personnelinfoAddinfo' and method 'onViewClicked'");
    target.personnelinfoAddinfo = Utils.castView(view, R.id.personnelinfo_addinfo, "field 'personnelinfoAddinfo'", TextView.class);
    personnelinfoAddinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so one handler serves both add views.
        target.onViewClicked(p0);
      }
    });
    target.yuangong = Utils.findRequiredViewAsType(source, R.id.yuangong, "field 'yuangong'", TextView.class);
    target.personneNewrc = Utils.findRequiredViewAsType(source, R.id.personne_newrc, "field 'personneNewrc'", RecyclerView.class);
    target.personneNewinfo = Utils.findRequiredViewAsType(source, R.id.personne_newinfo, "field 'personneNewinfo'", RelativeLayout.class);
    target.personneRc = Utils.findRequiredViewAsType(source, R.id.personne_rc, "field 'personneRc'", RecyclerView.class);
    // Shares the View-taking handler with personnelinfo_addinfo above.
    view = Utils.findRequiredView(source, R.id.personne_addinto, "field 'personneAddinto' and method 'onViewClicked'");
    target.personneAddinto = Utils.castView(view, R.id.personne_addinto, "field 'personneAddinto'", TextView.class);
    personneAddintoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personneShanchu = Utils.findRequiredViewAsType(source, R.id.personne_shanchu, "field 'personneShanchu'", TextView.class);
    target.personneWancheng = Utils.findRequiredViewAsType(source, R.id.personne_wancheng, "field 'personneWancheng'", TextView.class);
    target.personneDown = Utils.findRequiredViewAsType(source, R.id.personne_down, "field 'personneDown'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelFragment2 target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comname = null;
    target.rr = null;
    target.fname = null;
    target.top = null;
    target.personnelinfoLiebiao = null;
    target.personnelinfoAddinfo = null;
    target.yuangong = null;
    target.personneNewrc = null;
    target.personneNewinfo = null;
    target.personneRc = null;
    target.personneAddinto = null;
    target.personneShanchu = null;
    target.personneWancheng = null;
    target.personneDown = null;

    // The stored views are used here because the target's matching fields were nulled just above.
    fnameView.setOnClickListener(null);
    fnameView = null;
    personnelinfoAddinfoView.setOnClickListener(null);
    personnelinfoAddinfoView = null;
    personneAddintoView.setOnClickListener(null);
    personneAddintoView = null;
  }
}
