/*
 * Connects the views of the order-creation screen to fields of CreateOrderActivity and sends taps
 * on fifteen of them to the single onViewClicked(View) method. The constructor walks the root
 * view, finds each id, checks its type and stores the view in the activity. Each clickable view is
 * also kept in a private holder field of this class. unbind reverses this: it clears every
 * activity field, then removes each stored listener and drops its holder. Because the activity
 * fields are nulled first, listener removal has to go through the holders rather than the
 * activity.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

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

public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which also marks the binding as
   * already cleared.
   */
  private CreateOrderActivity target;

  /**
   * Each view… field below holds one clickable view from the constructor. It is kept only so
   * unbind can detach that view's listener after the matching activity field is nulled.
   */
  private View view2131296560;

  private View view2131297605;

  private View view2131297260;

  private View view2131296857;

  private View view2131297630;

  private View view2131296706;

  private View view2131297583;

  private View view2131296555;

  private View view2131296704;

  private View view2131296829;

  private View view2131296535;

  private View view2131296557;

  private View view2131296556;

  private View view2131297878;

  private View view2131296541;

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the description text when the id is
    // absent from the layout, and castView throws if the view is not a RelativeLayout. A layout
    // change therefore surfaces here at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.finsh, "field 'finsh' and method 'onViewClicked'");
    target.finsh = Utils.castView(view, R.id.finsh, "field 'finsh'", RelativeLayout.class);
    view2131296560 = view;
    // Every clickable view gets its own DebouncingOnClickListener, but the debounce flag is shared
    // by all such listeners. A second tap on any bound view in the same frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, so onViewClicked must branch on its id; all fifteen
        // listeners call this same method.
        target.onViewClicked(p0);
      }
    });
    // Plain bindings like this one get no listener and no holder field, so unbind only nulls them.
    target.mRl = Utils.findRequiredViewAsType(source, R.id.mRl, "field 'mRl'", RelativeLayout.class);
    target.startName = Utils.findRequiredViewAsType(source, R.id.start_name, "field 'startName'", EditText.class);
    target.startPhone = Utils.findRequiredViewAsType(source, R.id.start_phone, "field 'startPhone'", EditText.class);
    target.startDz = Utils.findRequiredViewAsType(source, R.id.start_dz, "field 'startDz'", EditText.class);
    target.endName = Utils.findRequiredViewAsType(source, R.id.end_name, "field 'endName'", EditText.class);
    target.endPhone = Utils.findRequiredViewAsType(source, R.id.end_phone, "field 'endPhone'", EditText.class);
    target.endDz = Utils.findRequiredViewAsType(source, R.id.end_dz, "field 'endDz'", EditText.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carName'", EditText.class);
    target.carPhone = Utils.findRequiredViewAsType(source, R.id.car_phone, "field 'carPhone'", EditText.class);
    // numerInnper is a TextView with no listener, while numerInnperClick below is the tappable
    // RelativeLayout. typeInnper and typeInnperClick follow the same split.
    target.numerInnper = Utils.findRequiredViewAsType(source, R.id.numer_innper, "field 'numerInnper'", TextView.class);
    view = Utils.findRequiredView(source, R.id.numer_innper_click, "field 'numerInnperClick' and method 'onViewClicked'");
    target.numerInnperClick = Utils.castView(view, R.id.numer_innper_click, "field 'numerInnperClick'", RelativeLayout.class);
    view2131297605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeInnper = Utils.findRequiredViewAsType(source, R.id.type_innper, "field 'typeInnper'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_innper_click, "field 'typeInnperClick' and method 'onViewClicked'");
    target.typeInnperClick = Utils.castView(view, R.id.type_innper_click, "field 'typeInnperClick'", RelativeLayout.class);
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_add_click, "field 'imAddClick' and method 'onViewClicked'");
    target.imAddClick = Utils.castView(view, R.id.im_add_click, "field 'imAddClick'", ImageView.class);
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_click, "field 'rlAddClick' and method 'onViewClicked'");
    target.rlAddClick = Utils.castView(view, R.id.rl_add_click, "field 'rlAddClick'", RelativeLayout.class);
    view2131297630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field rc is filled from the categoryRc id, not an id named rc, so renaming either side
    // must keep this pairing.
    target.rc = Utils.findRequiredViewAsType(source, R.id.categoryRc, "field 'rc'", RecyclerView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.place, "field 'place' and method 'onViewClicked'");
    target.place = Utils.castView(view, R.id.place, "field 'place'", RelativeLayout.class);
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_click, "field 'startClick' and method 'onViewClicked'");
    // startClick, endClick, carPhoneClick and txAddClcik are TextViews, unlike most clickable rows
    // here, so castView checks for TextView and the activity fields must have that type.
    target.startClick = Utils.castView(view, R.id.start_click, "field 'startClick'", TextView.class);
    view2131297583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ditu, "field 'ditu' and method 'onViewClicked'");
    target.ditu = Utils.castView(view, R.id.ditu, "field 'ditu'", RelativeLayout.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_click, "field 'endClick' and method 'onViewClicked'");
    target.endClick = Utils.castView(view, R.id.end_click, "field 'endClick'", TextView.class);
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ditu2, "field 'ditu2' and method 'onViewClicked'");
    target.ditu2 = Utils.castView(view, R.id.ditu2, "field 'ditu2'", RelativeLayout.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_phone_click, "field 'carPhoneClick' and method 'onViewClicked'");
    target.carPhoneClick = Utils.castView(view, R.id.car_phone_click, "field 'carPhoneClick'", TextView.class);
    // Holders are paired with views by assignment, not by declaration order. car_phone_click goes
    // into view2131296557 and ditu2 into view2131296556, and certificate_click and
    // certificate_click2 likewise go into view2131296541 and view2131296535.
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificate_click, "field 'certificateClick' and method 'onViewClicked'");
    target.certificateClick = Utils.castView(view, R.id.certificate_click, "field 'certificateClick'", RelativeLayout.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificate_click2, "field 'certificateClick2' and method 'onViewClicked'");
    target.certificateClick2 = Utils.castView(view, R.id.certificate_click2, "field 'certificateClick2'", RelativeLayout.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_add_clcik, "field 'txAddClcik' and method 'onViewClicked'");
    target.txAddClcik = Utils.castView(view, R.id.tx_add_clcik, "field 'txAddClcik'", TextView.class);
    view2131297878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    // click is the last clickable view bound; every binding after it is a lookup only.
    view = Utils.findRequiredView(source, R.id.click, "field 'click' and method 'onViewClicked'");
    target.click = Utils.castView(view, R.id.click, "field 'click'", RelativeLayout.class);
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // kg and money are EditTexts bound without listeners, like the name, phone and address fields
    // above.
    target.kg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'kg'", EditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.yujishoufei = Utils.findRequiredViewAsType(source, R.id.yujishoufei, "field 'yujishoufei'", TextView.class);
    target.typeRc = Utils.findRequiredViewAsType(source, R.id.type_rc, "field 'typeRc'", RecyclerView.class);
    target.cdImage = Utils.findRequiredViewAsType(source, R.id.cd_image, "field 'cdImage'", ImageView.class);
    target.jyImage = Utils.findRequiredViewAsType(source, R.id.jy_image, "field 'jyImage'", ImageView.class);
    target.cdAdd = Utils.findRequiredViewAsType(source, R.id.cd_add, "field 'cdAdd'", ImageView.class);
    target.jyAdd = Utils.findRequiredViewAsType(source, R.id.jy_add, "field 'jyAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderActivity target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor, clickable or not, is nulled here so the
    // activity no longer references the views.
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
    target.startClick = null;
    target.ditu = null;
    target.endClick = null;
    target.ditu2 = null;
    target.carPhoneClick = null;
    target.certificateClick = null;
    target.certificateClick2 = null;
    target.txAddClcik = null;
    target.typeName = null;
    target.click = null;
    target.kg = null;
    target.money = null;
    target.yujishoufei = null;
    target.typeRc = null;
    target.cdImage = null;
    target.jyImage = null;
    target.cdAdd = null;
    target.jyAdd = null;

    // Each holder's listener is detached before the holder itself is nulled. Dropping the holder
    // first would leave the view pointing at a listener that still captures the activity.
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131297605.setOnClickListener(null);
    view2131297605 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131297630.setOnClickListener(null);
    view2131297630 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131297583.setOnClickListener(null);
    view2131297583 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131297878.setOnClickListener(null);
    view2131297878 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
  }
}
