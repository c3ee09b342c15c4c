/*
 * Assigns each annotated field of EditRentContractBoothActivity the view found by its id in a
 * source view. Clicks on the start date, end date and next views are routed to onViewClicked. The
 * one-argument constructor searches the activity window's decor view. unbind nulls every field,
 * detaches the three click listeners and may be called once.
 */
package com.oblevik.app.merchant_manager.module.view.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;

public class EditRentContractBoothActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private EditRentContractBoothActivity target;

  /**
   * Holds the view found for R.id.mTvTimeStart so unbind can remove its click listener.
   */
  private View view2131297227;

  /**
   * Holds the view found for R.id.mTvTimeEnd for the same listener cleanup.
   */
  private View view2131297226;

  /**
   * Holds the view found for R.id.mRlNext for the same listener cleanup.
   */
  private View view2131297167;

  @UiThread
  public EditRentContractBoothActivity_ViewBinding(EditRentContractBoothActivity target) {
    // The decor view is the root of the window, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRentContractBoothActivity_ViewBinding(final EditRentContractBoothActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvContractName = Utils.findRequiredViewAsType(source, R.id.mTvContractName, "field 'mTvContractName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
    target.mEdCompanyAddress = Utils.findRequiredViewAsType(source, R.id.mEdCompanyAddress, "field 'mEdCompanyAddress'", EditText.class);
    target.mEdCompanyAddress2 = Utils.findRequiredViewAsType(source, R.id.mEdCompanyAddress2, "field 'mEdCompanyAddress2'", EditText.class);
    target.mapAddress = Utils.findRequiredViewAsType(source, R.id.mapAddress, "field 'mapAddress'", TextView.class);
    // Clickable views are found and cast in two steps so the same view object can be kept in a
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.mTvTimeStart, "field 'mTvTimeStart' and method 'onViewClicked'");
    target.mTvTimeStart = Utils.castView(view, R.id.mTvTimeStart, "field 'mTvTimeStart'", TextView.class);
    view2131297227 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // a double tap does not open two pickers or send two commits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvTimeEnd, "field 'mTvTimeEnd' and method 'onViewClicked'");
    target.mTvTimeEnd = Utils.castView(view, R.id.mTvTimeEnd, "field 'mTvTimeEnd'", TextView.class);
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdPartyB = Utils.findRequiredViewAsType(source, R.id.mEdPartyB, "field 'mEdPartyB'", EditText.class);
    target.mEdID = Utils.findRequiredViewAsType(source, R.id.mEdID, "field 'mEdID'", EditText.class);
    target.mEdScheme = Utils.findRequiredViewAsType(source, R.id.mEd_scheme, "field 'mEdScheme'", EditText.class);
    target.mEdDevelopmentBusiness = Utils.findRequiredViewAsType(source, R.id.mEdDevelopmentBusiness, "field 'mEdDevelopmentBusiness'", EditText.class);
    target.mEdScopeOfApplication = Utils.findRequiredViewAsType(source, R.id.mEdScopeOfApplication, "field 'mEdScopeOfApplication'", EditText.class);
    target.mEdArea = Utils.findRequiredViewAsType(source, R.id.mEdArea, "field 'mEdArea'", EditText.class);
    target.mEdBond = Utils.findRequiredViewAsType(source, R.id.mEdBond, "field 'mEdBond'", EditText.class);
    target.mEdRent = Utils.findRequiredViewAsType(source, R.id.mEdRent, "field 'mEdRent'", EditText.class);
    target.mEdPayWay = Utils.findRequiredViewAsType(source, R.id.mEdPayWay, "field 'mEdPayWay'", EditText.class);
    target.mEdElectricityFees = Utils.findRequiredViewAsType(source, R.id.mEdElectricityFees, "field 'mEdElectricityFees'", EditText.class);
    target.mEdWaterFees = Utils.findRequiredViewAsType(source, R.id.mEdWaterFees, "field 'mEdWaterFees'", EditText.class);
    target.mEdHealthFees = Utils.findRequiredViewAsType(source, R.id.mEdHealthFees, "field 'mEdHealthFees'", EditText.class);
    target.mEdFealthMonthFees = Utils.findRequiredViewAsType(source, R.id.mEdFealthMonthFees, "field 'mEdFealthMonthFees'", EditText.class);
    target.mEdFacility = Utils.findRequiredViewAsType(source, R.id.mEdFacility, "field 'mEdFacility'", EditText.class);
    target.mEdCarPark = Utils.findRequiredViewAsType(source, R.id.mEdCarPark, "field 'mEdCarPark'", EditText.class);
    target.mEdRemark = Utils.findRequiredViewAsType(source, R.id.mEdRemark, "field 'mEdRemark'", EditText.class);
    target.mEdAboutTime = Utils.findRequiredViewAsType(source, R.id.mEdAboutTime, "field 'mEdAboutTime'", EditText.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mRlNext, "field 'mRlNext' and method 'onViewClicked'");
    target.mRlNext = Utils.castView(view, R.id.mRlNext, "field 'mRlNext'", RelativeLayout.class);
    view2131297167 = view;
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
    EditRentContractBoothActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the binding no longer keeps the activity reachable.
    this.target = null;

    target.toolbar = null;
    target.mRlTop = null;
    target.mTvContractName = null;
    target.mTvType = null;
    target.mEdCompanyAddress = null;
    target.mEdCompanyAddress2 = null;
    target.mapAddress = null;
    target.mTvTimeStart = null;
    target.mTvTimeEnd = null;
    target.mEdPartyB = null;
    target.mEdID = null;
    target.mEdScheme = null;
    target.mEdDevelopmentBusiness = null;
    target.mEdScopeOfApplication = null;
    target.mEdArea = null;
    target.mEdBond = null;
    target.mEdRent = null;
    target.mEdPayWay = null;
    target.mEdElectricityFees = null;
    target.mEdWaterFees = null;
    target.mEdHealthFees = null;
    target.mEdFealthMonthFees = null;
    target.mEdFacility = null;
    target.mEdCarPark = null;
    target.mEdRemark = null;
    target.mEdAboutTime = null;
    target.totalMoney = null;
    target.mRlNext = null;

    // Each anonymous listener captures target. Clearing the listeners stops the views from keeping
    // the activity reachable after unbinding.
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
  }
}
