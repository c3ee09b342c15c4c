/*
 * Butter Knife binding for PersonalVehicleActivity. The constructor looks up the toolbar, tab
 * layout and pager by id under a root view and stores them in the activity's fields. unbind clears
 * those fields and can run only once.
 */
package com.oblevik.app.merchant_manager.module.view.driver.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

public class PersonalVehicleActivity_ViewBinding implements Unbinder {
  private PersonalVehicleActivity target;

  @UiThread
  public PersonalVehicleActivity_ViewBinding(PersonalVehicleActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalVehicleActivity_ViewBinding(PersonalVehicleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, so a
    // layout without these ids fails here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.person_finsh, "field 'toolbar'", CustomToolbar.class);
    target.personTl = Utils.findRequiredViewAsType(source, R.id.person_tl, "field 'personTl'", ModifyTabLayout.class);
    target.personVp = Utils.findRequiredViewAsType(source, R.id.person_vp, "field 'personVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalVehicleActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.personTl = null;
    target.personVp = null;
  }
}
