/*
 * Binds forty-two views of a fragment's layout to fields on that fragment, and later releases
 * them. The views are text views, edit fields, relative layouts and two list containers. The
 * constructor resolves each id under the root view and casts the view to the declared type. unbind
 * nulls the same forty-two fields in the same order. Many ids come in pairs, as a plain name and
 * the same name with a 2 suffix. Both ids of each pair are required, so removing either from the
 * layout makes the constructor throw.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.merchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class RunMessageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which nulls this field to mark the binding as spent.
   */
  private RunMessageFragment target;

  @UiThread
  public RunMessageFragment_ViewBinding(RunMessageFragment target, View source) {
    // Each lookup below throws IllegalStateException if the id is missing under source or the view
    // has the wrong class, so the layout must contain all forty-two ids.
    this.target = target;

    target.runBianji = Utils.findRequiredViewAsType(source, R.id.run_bianji, "field 'runBianji'", RelativeLayout.class);
    target.runBianjibutt = Utils.findRequiredViewAsType(source, R.id.run_bianjibutt, "field 'runBianjibutt'", RelativeLayout.class);
    // The quoted text is used only in the exception message when a lookup fails. That is why it
    // can say runSname while the assigned field is run_sname; the binding still works because the
    // assignment names the real field.
    target.run_sname = Utils.findRequiredViewAsType(source, R.id.run_sname, "field 'runSname'", TextView.class);
    target.run_fname = Utils.findRequiredViewAsType(source, R.id.run_fname, "field 'runFname'", EditText.class);
    target.run_dizhi = Utils.findRequiredViewAsType(source, R.id.run_dizhi, "field 'runDizhi'", EditText.class);
    target.run_phone = Utils.findRequiredViewAsType(source, R.id.run_phone, "field 'runPhone'", EditText.class);
    target.run_fzname = Utils.findRequiredViewAsType(source, R.id.run_fzname, "field 'runFzname'", TextView.class);
    target.run_type = Utils.findRequiredViewAsType(source, R.id.run_type, "field 'runType'", EditText.class);
    target.run_jname = Utils.findRequiredViewAsType(source, R.id.run_jname, "field 'runJname'", TextView.class);
    target.run_area = Utils.findRequiredViewAsType(source, R.id.run_area, "field 'runArea'", TextView.class);
    target.run_area_type = Utils.findRequiredViewAsType(source, R.id.run_area_type, "field 'runAreaType'", TextView.class);
    target.run_xxdz = Utils.findRequiredViewAsType(source, R.id.run_xxdz, "field 'runXxdz'", EditText.class);
    target.sname = Utils.findRequiredViewAsType(source, R.id.sname, "field 'sname'", TextView.class);
    target.run_fname2 = Utils.findRequiredViewAsType(source, R.id.run_fname2, "field 'runFname2'", EditText.class);
    target.fname = Utils.findRequiredViewAsType(source, R.id.fname, "field 'fname'", TextView.class);
    target.run_fzname2 = Utils.findRequiredViewAsType(source, R.id.run_fzname2, "field 'runFzname2'", TextView.class);
    target.fzname = Utils.findRequiredViewAsType(source, R.id.fzname, "field 'fzname'", TextView.class);
    target.run_type2 = Utils.findRequiredViewAsType(source, R.id.run_type2, "field 'runType2'", EditText.class);
    target.rtype = Utils.findRequiredViewAsType(source, R.id.rtype, "field 'rtype'", RelativeLayout.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.run_dizhi2 = Utils.findRequiredViewAsType(source, R.id.run_dizhi2, "field 'runDizhi2'", EditText.class);
    target.rdizhi = Utils.findRequiredViewAsType(source, R.id.rdizhi, "field 'rdizhi'", RelativeLayout.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.run_area2 = Utils.findRequiredViewAsType(source, R.id.run_area2, "field 'runArea2'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.run_area_type2 = Utils.findRequiredViewAsType(source, R.id.run_area_type2, "field 'runAreaType2'", TextView.class);
    target.area_type = Utils.findRequiredViewAsType(source, R.id.area_type, "field 'areaType'", TextView.class);
    target.run_xxdz2 = Utils.findRequiredViewAsType(source, R.id.run_xxdz2, "field 'runXxdz2'", EditText.class);
    target.r_area_type = Utils.findRequiredViewAsType(source, R.id.r_area_type, "field 'rAreaType'", RelativeLayout.class);
    target.xxdz = Utils.findRequiredViewAsType(source, R.id.xxdz, "field 'xxdz'", TextView.class);
    target.run_jname2 = Utils.findRequiredViewAsType(source, R.id.run_jname2, "field 'runJname2'", EditText.class);
    target.run_jname3 = Utils.findRequiredViewAsType(source, R.id.run_jname3, "field 'runJname3'", TextView.class);
    target.jname = Utils.findRequiredViewAsType(source, R.id.jname, "field 'jname'", TextView.class);
    target.run_phone2 = Utils.findRequiredViewAsType(source, R.id.run_phone2, "field 'runPhone2'", EditText.class);
    target.jphone = Utils.findRequiredViewAsType(source, R.id.jphone, "field 'jphone'", TextView.class);
    target.fu = Utils.findRequiredViewAsType(source, R.id.fu, "field 'fu'", TextView.class);
    target.suo = Utils.findRequiredViewAsType(source, R.id.suo, "field 'suo'", TextView.class);
    target.chang = Utils.findRequiredViewAsType(source, R.id.chang, "field 'chang'", TextView.class);
    target.jin = Utils.findRequiredViewAsType(source, R.id.jin, "field 'jin'", TextView.class);
    target.jidian = Utils.findRequiredViewAsType(source, R.id.jidian, "field 'jidian'", TextView.class);
    // The class check here is against LinearLayout, so the element with this id must be a
    // LinearLayout or a subclass, even though the field name mentions a recycler view.
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.contentRecyclerView, "field 'contentRecyclerView'", LinearLayout.class);
    // This id comes from the R class of the com.mapfs.mylibrary module, not the app's R. The
    // layout must therefore hold a RecyclerView with that module's recyclerView id.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.mapfs.mylibrary.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunMessageFragment target = this.target;
    // Because target was nulled on the first call, a second call throws here and clears nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor must also be nulled here. A field left out would keep
    // its view reachable from the fragment after unbind.
    target.runBianji = null;
    target.runBianjibutt = null;
    target.run_sname = null;
    target.run_fname = null;
    target.run_dizhi = null;
    target.run_phone = null;
    target.run_fzname = null;
    target.run_type = null;
    target.run_jname = null;
    target.run_area = null;
    target.run_area_type = null;
    target.run_xxdz = null;
    target.sname = null;
    target.run_fname2 = null;
    target.fname = null;
    target.run_fzname2 = null;
    target.fzname = null;
    target.run_type2 = null;
    target.rtype = null;
    target.type = null;
    target.run_dizhi2 = null;
    target.rdizhi = null;
    target.dizhi = null;
    target.run_area2 = null;
    target.area = null;
    target.run_area_type2 = null;
    target.area_type = null;
    target.run_xxdz2 = null;
    target.r_area_type = null;
    target.xxdz = null;
    target.run_jname2 = null;
    target.run_jname3 = null;
    target.jname = null;
    target.run_phone2 = null;
    target.jphone = null;
    target.fu = null;
    target.suo = null;
    target.chang = null;
    target.jin = null;
    target.jidian = null;
    target.contentRecyclerView = null;
    target.recyclerView = null;
  }
}
