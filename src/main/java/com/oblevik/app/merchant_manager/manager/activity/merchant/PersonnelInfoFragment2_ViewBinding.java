/*
 * Binds the two views of PersonnelInfoFragment2 by id into its personTl and personVp fields and
 * clears them again on unbind.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;

public class PersonnelInfoFragment2_ViewBinding implements Unbinder {
    private PersonnelInfoFragment2 target;

    @UiThread
    public PersonnelInfoFragment2_ViewBinding(PersonnelInfoFragment2 target, View source) {
        // Each lookup is required: a missing id or a view of another type makes
        // findRequiredViewAsType throw rather than leave a null field.
        this.target = target;

        target.personTl = Utils.findRequiredViewAsType(source, R.id.person_tl, "field 'personTl'", ModifyTabLayout.class);
        target.personVp = Utils.findRequiredViewAsType(source, R.id.person_vp, "field 'personVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonnelInfoFragment2 target = this.target;
        // target doubles as the bound flag, so a second unbind throws; the fragment's view fields
        // are then nulled so the destroyed views are no longer referenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.personTl = null;
        target.personVp = null;
    }
}
