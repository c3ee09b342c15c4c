/*
 * Connects a FreshPriceActivity to its layout by looking up each of the activity's view fields by
 * id in a source view and casting it to the declared type. Six of those views get click listeners
 * that all call target.onViewClicked. The constructor does every lookup at once and fails on the
 * first missing or mistyped view. unbind reverses the work by clearing the fields and detaching
 * the listeners, and it may run only once.
 */
package com.oblevik.app.merchant_manager.zzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.MyMapView;

/**
 * Implements Unbinder so whoever holds this object can release the bindings through unbind.
 */
public class FreshPriceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private FreshPriceActivity target;

  /**
   * Each of these six fields keeps one clickable view found in the constructor, so unbind can
   * clear its listener without a second lookup.
   */
  private View view2131299183;

  private View view2131299184;

  private View view2131299186;

  private View view2131299207;

  private View view2131299208;

  private View view2131298090;

  @UiThread
  public FreshPriceActivity_ViewBinding(FreshPriceActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreshPriceActivity_ViewBinding(final FreshPriceActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs a field, a cached reference and a listener.
    View view;
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // Lookup and cast are split here, unlike for the plain fields, because the same view is also
    // cached for unbind and given a listener. The description names the method as well, so an
    // error points at both.
    view = Utils.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onViewClicked'");
    target.cancelOrder = Utils.castView(view, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
    view2131299183 = view;
    // DebouncingOnClickListener drops repeat clicks that come before it re-enables itself on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onViewClicked has to tell the six sources
        // apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCode, "field 'rlCode' and method 'onViewClicked'");
    target.rlCode = Utils.castView(view, R.id.rlCode, "field 'rlCode'", RelativeLayout.class);
    view2131299184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views the activity only reads or fills get a typed lookup and no listener.
    target.driverLogo = Utils.findRequiredViewAsType(source, R.id.driverLogo, "field 'driverLogo'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlPhone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rlPhone, "field 'rlPhone'", RelativeLayout.class);
    view2131299186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.traceRv = Utils.findRequiredViewAsType(source, R.id.traceRv, "field 'traceRv'", RecyclerView.class);
    target.reciveAdress = Utils.findRequiredViewAsType(source, R.id.reciveAdress, "field 'reciveAdress'", TextView.class);
    target.sendAdress = Utils.findRequiredViewAsType(source, R.id.sendAdress, "field 'sendAdress'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tonne = Utils.findRequiredViewAsType(source, R.id.tonne, "field 'tonne'", TextView.class);
    target.rlSc = Utils.findRequiredViewAsType(source, R.id.rl_sc, "field 'rlSc'", RelativeLayout.class);
    target.sendImg = Utils.findRequiredViewAsType(source, R.id.sendImg, "field 'sendImg'", ImageView.class);
    target.sendManName = Utils.findRequiredViewAsType(source, R.id.sendManName, "field 'sendManName'", TextView.class);
    target.sendManPhone = Utils.findRequiredViewAsType(source, R.id.sendManPhone, "field 'sendManPhone'", TextView.class);
    target.reciveImg = Utils.findRequiredViewAsType(source, R.id.reciveImg, "field 'reciveImg'", ImageView.class);
    target.reciveManName = Utils.findRequiredViewAsType(source, R.id.reciveManName, "field 'reciveManName'", TextView.class);
    target.reciveManPhone = Utils.findRequiredViewAsType(source, R.id.reciveManPhone, "field 'reciveManPhone'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.goodsWeight = Utils.findRequiredViewAsType(source, R.id.goodsWeight, "field 'goodsWeight'", TextView.class);
    target.wayBillNum = Utils.findRequiredViewAsType(source, R.id.wayBillNum, "field 'wayBillNum'", TextView.class);
    target.payment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'payment'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", TextView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driverName, "field 'driverName'", TextView.class);
    target.footerRl = Utils.findRequiredViewAsType(source, R.id.footerRl, "field 'footerRl'", LinearLayout.class);
    target.goodsLl = Utils.findRequiredViewAsType(source, R.id.goodsLl, "field 'goodsLl'", LinearLayout.class);
    // viewHead and viewFooter are bound as plain View, so no class is checked for them.
    target.viewHead = Utils.findRequiredView(source, R.id.viewHead, "field 'viewHead'");
    // map must be the app's own MyMapView; a layout holding another map class fails the cast here.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MyMapView.class);
    target.viewFooter = Utils.findRequiredView(source, R.id.viewFooter, "field 'viewFooter'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", LinearLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.mImgCode = Utils.findRequiredViewAsType(source, R.id.mImgCode, "field 'mImgCode'", ImageView.class);
    target.cdImage = Utils.findRequiredViewAsType(source, R.id.cd_image, "field 'cdImage'", ImageView.class);
    target.cdAdd = Utils.findRequiredViewAsType(source, R.id.cd_add, "field 'cdAdd'", ImageView.class);
    // The two picture rows are clickable LinearLayouts, while cdImage, cdAdd, jyImage and jyAdd
    // are bound without listeners of their own.
    view = Utils.findRequiredView(source, R.id.produceImg_click, "field 'produceImgClick' and method 'onViewClicked'");
    target.produceImgClick = Utils.castView(view, R.id.produceImg_click, "field 'produceImgClick'", LinearLayout.class);
    view2131299207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jyImage = Utils.findRequiredViewAsType(source, R.id.jy_image, "field 'jyImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.checkImg_click, "field 'checkImgClick' and method 'onViewClicked'");
    target.checkImgClick = Utils.castView(view, R.id.checkImg_click, "field 'checkImgClick'", LinearLayout.class);
    view2131299208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kk = Utils.findRequiredViewAsType(source, R.id.kk, "field 'kk'", LinearLayout.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.jyAdd = Utils.findRequiredViewAsType(source, R.id.jy_add, "field 'jyAdd'", ImageView.class);
    // back is routed to onViewClicked like the others, so what leaving the screen does is up to
    // the activity.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131298090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // produceImg and checkImg are bound as RelativeLayouts, apart from the clickable
    // produceImgClick and checkImgClick rows.
    target.produceImg = Utils.findRequiredViewAsType(source, R.id.produceImg, "field 'produceImg'", RelativeLayout.class);
    target.checkImg = Utils.findRequiredViewAsType(source, R.id.checkImg, "field 'checkImg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the activity's fields below can still be
    // reached through it.
    FreshPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call stop at the check above instead of writing into
    // the activity again.
    this.target = null;

    // Nulling every field drops the activity's references to these views, so touching one after
    // unbind gives a NullPointerException.
    target.status = null;
    target.cancelOrder = null;
    target.rlCode = null;
    target.driverLogo = null;
    target.carNum = null;
    target.rlPhone = null;
    target.time = null;
    target.traceRv = null;
    target.reciveAdress = null;
    target.sendAdress = null;
    target.rl = null;
    target.tonne = null;
    target.rlSc = null;
    target.sendImg = null;
    target.sendManName = null;
    target.sendManPhone = null;
    target.reciveImg = null;
    target.reciveManName = null;
    target.reciveManPhone = null;
    target.category = null;
    target.goodsWeight = null;
    target.wayBillNum = null;
    target.payment = null;
    target.check = null;
    target.driverName = null;
    target.footerRl = null;
    target.goodsLl = null;
    target.viewHead = null;
    target.map = null;
    target.viewFooter = null;
    target.scrollView = null;
    target.rlSend = null;
    target.ly = null;
    target.tvFee = null;
    target.mImgCode = null;
    target.cdImage = null;
    target.cdAdd = null;
    target.produceImgClick = null;
    target.jyImage = null;
    target.checkImgClick = null;
    target.kk = null;
    target.textName = null;
    target.jyAdd = null;
    target.back = null;
    target.produceImg = null;
    target.checkImg = null;

    // Listeners are removed because each anonymous listener holds target, so a view kept alive
    // elsewhere would otherwise keep the activity too. Each cached view is then dropped.
    view2131299183.setOnClickListener(null);
    view2131299183 = null;
    view2131299184.setOnClickListener(null);
    view2131299184 = null;
    view2131299186.setOnClickListener(null);
    view2131299186 = null;
    view2131299207.setOnClickListener(null);
    view2131299207 = null;
    view2131299208.setOnClickListener(null);
    view2131299208 = null;
    view2131298090.setOnClickListener(null);
    view2131298090 = null;
  }
}
