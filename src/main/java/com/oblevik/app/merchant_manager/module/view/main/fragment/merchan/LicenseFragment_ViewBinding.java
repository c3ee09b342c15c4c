/*
 * Binds nine views of a fragment's layout to fields on that fragment, and later releases them. The
 * constructor looks up each id under the given root view and casts the view to the field's type.
 * unbind nulls the same nine fields, so the fragment keeps no view references. The constructor
 * must run before any field is read, and unbind works only once per binding.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.merchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class LicenseFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which nulls this field to mark the binding as spent.
   */
  private LicenseFragment target;

  @UiThread
  public LicenseFragment_ViewBinding(LicenseFragment target, View source) {
    // Each lookup below throws IllegalStateException if the id is not under source or the view is
    // not of the requested class, so a layout without any of these ids fails here.
    this.target = target;

    target.gdDelete = Utils.findRequiredViewAsType(source, R.id.gdDelete, "field 'gdDelete'", RecyclerView.class);
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
    target.runBianji = Utils.findRequiredViewAsType(source, R.id.run_bianji, "field 'runBianji'", RelativeLayout.class);
    target.runBianjibutt = Utils.findRequiredViewAsType(source, R.id.run_bianjibutt, "field 'runBianjibutt'", RelativeLayout.class);
    target.e1 = Utils.findRequiredViewAsType(source, R.id.e1, "field 'e1'", EditText.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
    target.licenseUpdate = Utils.findRequiredViewAsType(source, R.id.license_update, "field 'licenseUpdate'", ImageView.class);
    target.licenseOver = Utils.findRequiredViewAsType(source, R.id.license_over, "field 'licenseOver'", TextView.class);
    target.nohave = Utils.findRequiredViewAsType(source, R.id.nohave, "field 'nohave'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before the clearing, so a second call hits the
    // exception below.
    LicenseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gdDelete = null;
    target.rr = null;
    target.runBianji = null;
    target.runBianjibutt = null;
    target.e1 = null;
    target.sc = null;
    target.licenseUpdate = null;
    target.licenseOver = null;
    target.nohave = null;
  }
}
