/*
 * Binds OrderInfoActivity2's annotated view fields to the views in its layout, and later clears
 * them. Construction looks up each id inside a source view, checks the view's type, and assigns it
 * to the matching activity field. unbind drops the activity reference and nulls every one of those
 * fields. The two steps run in that order and once each, because unbind throws on a second call.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;

public class OrderInfoActivity2_ViewBinding implements Unbinder {
  /**
   * The bound activity; a non-null value means the bindings are still live, and unbind sets it to
   * null.
   */
  private OrderInfoActivity2 target;

  @UiThread
  public OrderInfoActivity2_ViewBinding(OrderInfoActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view by id under source and checks it against the given class. The
   * quoted field name goes into ButterKnife's error when the view is missing or has a different
   * type, so a layout lacking one of these ids fails here rather than later through a null field.
   */
  @UiThread
  public OrderInfoActivity2_ViewBinding(OrderInfoActivity2 target, View source) {
    this.target = target;

    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.plateNum = Utils.findRequiredViewAsType(source, R.id.plateNum, "field 'plateNum'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.enterFee = Utils.findRequiredViewAsType(source, R.id.enterFee, "field 'enterFee'", TextView.class);
    target.enterShouldPayment = Utils.findRequiredViewAsType(source, R.id.enterShouldPayment, "field 'enterShouldPayment'", TextView.class);
    target.finishPaymentMoney = Utils.findRequiredViewAsType(source, R.id.finishPaymentMoney, "field 'finishPaymentMoney'", TextView.class);
    target.paymentStatus = Utils.findRequiredViewAsType(source, R.id.paymentStatus, "field 'paymentStatus'", TextView.class);
    target.guaranteeFee = Utils.findRequiredViewAsType(source, R.id.guaranteeFee, "field 'guaranteeFee'", TextView.class);
    target.enterShouldGuarantee = Utils.findRequiredViewAsType(source, R.id.enterShouldGuarantee, "field 'enterShouldGuarantee'", TextView.class);
    target.finishGuaranteeMoney = Utils.findRequiredViewAsType(source, R.id.finishGuaranteeMoney, "field 'finishGuaranteeMoney'", TextView.class);
    target.guaranteeStatus = Utils.findRequiredViewAsType(source, R.id.guaranteeStatus, "field 'guaranteeStatus'", TextView.class);
    target.paymentManName = Utils.findRequiredViewAsType(source, R.id.paymentManName, "field 'paymentManName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.paymentManPhone = Utils.findRequiredViewAsType(source, R.id.paymentManPhone, "field 'paymentManPhone'", TextView.class);
    target.door = Utils.findRequiredViewAsType(source, R.id.door, "field 'door'", TextView.class);
    target.doorName = Utils.findRequiredViewAsType(source, R.id.doorName, "field 'doorName'", TextView.class);
    target.carRoad = Utils.findRequiredViewAsType(source, R.id.carRoad, "field 'carRoad'", TextView.class);
    target.carRoadName = Utils.findRequiredViewAsType(source, R.id.carRoadName, "field 'carRoadName'", TextView.class);
    target.opreationMan = Utils.findRequiredViewAsType(source, R.id.opreationMan, "field 'opreationMan'", TextView.class);
    target.opreationManName = Utils.findRequiredViewAsType(source, R.id.opreationManName, "field 'opreationManName'", TextView.class);
    target.merchantName = Utils.findRequiredViewAsType(source, R.id.merchantName, "field 'merchantName'", TextView.class);
    target.merchantPhone = Utils.findRequiredViewAsType(source, R.id.merchantPhone, "field 'merchantPhone'", TextView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driverName, "field 'driverName'", TextView.class);
    target.driverPhone = Utils.findRequiredViewAsType(source, R.id.driverPhone, "field 'driverPhone'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.goodsInfo = Utils.findRequiredViewAsType(source, R.id.goodsInfo, "field 'goodsInfo'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
    target.remarkContent = Utils.findRequiredViewAsType(source, R.id.remarkContent, "field 'remarkContent'", TextView.class);
    target.produceImg = Utils.findRequiredViewAsType(source, R.id.produceImg, "field 'produceImg'", ImageView.class);
    target.produceImgNum = Utils.findRequiredViewAsType(source, R.id.produceImgNum, "field 'produceImgNum'", TextView.class);
    target.checkImg = Utils.findRequiredViewAsType(source, R.id.checkImg, "field 'checkImg'", ImageView.class);
    target.checkImgNum = Utils.findRequiredViewAsType(source, R.id.checkImgNum, "field 'checkImgNum'", TextView.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goodsImg, "field 'goodsImg'", ImageView.class);
    target.goodsImgNum = Utils.findRequiredViewAsType(source, R.id.goodsImgNum, "field 'goodsImgNum'", TextView.class);
    target.goodsLl = Utils.findRequiredViewAsType(source, R.id.goodsLl, "field 'goodsLl'", LinearLayout.class);
    target.checkLl = Utils.findRequiredViewAsType(source, R.id.checkLl, "field 'checkLl'", LinearLayout.class);
    target.produceLl = Utils.findRequiredViewAsType(source, R.id.produceLl, "field 'produceLl'", LinearLayout.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.orderNumTv, "field 'orderNumTv'", TextView.class);
    // Bound as a FrameLayout to match the field's declared type; changing this view's type in the
    // layout means changing the field type and this class too.
    target.orderQrCode = Utils.findRequiredViewAsType(source, R.id.orderQrCode, "field 'orderQrCode'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoActivity2 target = this.target;
    // A null target means unbind has already run, and a second call throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so from here on this object no
    // longer holds the activity.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so any view access on the activity
    // after this point sees null.
    target.finish = null;
    target.toolbar = null;
    target.plateNum = null;
    target.carType = null;
    target.num = null;
    target.category = null;
    target.time = null;
    target.enterFee = null;
    target.enterShouldPayment = null;
    target.finishPaymentMoney = null;
    target.paymentStatus = null;
    target.guaranteeFee = null;
    target.enterShouldGuarantee = null;
    target.finishGuaranteeMoney = null;
    target.guaranteeStatus = null;
    target.paymentManName = null;
    target.name = null;
    target.paymentManPhone = null;
    target.door = null;
    target.doorName = null;
    target.carRoad = null;
    target.carRoadName = null;
    target.opreationMan = null;
    target.opreationManName = null;
    target.merchantName = null;
    target.merchantPhone = null;
    target.driverName = null;
    target.driverPhone = null;
    target.tv = null;
    target.goodsInfo = null;
    target.orderStatus = null;
    target.remarkContent = null;
    target.produceImg = null;
    target.produceImgNum = null;
    target.checkImg = null;
    target.checkImgNum = null;
    target.goodsImg = null;
    target.goodsImgNum = null;
    target.goodsLl = null;
    target.checkLl = null;
    target.produceLl = null;
    target.orderNumTv = null;
    target.orderQrCode = null;
  }
}
