/*
 * Binds views from an inflated layout into the fields of an XFDFragment, and clears those fields
 * again later. The constructor looks up each required view by id in the source view, checks that
 * it has the expected class, and stores it in the matching target field. The shopManager view also
 * gets a click listener that forwards to target.onViewClicked(). unbind() nulls the target
 * reference, every bound field and that listener. Each instance supports exactly one unbind, and a
 * second call throws.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.app.chartlibrary.CategroyWeekChartView;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.weight.NewHomeFgMapView;
import com.oblevik.app.merchant_manager.widget.MyWebView2;
import com.youth.banner.Banner;

public class XFDFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value is how unbind detects
   * that the bindings were already cleared.
   */
  private XFDFragment target;

  /**
   * Kept separately from target.shopManager because unbind nulls that field first and still needs
   * this view to detach its click listener.
   */
  private View shopManagerView;

  /**
   * Must run on the UI thread. Every id below must exist in source with a compatible type, or the
   * Utils lookup fails with an exception whose message uses the quoted field description.
   */
  @UiThread
  public XFDFragment_ViewBinding(final XFDFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so its description string names
    // both.
    view = Utils.findRequiredView(source, R.id.shopManager, "field 'shopManager' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before it is assigned to the field.
    target.shopManager = Utils.castView(view, R.id.shopManager, "field 'shopManager'", RelativeLayout.class);
    shopManagerView = view;
    // The debouncing wrapper filters rapid repeat clicks before doClick runs, so a burst of taps
    // does not reach onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", NewHomeFgMapView.class);
    target.managerTv = Utils.findRequiredViewAsType(source, R.id.managerTv, "field 'managerTv'", TextView.class);
    target.inoutDoorTv = Utils.findRequiredViewAsType(source, R.id.inoutDoorTv, "field 'inoutDoorTv'", TextView.class);
    target.checkTv = Utils.findRequiredViewAsType(source, R.id.checkTv, "field 'checkTv'", TextView.class);
    // The field name and the layout id differ here: DongTaiTitle is bound from R.id.title.
    target.DongTaiTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'DongTaiTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.inDoorRl = Utils.findRequiredViewAsType(source, R.id.inDoorRl, "field 'inDoorRl'", RelativeLayout.class);
    target.titleRlSearch = Utils.findRequiredViewAsType(source, R.id.titleRlSearch, "field 'titleRlSearch'", LinearLayout.class);
    target.addReceive = Utils.findRequiredViewAsType(source, R.id.addReceive, "field 'addReceive'", RelativeLayout.class);
    target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'nestedScrollview'", NestedScrollView.class);
    target.mapRl = Utils.findRequiredViewAsType(source, R.id.mapRl, "field 'mapRl'", RelativeLayout.class);
    target.checkRl = Utils.findRequiredViewAsType(source, R.id.checkRl, "field 'checkRl'", RelativeLayout.class);
    target.searchRlM = Utils.findRequiredViewAsType(source, R.id.searchRlM, "field 'searchRlM'", RelativeLayout.class);
    target.analyzeLl = Utils.findRequiredViewAsType(source, R.id.analyzeLl, "field 'analyzeLl'", LinearLayout.class);
    target.navigatinLl = Utils.findRequiredViewAsType(source, R.id.navigatinLl, "field 'navigatinLl'", LinearLayout.class);
    target.freshLl = Utils.findRequiredViewAsType(source, R.id.freshLl, "field 'freshLl'", LinearLayout.class);
    target.dongTaiLl = Utils.findRequiredViewAsType(source, R.id.dongTaiLl, "field 'dongTaiLl'", LinearLayout.class);
    target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.titleRecyclerView, "field 'titleRecyclerView'", RecyclerView.class);
    // Despite its name, myviewpager is bound as a MyWebView2, so the layout view at
    // R.id.myviewpager must be of that class.
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", MyWebView2.class);
    target.addCategory = Utils.findRequiredViewAsType(source, R.id.addCategory, "field 'addCategory'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.titleShowMapView = Utils.findRequiredViewAsType(source, R.id.titleShowMapView, "field 'titleShowMapView'", TextView.class);
    target.addFl = Utils.findRequiredViewAsType(source, R.id.addFl, "field 'addFl'", FrameLayout.class);
    target.leftIndicator = Utils.findRequiredViewAsType(source, R.id.leftIndicator, "field 'leftIndicator'", ImageView.class);
    target.rightIndicator = Utils.findRequiredViewAsType(source, R.id.rightIndicator, "field 'rightIndicator'", ImageView.class);
    target.safe = Utils.findRequiredViewAsType(source, R.id.safe, "field 'safe'", RelativeLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.itemRelativeLayout = Utils.findRequiredViewAsType(source, R.id.itemRelativeLayout, "field 'itemRelativeLayout'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indexLocation = Utils.findRequiredViewAsType(source, R.id.indexLocation, "field 'indexLocation'", LinearLayout.class);
    target.receiveMoneyFl = Utils.findRequiredViewAsType(source, R.id.receiveMoneyFl, "field 'receiveMoneyFl'", FrameLayout.class);
    target.helpAndBack = Utils.findRequiredViewAsType(source, R.id.helpAndBack, "field 'helpAndBack'", TextView.class);
    target.receiveMoneyTv = Utils.findRequiredViewAsType(source, R.id.receiveMoneyTv, "field 'receiveMoneyTv'", TextView.class);
    target.receiveMoneyLinear = Utils.findRequiredViewAsType(source, R.id.receiveMoneyLinear, "field 'receiveMoneyLinear'", LinearLayout.class);
    target.weekChartView = Utils.findRequiredViewAsType(source, R.id.weekChartView, "field 'weekChartView'", CategroyWeekChartView.class);
    target.noChartImage = Utils.findRequiredViewAsType(source, R.id.noChartImage, "field 'noChartImage'", RelativeLayout.class);
    target.rentInfo = Utils.findRequiredViewAsType(source, R.id.rentInfo, "field 'rentInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the field nulling below still has the
    // fragment to work on.
    XFDFragment target = this.target;
    // Second and later calls land here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment holds no references to views of a hierarchy that is
    // being torn down.
    target.shopManager = null;
    target.mapView = null;
    target.managerTv = null;
    target.inoutDoorTv = null;
    target.checkTv = null;
    target.DongTaiTitle = null;
    target.viewPager = null;
    target.inDoorRl = null;
    target.titleRlSearch = null;
    target.addReceive = null;
    target.nestedScrollview = null;
    target.mapRl = null;
    target.checkRl = null;
    target.searchRlM = null;
    target.analyzeLl = null;
    target.navigatinLl = null;
    target.freshLl = null;
    target.dongTaiLl = null;
    target.titleRecyclerView = null;
    target.myviewpager = null;
    target.addCategory = null;
    target.titleTv = null;
    target.tvContent = null;
    target.titleShowMapView = null;
    target.addFl = null;
    target.leftIndicator = null;
    target.rightIndicator = null;
    target.safe = null;
    target.parent = null;
    target.itemRelativeLayout = null;
    target.banner = null;
    target.indexLocation = null;
    target.receiveMoneyFl = null;
    target.helpAndBack = null;
    target.receiveMoneyTv = null;
    target.receiveMoneyLinear = null;
    target.weekChartView = null;
    target.noChartImage = null;
    target.rentInfo = null;

    // The anonymous listener captures target, so removing it drops the view's last link back to
    // the fragment.
    shopManagerView.setOnClickListener(null);
    shopManagerView = null;
  }
}
