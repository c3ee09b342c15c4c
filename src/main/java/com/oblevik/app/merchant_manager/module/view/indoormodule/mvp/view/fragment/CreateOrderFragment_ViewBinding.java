/*
 * Connects CreateOrderFragment to its inflated layout. The constructor looks up each view by ID
 * and stores it in the fragment's matching field. For clickable IDs it also installs a
 * DebouncingOnClickListener that forwards the click to onViewClicked. Those clickable views are
 * kept in this class's own fields, so unbind can later detach their listeners. unbind nulls the
 * fragment's view fields and these references in one pass; it may run once, and a second call
 * throws.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class CreateOrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CreateOrderFragment target;

  /**
   * Eleven views holding a forwarding click listener, kept so unbind can detach it; the first four
   * also have fragment fields, the other seven exist only here.
   */
  private View numerInnperClickView;
  private View typeInnperClickView;
  private View imAddClickView;
  private View rlAddClickView;
  private View txAddClcikView;
  private View startClickView;
  private View endClickView;
  private View dituView;
  private View clickView;
  private View certificateClickView;
  private View certificateClick2View;

  @UiThread
  public CreateOrderFragment_ViewBinding(final CreateOrderFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable lookup before the view is stored in its field.
    View view;
    // Throws with a message built from the description string if the ID is missing or the view has
    // another type, so a layout change fails at bind time rather than later.
    target.finsh = Utils.findRequiredViewAsType(source, R.id.finsh, "field 'finsh'", ImageView.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.mRl, "field 'mRl'", RelativeLayout.class);
    target.startName = Utils.findRequiredViewAsType(source, R.id.start_name, "field 'startName'", EditText.class);
    target.startPhone = Utils.findRequiredViewAsType(source, R.id.start_phone, "field 'startPhone'", EditText.class);
    target.startDz = Utils.findRequiredViewAsType(source, R.id.start_dz, "field 'startDz'", EditText.class);
    target.endName = Utils.findRequiredViewAsType(source, R.id.end_name, "field 'endName'", EditText.class);
    target.endPhone = Utils.findRequiredViewAsType(source, R.id.end_phone, "field 'endPhone'", EditText.class);
    target.endDz = Utils.findRequiredViewAsType(source, R.id.end_dz, "field 'endDz'", EditText.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carName'", EditText.class);
    target.carPhone = Utils.findRequiredViewAsType(source, R.id.car_phone, "field 'carPhone'", EditText.class);
    target.numerInnper = Utils.findRequiredViewAsType(source, R.id.numer_innper, "field 'numerInnper'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field and
    // then given the listener, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.numer_innper_click, "field 'numerInnperClick' and method 'onViewClicked'");
    target.numerInnperClick = Utils.castView(view, R.id.numer_innper_click, "field 'numerInnperClick'", RelativeLayout.class);
    numerInnperClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap does not open
    // two screens or add two rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeInnper = Utils.findRequiredViewAsType(source, R.id.type_innper, "field 'typeInnper'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_innper_click, "field 'typeInnperClick' and method 'onViewClicked'");
    target.typeInnperClick = Utils.castView(view, R.id.type_innper_click, "field 'typeInnperClick'", RelativeLayout.class);
    typeInnperClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_add_click, "field 'imAddClick' and method 'onViewClicked'");
    target.imAddClick = Utils.castView(view, R.id.im_add_click, "field 'imAddClick'", ImageView.class);
    imAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_click, "field 'rlAddClick' and method 'onViewClicked'");
    target.rlAddClick = Utils.castView(view, R.id.rl_add_click, "field 'rlAddClick'", RelativeLayout.class);
    rlAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", NestedScrollView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", RelativeLayout.class);
    // IDs bound only to the method have no fragment field; the view is kept here just so its
    // listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.tx_add_clcik, "method 'onViewClicked'");
    txAddClcikView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_click, "method 'onViewClicked'");
    startClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_click, "method 'onViewClicked'");
    endClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ditu, "method 'onViewClicked'");
    dituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificate_click, "method 'onViewClicked'");
    certificateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificate_click2, "method 'onViewClicked'");
    certificateClick2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderFragment target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to a view hierarchy that is being
    // destroyed.
    target.finsh = null;
    target.mRl = null;
    target.startName = null;
    target.startPhone = null;
    target.startDz = null;
    target.endName = null;
    target.endPhone = null;
    target.endDz = null;
    target.carName = null;
    target.carPhone = null;
    target.numerInnper = null;
    target.numerInnperClick = null;
    target.typeInnper = null;
    target.typeInnperClick = null;
    target.imAddClick = null;
    target.rlAddClick = null;
    target.rc = null;
    target.sc = null;
    target.place = null;

    // Removing the listeners stops these views from holding the forwarding callbacks, which keep a
    // reference to the fragment.
    numerInnperClickView.setOnClickListener(null);
    numerInnperClickView = null;
    typeInnperClickView.setOnClickListener(null);
    typeInnperClickView = null;
    imAddClickView.setOnClickListener(null);
    imAddClickView = null;
    rlAddClickView.setOnClickListener(null);
    rlAddClickView = null;
    txAddClcikView.setOnClickListener(null);
    txAddClcikView = null;
    startClickView.setOnClickListener(null);
    startClickView = null;
    endClickView.setOnClickListener(null);
    endClickView = null;
    dituView.setOnClickListener(null);
    dituView = null;
    clickView.setOnClickListener(null);
    clickView = null;
    certificateClickView.setOnClickListener(null);
    certificateClickView = null;
    certificateClick2View.setOnClickListener(null);
    certificateClick2View = null;
  }
}
