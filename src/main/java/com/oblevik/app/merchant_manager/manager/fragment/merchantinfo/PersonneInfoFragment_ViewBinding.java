package com.oblevik.app.merchant_manager.manager.fragment.merchantinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

/**
 * Links a PersonneInfoFragment to its ExpandableListView. The constructor finds the view by id in
 * the given root view and assigns it, and unbind clears the field, with a second call throwing.
 */
public class PersonneInfoFragment_ViewBinding implements Unbinder {
  private PersonneInfoFragment target;

  @UiThread
  public PersonneInfoFragment_ViewBinding(PersonneInfoFragment target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not an ExpandableListView.
    target.personnelInfoEl = Utils.findRequiredViewAsType(source, R.id.personnel_info_el, "field 'personnelInfoEl'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonneInfoFragment target = this.target;
    // A null target means unbind already ran. Throwing here reports a double release rather than
    // ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personnelInfoEl = null;
  }
}
